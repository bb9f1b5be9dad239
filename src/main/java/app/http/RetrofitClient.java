/*
 * Builds and caches Retrofit service proxies. getService keeps one proxy per interface, keyed by
 * class name, and creates it through createService the first time it is asked for. Each
 * createService call builds its own OkHttpClient with the request-encoding and response-unwrapping
 * interceptors, plus a Gson converter pointed at BuildConfig.SERVER_URL.
 */
package app.http;

import app.core.BuildConfig;
import app.util.AppInfo;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Created lazily inside the synchronized getService; keys are fully qualified interface names.
     */
    public static Map<String, Object> serviceCache;

    public static <T> T createService(Class<T> clazz) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (AppInfo.isDebugBuild()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Added first, so as the outermost interceptor it logs requests before
            // RequestInterceptor encodes them and responses after ResponseInterceptor has decoded
            // them.
            builder.addInterceptor(interceptor);
        }

        //关闭系统代理
        if (!AppInfo.isDebugBuild()) {
            // Release builds connect directly and ignore any system proxy setting.
            builder.proxy(Proxy.NO_PROXY);
        }

        // 5 * 1000 ms is a five-second connect timeout; read and write timeouts keep OkHttp's
        // defaults.
        OkHttpClient client = builder.connectTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BuildConfig.SERVER_URL)
                .client(client)
                .build();

        return retrofit.create(clazz);
    }

    /**
     * Synchronized so that concurrent first calls for one interface create and cache a single
     * proxy.
     */
    public static synchronized <T> T getService(Class<T> clazz) {
        String clazzName = clazz.getName();
        if (serviceCache == null) {
            serviceCache = new HashMap<>();
        }
        if (serviceCache.containsKey(clazzName)) {
            return (T) serviceCache.get(clazzName);
        }
        T service = createService(clazz);
        serviceCache.put(clazzName, service);
        return service;
    }
}
