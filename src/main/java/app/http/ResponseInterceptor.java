/*
 * Unwraps successful HTTP responses from the server's envelope. The body is parsed as BaseResp,
 * and its t field updates ServerConfig.lastSyncTime. A code other than SUCCESS becomes an
 * ApiException; otherwise the data field goes through StringCodec.decode and becomes the new
 * response body. Non-2xx responses, responses with no body, and bodies that fail to parse or
 * decode are returned as received, so on success Retrofit's Gson converter reads the decoded data
 * rather than the envelope.
 */
package app.http;

import app.novice.ServerConfig;
import app.util.StringCodec;

import com.google.gson.Gson;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BaseResp;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ResponseInterceptor implements Interceptor {
    /**
     * One Gson instance is shared by all calls through this interceptor; Gson instances are
     * thread-safe.
     */
    public Gson gson = new Gson();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // If response.isSuccessful() is false or there is no body, the response is returned untouched.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    BufferedSource source = body.source();
                    // Buffers the whole body. Reading a clone below leaves the source's buffer
                    // intact, so the original body can still be read if it is returned after a
                    // failure.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Charset utf8 = Charset.forName("UTF-8");
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        utf8 = mediaType.charset(utf8);
                    }
                    Buffer cloneBuffer = buffer.clone();
                    String json = cloneBuffer.readString(utf8);

                    BaseResp resp = gson.fromJson(json, BaseResp.class);
                    // Upper-cased so that "success" also counts as success. A null code throws a
                    // NullPointerException, which the catch turns into returning the original
                    // response.
                    String code = resp.getCode().toUpperCase();
                    String message = resp.getMessage();

                    // Stores server time minus local time; a server t of 1000500 against a local
                    // clock of 1000000 gives 500.
                    ServerConfig.lastSyncTime = resp.getT() - System.currentTimeMillis();

                    if (!"SUCCESS".equals(code)) {
                        // Carries the code, message and request URL to the subscriber, where
                        // BaseObserver.onError checks the code for NEED_LOGIN.
                        throw ApiException.build(code, message, request.url().toString());
                    }
                    String data = resp.getData();
                    String realJson = StringCodec.decode(data).trim();
                    ResponseBody realBody = ResponseBody.create(mediaType, realJson);
                    response = response.newBuilder().body(realBody).build();

                } catch (Exception e) {
                    // Only ApiException is rethrown to reach the subscriber. Any other exception
                    // falls back to the unchanged response.
                    if (e instanceof ApiException) {
                        throw e;
                    }
                    e.printStackTrace();
                    return response;
                }
            }
        }
        return response;
    }
}
