/*
 * Hands callers the ApiService proxy cached by RetrofitClient.
 */
package app.http.api;

import app.http.RetrofitClient;

public final class ApiFactory {

    public static ApiService getApi() {
        return RetrofitClient.getService(ApiService.class);
    }
}
