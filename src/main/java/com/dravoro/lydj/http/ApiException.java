/*
 * Unchecked exception carrying the server's error code, its message and the request URL, built
 * through the static factory, with getMessage rendering all three for stack traces.
 */
package com.dravoro.lydj.http;

import androidx.annotation.Nullable;

public class ApiException extends RuntimeException {

    public String code;
    public String message;
    public String url;

    /**
     * Arguments are stored without checks, so a null one shows up as "null" in getMessage.
     */
    public static ApiException build(String code, String message, String url) {
        ApiException apiException = new ApiException();
        apiException.code = code;
        apiException.message = message;
        apiException.url = url;
        return apiException;
    }

    public String getApiMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    @Nullable
    @Override
    public String getMessage() {
        // 在打印栈时会打印异常累类型和此返回值，以及因果异常
        return "\n"
                + " url ===> " + url + "\n"
                + " code ===> " + code + "\n"
                + " message ===> " + message + "\n"
                + "--> END ApiException";
    }
}
