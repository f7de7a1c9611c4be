package com.lf.tempcore.throwable;

import java.io.IOException;

/**
 * Stand-in for the maker's base library: turns a failed call into a message for the user.
 */
public class ExceptionEngine {
    public static final int UNKNOWN = 1000;
    public static final int NETWORK_ERROR = 1002;
    public static final int PARSE_ERROR = 1001;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (e instanceof com.google.gson.JsonParseException) {
            return new ApiException(e, PARSE_ERROR, "数据解析错误");
        }
        return new ApiException(e, UNKNOWN, "未知错误");
    }

    public static class ApiException extends Exception {
        public final int code;
        public final String message;

        public ApiException(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            this.message = message;
        }
    }
}
