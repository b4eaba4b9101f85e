package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's signing certificate.
 */
public final class SignatureHelper {
    private SignatureHelper() {
    }

    /**
     * The SHA-1 hash of the first signing certificate, in Base64; null when the package has no
     * signature.
     */
    public static String getCertificateHash(Context context)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        return Base64.encodeToString(digest.digest(signatures[0].toByteArray()), Base64.NO_WRAP);
    }
}
