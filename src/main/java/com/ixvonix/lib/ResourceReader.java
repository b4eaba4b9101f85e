/*
 * Loads a painting task's assets from its encrypted archive file and wraps them in ReadResult
 * values. readContourData and readBitmap resolve the archive path for a task id, then go through
 * readStringSync or a direct readBytesSync call. Both wrappers turn a thrown exception into a
 * reported failure result instead of letting it propagate. readBytesSync checks a shared in-memory
 * LRU cache first. On a miss it validates the file header, rebuilds the archive bytes, opens them
 * with the reader chosen by API level, extracts the named entry and caches it. Only successful
 * reads are cached.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.LruCache;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTask;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceReader {
/**
 * Reads the "contourv" entry of the task's archive as text. Failures come back inside the
 * ReadResult rather than as exceptions.
 */
public static ReadResult readContourData(Context context, String taskId) {
Intrinsics.checkNotNullParameter(context, "context");
Intrinsics.checkNotNullParameter(taskId, "taskId");
    String path = PaintingTask.getContentCryptPath(context, taskId);
return readStringSync(path, "contourv");
}

/**
 * Decodes the "finished" entry as a Bitmap using the caller's decoding options.
 */
public static ReadResult readBitmap(Context context, String taskId, BitmapFactory.Options options) {
Intrinsics.checkNotNullParameter(context, "context");
Intrinsics.checkNotNullParameter(taskId, "taskId");
Intrinsics.checkNotNullParameter(options, "option");
// This writes into the caller's options object, so the RGB_565 setting remains after the call
// returns.
if (PaintingApplication.isLowDevice) {
options.inPreferredConfig = Bitmap.Config.RGB_565;
}
    String path = PaintingTask.getContentCryptPath(context, taskId);
        ReadResult result;
    try {
byte[] fileData = readBytesSync(path, "finished");
    if (fileData != null) {
    // BitmapFactory returns null when the bytes cannot be decoded, and that null still goes into a
    // result with code -1.
    Bitmap bitmap = BitmapFactory.decodeByteArray(fileData, 0, fileData.length, options);
                    result = new ReadResult(-1, null, bitmap, 2);
                } else {
                    // readBytesSync returned null here, because the file or entry was missing or
                    // the header did not match.
                    result = new ReadResult(1, null, null, 6);
                }
            } catch(Exception e) {
        e.printStackTrace();
        
        CrashReporter.report(new RuntimeException(StringFormatter.format("readBitmapDataSync failed, fileName=", path, " subPath=finished"), e));
        
        String msg = e.getMessage();
    // The failure result carries the exception message, which may be null.
    result = new ReadResult(2, msg, null, 4);
    }
return result;
}

/**
 * Decodes the entry bytes with TextCharsets.DEFAULT. Success gives -1 and 2 with the value,
 * missing data gives 1 and 6, and an exception gives 2 and 4 with its message.
 */
public static ReadResult readStringSync(String fileName, String subPath) {
        ReadResult result;
    try {
byte[] fileData = readBytesSync(fileName, subPath);
    if (fileData != null) {
    String str = new String(fileData, TextCharsets.DEFAULT);
            result = new ReadResult(-1, null, str, 2);
            } else {
                result = new ReadResult(1, null, null, 6);
                }
            } catch(Exception e) {
    e.printStackTrace();
        
        CrashReporter.report(new RuntimeException(ErrorReporter.formatMessage("readStringDataSync failed, fileName=", fileName, " subPath=", subPath), e));
        
        String msg = e.getMessage();
        result = new ReadResult(2, msg, null, 4);
    }
return result;
}

// Reads the entry subPath from the encrypted archive at fileName; results are cached by path and entry.
public static byte[] readBytesSync(String fileName, String subPath) throws IOException {
    String key = StatusMapper.join(fileName, "/", subPath);
    LruCache cache = memoryCache;
    byte[] cachedData = (byte[]) cache.get(key);
    // A cache hit returns the stored array itself, so callers share it and must not modify the
    // bytes.
    if (cachedData != null) {
return cachedData;
    }
    String inPath = new File(fileName).toString();
Intrinsics.checkNotNullExpressionValue(inPath, "File(fileName).toString()");
boolean exists = new File(inPath).exists();
com.moloco.sdk.internal.publisher.i0.o("ji4", StatusMapper.messageBuilder("inPath ", inPath, " ", subPath, " file=").append(exists).toString());
    InputStream decryptedIs = null;
    // API 26 and above uses ArchiveReader with reader mode 0. Older versions use the Legacy classes
    // with mode 1. The header checks are the same in both branches.
    if (Build.VERSION.SDK_INT > 25) {
        File encryptedFile = new File(inPath);
        if (encryptedFile.exists()) {
            try (FileInputStream fis = new FileInputStream(encryptedFile)) {
                // The expected header is 4 signature bytes and 2 big-endian version bytes,
                // followed by 10 bytes that are skipped before the archive body.
                byte[] signature = new byte[4];
                byte[] versionBytes = new byte[2];
                fis.read(signature);
                fis.read(versionBytes);
                // Bytes 0x00 0x01 give (0 << 8) | 1 = 1, the only accepted version. The & 0xFF
                // masks stop negative bytes from sign-extending.
                int version = ((versionBytes[0] & 0xFF) << 8) | (versionBytes[1] & 0xFF);
                // The signature must equal the string the lookup call returns. new
                // String(signature) decodes with the platform default charset. On a mismatch
                // decryptedIs stays null.
                if (new String(signature).equals((String) ObfuscatedStringLookup.lookup("6<<*", ";(=!", ObfuscatedStringLookup.key).value) && version == 1) {
                    fis.skip(10L);
                    byte[] fixedSignature = ArchiveHeader.SIGNATURE;
                    // available() gives the bytes left after the 16 already consumed, so the body
                    // is read in one piece.
                    int remaining = fis.available();
                    byte[] restBytes = new byte[remaining];
                    fis.read(restBytes);
                    // The rebuilt buffer is the fixed 6-byte header followed by the body, and the
                    // skipped 10 bytes are dropped. A 100-byte file leaves 84 body bytes, if
                    // available() reports them all, giving a 90-byte buffer.
                    byte[] fullBytes = new byte[4 + 2 + remaining];
                    System.arraycopy(fixedSignature, 0, fullBytes, 0, 6);
                    System.arraycopy(restBytes, 0, fullBytes, 6, restBytes.length);
                    ArchiveBytes byteArrayInputStream = new ArchiveBytes(fullBytes, 0);
                    ArchiveReader archive = new ArchiveReader(byteArrayInputStream, ((String) ObfuscatedStringLookup.lookup("'!\"a\"$Xf?=u8R(+D", "7@tt;Tr(xH2PE>?e", ObfuscatedStringLookup.secondaryKey).value).toCharArray());
                    List<ArchiveEntry> entries = new ArrayList<>(Arrays.asList((ArchiveEntry[]) archive.index.entries));
                    // Every entry is scanned with no early exit, so if two entries share subPath
                    // the last one read wins.
                    for (ArchiveEntry entry : entries) {
                        if (entry.name.equals(subPath)) {
                            // entry.size is cast to int, so an entry must fit in a Java array.
                            // readFully throws EOFException if the entry stream ends early.
                            byte[] originalBytes = new byte[(int) entry.size];
                            InputStream inputStream = archive.openEntry(entry);
                            new DataInputStream(inputStream).readFully(originalBytes);
                            decryptedIs = new ByteArrayInputStream(originalBytes);
                        }
                    }
                }
            }
        }
    } else {
        // This branch runs the same steps as above, using the Legacy header, lookup and reader
        // classes.
        File encryptedFile = new File(inPath);
        if (encryptedFile.exists()) {
            try (FileInputStream fis = new FileInputStream(encryptedFile)) {
                byte[] signature = new byte[4];
                byte[] versionBytes = new byte[2];
                fis.read(signature);
                fis.read(versionBytes);
                int version = ((versionBytes[0] & 0xFF) << 8) | (versionBytes[1] & 0xFF);
                if (new String(signature).equals((String) LegacyObfuscatedStringLookup.lookup("6<<*", ";(=!", LegacyObfuscatedStringLookup.key).value) && version == 1) {
                    fis.skip(10L);
                    byte[] fixedSignature = LegacyArchiveHeader.SIGNATURE;
                    int remaining = fis.available();
                    byte[] restBytes = new byte[remaining];
                    fis.read(restBytes);
                    byte[] fullBytes = new byte[4 + 2 + remaining];
                    System.arraycopy(fixedSignature, 0, fullBytes, 0, 6);
                    System.arraycopy(restBytes, 0, fullBytes, 6, restBytes.length);
                    ArchiveBytes byteArrayInputStream = new ArchiveBytes(fullBytes, 1);
                    LegacyArchiveReader archive = new LegacyArchiveReader(byteArrayInputStream, ((String) LegacyObfuscatedStringLookup.lookup("'!\"a\"$Xf?=u8R(+D", "7@tt;Tr(xH2PE>?e", LegacyObfuscatedStringLookup.secondaryKey).value).toCharArray());
                    List<LegacyArchiveEntry> entries = Arrays.asList((LegacyArchiveEntry[]) archive.index.entries);
                    for (LegacyArchiveEntry entry : entries) {
                        if (entry.name.equals(subPath)) {
                            byte[] originalBytes = new byte[(int) entry.size];
                            InputStream inputStream = archive.openEntry(entry);
                            new DataInputStream(inputStream).readFully(originalBytes);
                            decryptedIs = new ByteArrayInputStream(originalBytes);
                        }
                    }
                }
            }
        }
    }

    // data stays null when the file is missing, the signature or version does not match, or no
    // entry is named subPath.
    byte[] data = null;
    if (decryptedIs != null) {
        // For a ByteArrayInputStream, available() is the exact count left, so size equals the
        // entry size and one read fills data.
        int size = decryptedIs.available();
        data = new byte[size];
        decryptedIs.read(data);
        decryptedIs.close();
        com.moloco.sdk.internal.publisher.i0.o("ji4", "readData " + fileName + " " + subPath + " " + size);
        // Only non-null data is cached. A null result is reported below and read again from disk
        // on the next call.
        cache.put(key, data);
    } else {
        CrashReporter.report(new RuntimeException(ErrorReporter.formatMessage("Res.process returns null, inPath=", inPath, " subPath=", subPath)));
    }
return data;
}

public static final DataCache memoryCache;

static {
// The cache budget is an eighth of the maximum heap in KiB. For example, a 256 MiB heap gives
// 262144 KiB and a DataCache maximum of 32768.
int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
int cacheSize = maxMemory / 8;
        memoryCache = new DataCache(cacheSize);
}

}
