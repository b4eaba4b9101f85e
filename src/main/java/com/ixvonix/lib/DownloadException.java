/*
 * An exception that keeps a numeric code next to its message.
 */
package com.ixvonix.lib;

/** A slice's download failed. */
public final class DownloadException extends Exception {
    public final int code;

    public DownloadException(String message, int code) {
        super(message);
        this.code = code;
    }
}
