/*
 * Configures the RetrofitMgr singleton with an extra interceptor and the address of the local
 * BackendServer, then performs one real request through a Retrofit service interface. The server
 * route echoes back both the query parameter and the header it received, so a single answer shows
 * that the header was added and that the URL resolved.
 */
package com.obvetor.base.common.http;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Requests go through the added interceptors to the base URL, and the JSON answer is parsed. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitMgrTest {

    /**
     * The relative path is resolved against the base URL given to RetrofitMgr, and the Observable
     * return type means the request runs only when it is subscribed.
     */
    interface EchoService {
        @GET("base-test/echo")
        Observable<JsonObject> echo(@Query("name") String name);
    }

    @Test
    public void requestCarriesInterceptorHeaderAndAnswerIsParsed() {
        BackendServer server = BackendServer.get();
        // The handler builds its reply with BackendServer.ok, whose envelope the assertions below
        // read as code and payload.
        server.route("GET", "/base-test/echo", call -> {
            Map<String, Object> payload = new HashMap<>();
            payload.put("name", call.param("name"));
            payload.put("seen", call.header("x-base-test"));
            return BackendServer.ok(payload);
        });
        // The interceptor and base URL are both set before init, and create is used only after
        // init has run.
        RetrofitMgr.getInstance()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().addHeader("x-base-test", "t-1").build()))
                .baseUrl(server.baseUrl())
                .init();

        // blockingFirst subscribes and waits on the calling thread for the single emitted answer.
        JsonObject answer = RetrofitMgr.getInstance().create(EchoService.class).echo("王五").blockingFirst();

        // code is read through getAsString, so a numeric 0 in the JSON matches "0" as well.
        assertEquals("0", answer.get("code").getAsString());
        JsonObject payload = answer.getAsJsonObject("payload");
        assertEquals("王五", payload.get("name").getAsString());
        assertEquals("t-1", payload.get("seen").getAsString());
    }
}
