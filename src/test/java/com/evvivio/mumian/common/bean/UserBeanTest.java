/*
 * Round-trips a UserBean with nested UserInfo and Studio through ObjectSerializer's serialize and
 * deserialize. The check is that the token, type, info name and studio id all come back, so nested
 * objects survive storage.
 */
package com.evvivio.mumian.common.bean;

import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.utils.ObjectSerializer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The logged-in user is kept between starts as ObjectSerializer's text of the UserBean.
 */
public class UserBeanTest {

    @Test
    public void storedUserComesBackWithInfoAndStudio() {
        UserBean bean = new UserBean();
        bean.setUserId("u1");
        bean.setToken("t1");
        bean.setType(1);
        UserInfo info = new UserInfo();
        info.setName("王医生");
        bean.setInfo(info);
        Studio studio = new Studio();
        studio.setId("s1");
        bean.setStudio(studio);

        // The read object is a new instance, so the checks compare field values, not identity.
        UserBean read = (UserBean) ObjectSerializer.deserialize(ObjectSerializer.serialize(bean));
        assertEquals("t1", read.getToken());
        assertEquals(1, read.getType());
        assertEquals("王医生", read.getInfo().getName());
        assertEquals("s1", read.getStudio().getId());
    }
}
