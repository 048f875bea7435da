/*
 * Tests that send requests from the app's Retrofit AppService to a local backend replacement,
 * subscribing the same way the screens do. setUp points the shared RetrofitMgr at the replacement
 * and only then creates the service. request waits on the main looper for an Observable's answer
 * and turns a failure into an AssertionError. loginByCode chains an SMS request and a code login
 * into a LoginInfoData. SMS and image codes are read back from AccountEndpoints instead of a
 * phone, and read fetches a URL's raw bytes so stored files can be compared.
 */
package com.evvivio.mumian.common.http;


import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.MultiUpload.FileInfo;
import com.evvivio.mumian.common.MultiUpload.UploadCallback;
import com.evvivio.mumian.common.MultiUpload.UploadManager;
import com.evvivio.mumian.common.MultiUpload.UploadTask;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.LoginInfoData;
import com.evvivio.mumian.common.bean.http.UploadData;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.bean.http.dto.LoginInfoDto;
import com.evvivio.mumian.common.bean.http.dto.UserQuery;
import com.evvivio.mumian.common.constant.HttpConst;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import backend.AccountEndpoints;
import backend.BackendServer;
import io.reactivex.rxjava3.core.Observable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Account requests made through AppService and RetrofitMgr as the login screens make them, with
 * ReqHeaderInterceptor's headers, answered by the backend replacement and read into the beans.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceAccountTest {
    /**
     * Recreated in setUp before each test, always after the base URL change.
     */
    private AppService service;

    @Before
    public void setUp() {
        // MuMianApplication has added ReqHeaderInterceptor; point its base URL at the replacement
        RetrofitMgr.getInstance().changeBaseUrl(BackendServer.get().baseUrl());
        service = RetrofitMgr.getInstance().create(AppService.class);
    }

    @Test
    public void smsCodeLoginGivesTokenForUserInfo() {
        // Each test uses its own mobile number, so accounts made by one test do not show up in
        // another.
        LoginInfoData login = loginByCode("13800000001");
        assertEquals("13800000001", login.getMobile());
        // The user signature returned with the login must match what the backend replacement
        // issued for that user id.
        assertTrue(AccountEndpoints.checkUserSig(login.getUserId(), login.getUserSig()));

        BaseResp<UserInfo> info = request(service.usersInfo(login.getToken()));
        assertTrue(info.isSuccess());
        assertEquals(login.getUserId(), info.getPayload().getId());
        // An account made by an SMS code login is expected to have no password yet, which is
        // reported as 0.
        assertEquals(0, info.getPayload().getHasPassword());
    }

    @Test
    public void wrongPasswordAsksForCodeUntilPasswordIsReset() throws Exception {
        String mobile = "13800000002";
        // Fetching the image-code URL for id 77 makes the backend issue an image code for that id,
        // and register below submits it again through AccountEndpoints.imageCode("77").
        read(BackendServer.get().baseUrl() + HttpConst.CODE + 77);
        // The 11 passed here and the 77 above reappear as register's first two arguments.
        request(service.sms(mobile, "SMSCODE", 11));
        UserQuery query = new UserQuery();
        query.setMobile(mobile);
        // The password goes encrypted by ParamsUtils, in the same way as the password() logins
        // below.
        query.setPassword(ParamsUtils.encrypt("abc123"));
        assertTrue(request(service.register("11", "77", AccountEndpoints.imageCode("77"), mobile,
                AccountEndpoints.lastSmsCode(mobile), query)).isSuccess());

        // The null code and key make this a plain password login.
        BaseResp<LoginInfoData> wrong = request(service.login(password(mobile, "abc124"), "PWD", mobile, null, null));
        assertEquals(HttpConst.ErrCode.PASSWORD_ERROR.getErrCode(), wrong.getCode());
        // the screen now shows its code row: the right password alone is not enough
        assertEquals(HttpConst.ErrCode.PLEASE_INPUT_CODE_NUMBER.getErrCode(),
                request(service.login(password(mobile, "abc123"), "PWD", mobile, null, null)).getCode());

        // A fresh SMS request under key 12, and userForgetPassword submits the same key together
        // with the code the backend recorded.
        request(service.sms(mobile, "SMSCODE", 12));
        assertTrue(request(service.userForgetPassword(mobile, ParamsUtils.encrypt("xyz789"),
                AccountEndpoints.lastSmsCode(mobile), 12)).isSuccess());
        // After the reset, the new password alone is accepted again, so the demand for a code has
        // been lifted.
        assertTrue(request(service.login(password(mobile, "xyz789"), "PWD", mobile, null, null)).isSuccess());
    }

    @Test
    public void uploadManagerStoresFileServedAtItsUrl() throws Exception {
        LoginInfoData login = loginByCode("13800000003");
        UserBean user = new UserBean();
        user.setUserId(login.getUserId());
        user.setMobile(login.getMobile());
        user.setToken(login.getToken());
        // The upload runs as this user, whose token comes from the code login above.
        MuMianApplication.setUserBean(user);
        byte[] bytes = {1, 2, 3, 4, 5};
        // A temp file with five known bytes, compared byte for byte with what the storage URL
        // serves afterwards.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), bytes);
        FileInfo info = new FileInfo();
        info.setPath(file.getPath());
        UploadTask task = new UploadTask();
        task.setFileList(Collections.singletonList(info));
        // onFail stores its code and message, so a failed upload shows up in an assertion rather
        // than as a timeout.
        AtomicReference<String> failure = new AtomicReference<>();
        // Count of one: whichever of onComplete or onFail runs first releases the wait.
        CountDownLatch done = new CountDownLatch(1);
        task.setCallback(new UploadCallback() {
            @Override
            public void onProgress(FileInfo fileInfo, int index, int total) {
            }

            @Override
            public void onComplete(List<FileInfo> successList) {
                done.countDown();
            }

            @Override
            public void onFail(List<FileInfo> successList, List<FileInfo> failList, String code, String msg) {
                failure.set(code + " " + msg);
                done.countDown();
            }
        });

        UploadManager.getInstance().addTask(task);

        // The upload finishes on other threads; await returns false if neither callback ran within
        // twenty seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(null, failure.get());
        // After success, the file's extra holds the UploadData, and its domain plus key form the
        // URL that read downloads.
        UploadData data = (UploadData) info.getExtra();
        assertArrayEquals(bytes, read(data.getDomain() + data.getKey()));
    }

    private LoginInfoData loginByCode(String mobile) {
        // 4321 is the key that ties this SMS request to the login below, and the code itself is
        // read from the backend replacement.
        assertTrue(request(service.sms(mobile, "SMSCODE", 4321)).isSuccess());
        LoginInfoDto dto = new LoginInfoDto();
        dto.setAccount(mobile);
        BaseResp<LoginInfoData> login = request(service.login(dto, "CODE", mobile, AccountEndpoints.lastSmsCode(mobile), 4321));
        assertTrue(login.getMessage(), login.isSuccess());
        return login.getPayload();
    }

    /**
     * Builds the body for a "PWD" login, in which the encrypted password travels as authCode.
     */
    private static LoginInfoDto password(String account, String password) {
        LoginInfoDto dto = new LoginInfoDto();
        dto.setAccount(account);
        dto.setAuthCode(ParamsUtils.encrypt(password));
        return dto;
    }

    /** Subscribes as the screens do and runs the main looper until the answer arrives. */
    private static <T> T request(Observable<T> observable) {
        // One slot holds either the answer or the Throwable, so it is typed Object; null means no
        // answer yet.
        AtomicReference<Object> result = new AtomicReference<>();
        // switchSchedulers is composed as the screens do it, so the answer is delivered through
        // the looper that TestWait.until drives.
        observable.compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<T>() {
            @Override
            public void doSuccess(T t) {
                result.set(t);
            }

            @Override
            public void doFail(Throwable e) {
                result.set(e);
            }
        });
        TestWait.until(() -> result.get() != null);
        // A failure is raised with the Throwable as the assertion message, so the backend's error
        // shows in the test report.
        if (result.get() instanceof Throwable) throw new AssertionError(result.get());
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    private static byte[] read(String url) throws Exception {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop, and every positive
            // count is appended.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
