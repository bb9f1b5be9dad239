/*
 * Rewrites outgoing requests that carry a body. The body text is read, URL-decoded when it is
 * form-encoded, passed through StringCodec.encode and set back as the new body. Headers for
 * version, deviceId and, when a token exists, lydjToken are then added. GET and DELETE requests,
 * multipart uploads, requests with no body and requests whose rewrite throws go out unchanged.
 * RetrofitClient registers it ahead of ResponseInterceptor, so ResponseInterceptor sends the
 * already-rewritten request.
 */
package app.http;

import android.text.TextUtils;

import app.util.AppInfo;
import app.util.StringCodec;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();
        Charset utf8 = Charset.forName("UTF-8");
        // Lower-cased and trimmed so that "POST" matches "post" both in the checks below and in
        // the switch.
        String method = originRequest.method().toLowerCase().trim();

        @SuppressWarnings("unused")
        String url;
        HttpUrl httpUrl = originRequest.url();
        String scheme = httpUrl.scheme();
        String host = httpUrl.host();
        String port = String.valueOf(httpUrl.port());
        String path = httpUrl.encodedPath();
        url = scheme.concat("://").concat(host).concat(":").concat(port).concat(path);
        scheme.concat("://").concat(host);

        if (method.equals("get") || method.equals("delete")) {
            // GET,DELETE
            return chain.proceed(originRequest);
        }
        Request.Builder newRequestBuilder = null;
        RequestBody oldBody = originRequest.body();
        if (oldBody != null) {
            MediaType mediaType = oldBody.contentType();
            if (mediaType != null) {
                // A charset parameter in the content type overrides the UTF-8 default that is used
                // to read the body text.
                utf8 = mediaType.charset(utf8);
                String type = mediaType.type().toLowerCase();
                if (type.equals("multipart")) {
                    // 上传文件
                    return chain.proceed(originRequest);
                }
            }

            try {
                Buffer buffer = new Buffer();
                // Serialises the body into an in-memory buffer so its text can be read and
                // re-encoded.
                oldBody.writeTo(buffer);
                String oldJson = buffer.readString(utf8).trim();
                if (mediaType != null && mediaType.subtype().equalsIgnoreCase("x-www-form-urlencoded")) {
                    // Form bodies are URL-decoded before encoding, so a=1&b=x%20y becomes a=1&b=x
                    // y.
                    oldJson = URLDecoder.decode(oldJson, "utf-8");
                }
                // An empty body is replaced by a JSON object holding the current epoch
                // milliseconds, for example {"CurrentTime":12345}. This covers the zero-length
                // body that Retrofit sends for a @POST method that has no @Body.
                if (TextUtils.isEmpty(oldJson)) {
                    oldJson = String.format("{\"CurrentTime\":%s}", System.currentTimeMillis());
                }
                String newJson = StringCodec.encode(oldJson);
                if (mediaType == null) {
                    // With no content type, the encoded body is labelled as UTF-8 JSON.
                    mediaType = MediaType.get("application/json; charset=utf-8");
                }
                RequestBody newBody = RequestBody.create(mediaType, newJson);
                newRequestBuilder = originRequest.newBuilder();
                // Only POST and PUT receive the new body. For any other method the builder keeps
                // the old body but still gets the headers below.
                switch (method) {
                    case "post":
                        newRequestBuilder.post(newBody);
                        break;
                    case "put":
                        newRequestBuilder.put(newBody);
                        break;
                    default:
                        break;
                }
                // 包装公共的参数
                newRequestBuilder.addHeader("version", AppInfo.getVersionName());
                newRequestBuilder.addHeader("deviceId", AppInfo.getFallbackDeviceId());
                String token = AppInfo.getToken();
                if (!TextUtils.isEmpty(token)) {
                    newRequestBuilder.addHeader("lydjToken", token);
                }
                // Reassigning originRequest makes the final proceed send the rewritten request.
                originRequest = newRequestBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while reading or encoding sends the request as it arrived, without
                // the added headers.
                return chain.proceed(originRequest);
            }
        }
        return chain.proceed(originRequest);
    }
}
