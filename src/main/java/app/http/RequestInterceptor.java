package app.http;

import android.text.TextUtils;

import app.util.AppInfo;
import app.util.StringCodec;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import n.H;
import n.I;
import n.J;
import n.O;
import n.T;
import n.U;

import o.g_2;

public class RequestInterceptor implements I {

    @Override
    public U a(I.a_2 chain) throws IOException {
        O originRequest = chain.request();
        Charset utf8 = Charset.forName("UTF-8");
        String method = originRequest.e().toLowerCase().trim();

        @SuppressWarnings("unused")
        String url;
        H httpUrl = originRequest.h();
        String scheme = httpUrl.s();
        String host = httpUrl.h();
        String port = String.valueOf(httpUrl.n());
        String path = httpUrl.c();
        url = scheme.concat("://").concat(host).concat(":").concat(port).concat(path);
        scheme.concat("://").concat(host);

        // GET and DELETE are passed on as they are: no encoding and no common parameters.
        if (method.equals("get") || method.equals("delete")) {
            // GET,DELETE
            return chain.a(originRequest);
        }
        O.a_2 newRequestBuilder = null;
        T oldBody = originRequest.a();
        if (oldBody != null) {
            J mediaType = oldBody.contentType();
            if (mediaType != null) {
                // The body charset follows the content type and falls back to UTF-8.
                utf8 = mediaType.a(utf8);
                String type = mediaType.c().toLowerCase();
                // Multipart uploads are passed on unchanged so file bytes are never re-encoded.
                if (type.equals("multipart")) {
                    // 上传文件
                    return chain.a(originRequest);
                }
            }

            try {
                g_2 buffer = new g_2();
                oldBody.writeTo(buffer);
                String oldJson = buffer.a(utf8).trim();
                oldJson = URLDecoder.decode(oldJson, "utf-8");
                // An empty body becomes {"CurrentTime":<millis>}, so StringCodec.encode always
                // gets JSON. Body-less Retrofit POSTs end up here.
                if (TextUtils.isEmpty(oldJson)) {
                    oldJson = String.format("{\"CurrentTime\":%s}", System.currentTimeMillis());
                }
                String newJson = StringCodec.encode(oldJson);
                // A body with no content type is sent as JSON.
                if (mediaType == null) {
                    mediaType = J.a("application/json; charset=utf-8");
                }
                T newBody = T.create(mediaType, newJson);
                newRequestBuilder = originRequest.f();
                // Only post and put carry the encoded body. Other methods keep their original body
                // but still get the common parameters.
                switch (method) {
                    case "post":
                        newRequestBuilder.c(newBody);
                        break;
                    case "put":
                        newRequestBuilder.d(newBody);
                        break;
                    default:
                        break;
                }
                // 包装公共的参数
                newRequestBuilder.a("version", AppInfo.getVersionName());
                newRequestBuilder.a("deviceId", AppInfo.getFallbackDeviceId());
                String token = AppInfo.getToken();
                // version and deviceId are always added. lydjToken is added only when a token
                // exists.
                if (!TextUtils.isEmpty(token)) {
                    newRequestBuilder.a("lydjToken", token);
                }
                originRequest = newRequestBuilder.a();
            } catch (Exception e) {
                e.printStackTrace();
                return chain.a(originRequest);
            }
        }
        return chain.a(originRequest);
    }
}
