/*
 * Checks the app's HTTP stack without a network. Each test sets the JSON that an embedded
 * HttpServer answers, then calls ApiService through Retrofit with RequestInterceptor and
 * ResponseInterceptor. It inspects either the parsed result or what the server captured. The
 * handler stores the last request body and headers in fields that the tests read after a blocking
 * call returns, so answer must be set before each call. Replies use envelope's code, message, data
 * and t shape, with data encoded by StringCodec, and the tests expect the service to get it back
 * decoded as the declared type.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.http.api.ApiService;
import app.util.StringCodec;
import app.util.UserPrefs;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.EventResp;
import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.http.resp.UserResp;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the HTTP layer rests on: the app's interceptors on a real OkHttp call to a local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    private HttpServer server;
    /**
     * The body the handler sends for the next request; it must be set before any call reaches the
     * server.
     */
    private String answer;
    /**
     * The request body exactly as received, still encoded, which is why tests pass it through
     * StringCodec.decode.
     */
    private String sentBody;
    /**
     * Header names are lowercased and only the first value of each is kept, so lookups use names
     * such as deviceid.
     */
    private Map<String, String> sentHeaders;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            sentBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            sentHeaders = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> sentHeaders.put(k.toLowerCase(), v.get(0)));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The HTTP status is always 200 with the exact length; success or error is carried
            // only by the envelope's code.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The client as RetrofitClient.createService builds it, pointed at this server.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .build();
        // A fresh Retrofit service is built for each test against that test's own port.
        api = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .client(client)
                .build()
                .create(ApiService.class);
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, so each test gets its own server.
        server.stop(0);
    }

    /**
     * A null data becomes JSON null; any other data is StringCodec-encoded and placed in quotes as
     * a string, so the client must decode it before parsing. The t field is the current time in
     * milliseconds.
     */
    private static String envelope(String code, String message, String dataJson) {
        return "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"data\":"
                + (dataJson == null ? "null" : "\"" + StringCodec.encode(dataJson) + "\"")
                + ",\"t\":" + System.currentTimeMillis() + "}";
    }

    @Test
    public void successHandsTheServiceItsDecodedDataAsTheDeclaredType() {
        answer = envelope("success", "", "{\"token\":\"tk\",\"user\":{\"id\":7,\"mobile\":\"13800000000\"}}");
        LoginResp login = api.login(new HashMap<>()).blockingFirst();
        assertEquals("tk", login.getToken());
        assertEquals(7, login.getUser().getId());

        // The upper-case code counts as success just as the lower-case one above does, and a JSON
        // array parses into a list.
        answer = envelope("SUCCESS", "", "[{\"eventId\":3,\"eventName\":\"春季赛\"}]");
        List<EventResp> events = api.listHistoryEvents(new HashMap<>()).blockingFirst();
        assertEquals(1, events.size());
        assertEquals("春季赛", events.get(0).getEventName());
    }

    @Test
    public void aSuccessfulCallEndsItsObserverOnce() {
        // The data is the JSON string "1", so the String observer receives 1.
        answer = envelope("SUCCESS", "", "\"1\"");
        List<String> calls = new ArrayList<>();
        api.sendSmsByMobile(new HashMap<>()).blockingSubscribe(new BaseObserver<String>() {
            @Override public void onSuccess(String data) { calls.add("success " + data); }
            @Override public void onApiError(ApiException ex) { calls.add("api error"); }
            @Override public void onFailure(Throwable ex) { calls.add("failure"); }
            @Override public void onComplete() { calls.add("complete"); }
        });
        // The list must hold onSuccess exactly once followed by onComplete, with neither error
        // callback.
        assertEquals(List.of("success 1", "complete"), calls);
    }

    @Test
    public void anyOtherCodeEndsInApiExceptionWithCodeAndMessage() {
        // The error envelope carries null data, so only the code and message can reach the caller.
        answer = envelope("PARAMS_NOT_EMPTY", "手机号不能为空", null);
        try {
            api.login(new HashMap<>()).blockingFirst();
            fail("an error code must not reach the service as data");
        } catch (ApiException e) {
            assertEquals("PARAMS_NOT_EMPTY", e.getCode());
            assertEquals("手机号不能为空", e.getApiMessage());
        }
    }

    @Test
    public void postBodyGoesOutEncodedWithHeadersAndTokenOnlyWhenSaved() {
        // The saved login is cleared first, so the first request must go out without a token
        // header.
        UserPrefs.clearLogin(RuntimeEnvironment.getApplication());
        answer = envelope("SUCCESS", "", "\"1\"");
        Map<String, String> body = new HashMap<>();
        body.put("mobile", "13800000000");
        body.put("type", "1");
        assertEquals("1", api.sendSmsByMobile(body).blockingFirst());
        String json = StringCodec.decode(sentBody);
        assertTrue(json, json.contains("\"mobile\":\"13800000000\"") && json.contains("\"type\":\"1\""));
        // The plain key never appears in the raw body, which shows that the whole JSON body was
        // encoded.
        assertFalse(sentBody.contains("mobile"));
        assertEquals("1.0.0", sentHeaders.get("version"));
        assertFalse(sentHeaders.get("deviceid").isEmpty());
        // While logged out, no lydjtoken header is sent at all.
        assertNull(sentHeaders.get("lydjtoken"));

        LoginResp saved = new LoginResp();
        saved.setToken("token-1");
        saved.setUser(new UserResp());
        // Once a login is saved, the next request picks up its token without the client being
        // rebuilt.
        UserPrefs.saveLogin(RuntimeEnvironment.getApplication(), saved);
        api.sendSmsByMobile(body).blockingFirst();
        assertEquals("token-1", sentHeaders.get("lydjtoken"));

        // Plus and percent signs in a value go out as typed.
        answer = envelope("success", "", "{\"token\":\"tk\"}");
        Map<String, String> login = new HashMap<>();
        login.put("password", "a+b%2");
        api.login(login).blockingFirst();
        // The decoded body must match character for character, so "+" and "%" are not form-encoded
        // on the way out.
        assertEquals("{\"password\":\"a+b%2\"}", StringCodec.decode(sentBody));

        // A body-less POST still carries JSON: the current time.
        answer = envelope("SUCCESS", "", "[]");
        api.listHotMatches().blockingFirst();
        // listHotMatches takes no body argument, yet the request still carries an encoded JSON
        // object holding CurrentTime.
        assertTrue(StringCodec.decode(sentBody).startsWith("{\"CurrentTime\":"));
    }
}
