/*
 * Copies an existing file into the shared Pictures folder and reports where it landed. On Android
 * 10 and later it creates a media store entry with the display name, MIME type and Pictures
 * relative path, then streams the bytes into that entry's URI. On earlier versions it writes the
 * file straight into the public Pictures directory and asks the media scanner to index it.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Saves files to the user's photos, in the shared Pictures folder.
 */
public final class GallerySaver {
    private GallerySaver() {
    }

    /**
     * Copies the file into Pictures under the display name: through the media store from Android
     * 10 on, as a file that the media scanner then adds before. Returns where it was saved.
     */
    public static String saveToPictures(Context context, File source, String displayName, String mimeType) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null URI means no entry was created, so the copy is abandoned with an IOException
            // before any bytes move.
            if (uri == null) {
                throw new IOException("The media store did not take " + displayName);
            }
            // Both streams close whether the 8192-byte-buffered copy finishes or throws.
            try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(uri)) {
                ByteStreamsKt.copyTo(in, out, 8192);
            }
            // Here the caller gets a content URI string, but on older versions a file path.
            return uri.toString();
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File target = new File(dir, displayName);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            ByteStreamsKt.copyTo(in, out, 8192);
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, new String[]{mimeType}, null);
        return target.getPath();
    }
}
