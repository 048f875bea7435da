package com.evvivio.mumian.common.bean.im;

import com.alibaba.fastjson.JSON;
import com.evvivio.mumian.common.bean.CustomMessageInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A custom message is sent as the JSON of a CustomIMMsg and read back as a CustomMessageInfo whose
 * data is parsed into the type's bean, as the chat does.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomIMMsgTest {

    @Test
    public void cardDataReadsBackUnderTheSameKeys() {
        RemindData remind = new RemindData();
        remind.setScheduleId("s1");
        remind.setContent("复诊");
        remind.setVoiceUrl("{\"path\":\"http://127.0.0.1/v.mp3\",\"duration\":12}");
        CustomIMMsg msg = new CustomIMMsg();
        msg.setType("SCHEDULE_REMIND");
        msg.setData(remind);

        CustomMessageInfo info = JSON.parseObject(JSON.toJSONString(msg), CustomMessageInfo.class);
        assertEquals("SCHEDULE_REMIND", info.getType());
        RemindData read = JSON.parseObject(info.getData(), RemindData.class);
        assertEquals("s1", read.getScheduleId());
        assertEquals("复诊", read.getContent());
        assertEquals("http://127.0.0.1/v.mp3", JSON.parseObject(read.getVoiceUrl()).getString("path"));
    }

    @Test
    public void callExtensionCarriesItsDuration() throws Exception {
        // BaseAVCallActivity sends an org.json object as data and reads "duration" back.
        CustomIMMsg msg = new CustomIMMsg();
        msg.setType("EXTEND_CALL_DURATION");
        msg.setText("延长通话时长5分钟");
        JSONObject data = new JSONObject();
        data.put("duration", 300);
        msg.setData(data);

        CustomMessageInfo info = JSON.parseObject(JSON.toJSONString(msg), CustomMessageInfo.class);
        assertEquals("延长通话时长5分钟", info.getText());
        assertEquals(300, JSON.parseObject(info.getData()).getIntValue("duration"));
    }
}
