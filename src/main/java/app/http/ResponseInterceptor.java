package app.http;

import app.novice.ServerConfig;
import app.util.StringCodec;

import com.google.gson.Gson;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BaseResp;

import java.io.IOException;
import java.nio.charset.Charset;

import n.I;
import n.J;
import n.O;
import n.U;
import n.W;

import o.g_2;
import o.i_2;

public class ResponseInterceptor implements I {
    public Gson gson = new Gson();

    @Override
    public U a(I.a_2 chain) throws IOException {
        O request = chain.request();
        U response = chain.a(request);
        // If response.C() is false or there is no body, the response is returned untouched.
        if (response.C()) {
            W body = response.a();
            if (body != null) {
                try {
                    i_2 source = body.source();
                    source.request(Long.MAX_VALUE);
                    g_2 buffer = source.h();
                    Charset utf8 = Charset.forName("UTF-8");
                    J mediaType = body.contentType();
                    if (mediaType != null) {
                        utf8 = mediaType.a(utf8);
                    }
                    // Parsing works on a copy so the original body stays unread for the fallback
                    // return.
                    g_2 cloneBuffer = buffer.clone();
                    String json = cloneBuffer.a(utf8);

                    BaseResp resp = gson.fromJson(json, BaseResp.class);
                    // Codes are compared upper-cased, so "success" also counts as success.
                    String code = resp.getCode().toUpperCase();
                    String message = resp.getMessage();

                    // Offset of resp.getT() from the local clock. For example, 1000500 against
                    // 1000000 gives 500.
                    ServerConfig.lastSyncTime = resp.getT() - System.currentTimeMillis();

                    if (!"SUCCESS".equals(code)) {
                        throw ApiException.build(code, message, request.h().toString());
                    }
                    String data = resp.getData();
                    // The body is replaced by the decoded data field, so ApiService types describe
                    // data, not BaseResp.
                    String realJson = StringCodec.decode(data).trim();
                    W realBody = W.create(mediaType, realJson);
                    response = response.F().a(realBody).a();

                } catch (Exception e) {
                    // Only ApiException is rethrown. Any other failure, including a null code,
                    // returns the original response.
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
