// Stand-in: Google Mobile Ads SDK; why an ad failed.
package com.google.android.gms.ads;

/**
 * Lacks the real AdError's domain and cause.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "{ Code: " + this.code + " Message: " + this.message + " }";
    }
}
