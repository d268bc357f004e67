package com.privibex.rxframework.retrofit.exception;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * A request that failed: the server's error envelope (code, msg and the raw JSON) or a failure on the
 * way there, mapped by ExceptionHandler. It is an IOException so that an OkHttp interceptor may throw it.
 */
public class ApiException extends IOException {
    private final int code;
    @Nullable
    private final String json;

    public ApiException(int code, @Nullable String msg, @Nullable String json) {
        super(msg);
        this.code = code;
        this.json = json;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public String getMsg() {
        return getMessage();
    }

    /**
     * The raw answer (the error envelope), or null when no answer came.
     */
    @Nullable
    public String getJson() {
        return json;
    }
}
