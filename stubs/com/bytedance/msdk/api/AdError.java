// Stand-in for the GroMore ad SDK (not on Maven Central): why an ad did not load.
package com.bytedance.msdk.api;

public class AdError {
    public static final int ERROR_CODE_NO_AD = 20005;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
