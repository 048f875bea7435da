package com.evvivio.mumian;

import android.content.Context;

import backend.AccountEndpoints;
import backend.StartEndpoints;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.LoginInfoData;
import com.evvivio.mumian.common.bean.http.dto.LoginInfoDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.ParamsUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: logs in a doctor with a studio as the app does after a successful SMS login
 * (LoginSMSActivity), then stores his studio and logs in to IM (as StudioFragment and
 * UserInfoProvider do), so a test can open any screen as that doctor.
 */
public final class TestLogin {
    private static int sNext = 10000000;

    private TestLogin() {
    }

    /** A new doctor with his own studio, logged in. */
    public static UserBean loginDoctor() {
        String mobile = "139" + (sNext++);
        StartEndpoints.addDoctor(mobile, "医生" + mobile.substring(7), "工作室" + mobile.substring(7));
        return login(mobile);
    }

    /** Logs in the backend account with that mobile by an SMS code the backend sent. */
    public static UserBean login(String mobile) {
        Context context = RuntimeEnvironment.getApplication();
        AppService api = RetrofitMgr.getInstance().create(AppService.class);
        api.sms(mobile, "SMSCODE", 1234).blockingFirst();
        LoginInfoDto dto = new LoginInfoDto();
        dto.setAccount(mobile);
        dto.setEquipment(ParamsUtils.getInstance().getDeviceName(context));
        LoginInfoData payload = api.login(dto, "CODE", mobile, AccountEndpoints.lastSmsCode(mobile), 1234)
                .blockingFirst().getPayload();
        UserBean userBean = new UserBean();
        userBean.setAccount(payload.getAccount());
        userBean.setName(payload.getName());
        userBean.setMobile(payload.getMobile());
        userBean.setToken(payload.getToken());
        userBean.setType(payload.getType());
        userBean.setUserId(payload.getUserId());
        userBean.setUserSig(payload.getUserSig());
        userBean.setLoginType("PWD");
        userBean.setInfo(api.usersInfo(payload.getToken()).blockingFirst().getPayload());
        MuMianApplication.setUserBean(userBean);
        java.util.List<String> ids = api.getMemberStudios().blockingFirst().getPayload().getStudioIds();
        if (!ids.isEmpty()) {
            MuMianApplication.setDoctorStudio(api.getStudioInfo(ids.get(0)).blockingFirst().getPayload());
        } else {
            MuMianApplication.getProvider().autoLoginIM();
        }
        ShadowLooper.idleMainLooper();
        return MuMianApplication.getUserBean();
    }
}
