package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.PaintingTaskBrief;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import kotlin.io.ByteStreamsKt;

/**
 * Copies the GIF of an animation task to share into the external cache folder, named after the
 * task. Returns the copy's path. kind is the caller's mark (12 from the finished screen).
 */
public final class GifShareCallable implements Callable<String> {
    public final int kind;
    public final String gifPath;
    public final Context context;
    public final PaintingTaskBrief brief;

    public GifShareCallable(int kind, String gifPath, Context context, PaintingTaskBrief brief) {
        this.kind = kind;
        this.gifPath = gifPath;
        this.context = context;
        this.brief = brief;
    }

    @Override
    public String call() throws Exception {
        File copy = new File(this.context.getExternalCacheDir(), this.brief.id + ".gif");
        try (InputStream in = new FileInputStream(this.gifPath); OutputStream out = new FileOutputStream(copy)) {
            ByteStreamsKt.copyTo(in, out, 8192);
        }
        return copy.getPath();
    }
}
