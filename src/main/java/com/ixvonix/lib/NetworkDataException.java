/*
 * Data-source exception that carries a type and passes its error code through remapErrorCode;
 * createForIOException picks the code from the cause.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.common.base.Ascii;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkDataException extends DataSourceException {

    /**
     * Each constructor without a type argument sets 1.
     */
    public final int type;

    public NetworkDataException() {
        super(remapErrorCode(2008, 1));
        this.type = 1;
    }

    public NetworkDataException(String message, int errorCode) {
        super(message, remapErrorCode(errorCode, 1));
        this.type = 1;
    }

    // Picks the error code from the kind of I/O failure; blocked cleartext traffic gets its own exception.
    public static NetworkDataException createForIOException(IOException cause, int type) {
        int errorCode;
        String message = cause.getMessage();
        // SocketTimeoutException extends InterruptedIOException, so it must be tested first to get
        // its own code.
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message == null || !Ascii.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2001;
        } else {
            errorCode = 2007;
        }
        // The cleartext exception drops the caller's type argument.
        return errorCode == 2007 ? new CleartextNotPermittedException("Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted", cause, 2007) : new NetworkDataException(cause, errorCode, type);
    }

    public NetworkDataException(IOException cause, int errorCode, int type) {
        super(cause, remapErrorCode(errorCode, type));
        this.type = type;
    }

    // Code 2000 on a type-1 exception is reported as 2001.
    public static int remapErrorCode(int errorCode, int type) {
        // Example: (2000, 1) gives 2001, while (2000, 2) and (2002, 1) come back unchanged.
        if (errorCode != 2000 || type != 1) {
            return errorCode;
        }
        return 2001;
    }

    public NetworkDataException(String message, IOException cause, int errorCode) {
        super(message, cause, remapErrorCode(errorCode, 1));
        this.type = 1;
    }
}
