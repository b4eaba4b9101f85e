/*
 * Replays a painting task's sections into an offscreen bitmap frame by frame, converts each frame
 * to NV12 and feeds it to a MediaCodec H.264 encoder. drain() moves the encoder's output into a
 * MediaMuxer MP4 track. call() runs the whole pipeline on the calling thread: it sizes the frame,
 * loops over 120 frames queuing input and draining output, then sends end of stream and drains
 * until the last buffer. drain() starts the muxer when the encoder reports its output format, and
 * trackIndex carries the track between calls.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * Exports the time-lapse of the colouring of the finished screen's task as an MP4 file (H.264,
 * 30 frames a second): about 3 seconds in which the executed sections are drawn in order, from
 * section {@code startIndex} on, then 1 second of the finished picture. The screen's progress bar
 * follows it on the context's main thread; the export stops when the screen stops generating (isGeneratingVideo turned off).
 * Returns the file's path.
 */
public final class VideoExportCallable implements Callable<String> {
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int FRAME_RATE = 30;
    /**
     * 90 frames at 30 per second are the three seconds over which the sections are spread.
     */
    private static final int REPLAY_FRAMES = 90;
    /**
     * 30 frames, one second, of the finished picture after every section is drawn.
     */
    private static final int HOLD_FRAMES = 30;
    /** The longest side of the video, in pixels. */
    private static final int MAX_SIDE = 720;
    private static final long TIMEOUT_US = 10_000;

    public final Context context;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String outputPath;
    public final int startIndex;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Stays -1 until drain() sees the encoder's output format and adds the track.
     */
    private int trackIndex = -1;

    public VideoExportCallable(Context context, TaskFinishedWithRecommendListActivity activity, String outputPath, int startIndex) {
        this.context = context;
        this.activity = activity;
        this.outputPath = outputPath;
        this.startIndex = startIndex;
    }

    @Override
    public String call() throws Exception {
        PaintingTask task = this.activity.getPaintingTask();
        List<?> sections = TaskFinishedWithRecommendListActivity.getExecutedSections(task);
        TaskRenderer renderer = this.activity.createRenderer(task, this.startIndex);
        // Sizes a multiple of 16 suit every encoder.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(task.width, task.height));
        // A 1080 by 1920 task gives scale 720/1920 = 0.375, so 405 rounds down to 400 wide and 720
        // stays 720 high. The floor of 16 keeps a tiny task from reaching zero.
        int width = Math.max(16, Math.round(task.width * scale) / 16 * 16);
        int height = Math.max(16, Math.round(task.height * scale) / 16 * 16);
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect frameRect = new Rect(0, 0, width, height);
        int[] pixels = new int[width * height];
        // NV12 needs a full Y plane plus one U and one V byte per 2 by 2 block, so 400 by 720
        // needs 288000 + 144000 = 432000 bytes.
        byte[] yuv = new byte[width * height * 3 / 2];

        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        // Width times height times 4 bits per second, for example 1152000 for 400 by 720.
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        MediaMuxer muxer = null;
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            muxer = new MediaMuxer(this.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int toDraw = sections.size() - this.startIndex;
            int drawn = 0;
            int frames = REPLAY_FRAMES + HOLD_FRAMES;
            for (int i = 0; i < frames; i++) {
                // Checked once per frame, so a stop takes effect within one frame, and the
                // exception still passes through finally.
                if (!this.activity.isGeneratingVideo()) {
                    throw new CancellationException("The video export was stopped");
                }
                // Spreads the sections evenly over the replay frames. With 45 to draw, frame 0
                // adds none, frame 1 reaches 1 and frame 89 reaches all 45, and min keeps the hold
                // frames at 45.
                int target = Math.min(toDraw, (i + 1) * toDraw / REPLAY_FRAMES);
                for (; drawn < target; drawn++) {
                    renderer.drawSection((Section) sections.get(this.startIndex + drawn));
                }
                // The renderer's bitmap is scaled into the whole frame every time, since the two
                // sizes can differ.
                canvas.drawBitmap(renderer.bitmap, null, frameRect, paint);
                frame.getPixels(pixels, 0, width, 0, 0, width, height);
                toNv12(pixels, width, height, yuv);
                int inputIndex;
                // When no input buffer is free, draining output lets the encoder free one, so
                // waiting here without draining could stall.
                while ((inputIndex = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
                    drain(encoder, muxer, false);
                }
                ByteBuffer input = encoder.getInputBuffer(inputIndex);
                input.clear();
                input.put(yuv);
                // Presentation time in microseconds: frame 30 is stamped 1000000, one second in.
                encoder.queueInputBuffer(inputIndex, 0, yuv.length, i * 1_000_000L / FRAME_RATE, 0);
                drain(encoder, muxer, false);
                // Frame 59 of 120 reports 50 percent.
                showProgress((i + 1) * 100 / frames);
            }
            int inputIndex;
            while ((inputIndex = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
                drain(encoder, muxer, false);
            }
            // An empty buffer flagged end of stream and stamped 4000000 microseconds, after the
            // 120 frames, makes the encoder flush.
            encoder.queueInputBuffer(inputIndex, 0, 0, frames * 1_000_000L / FRAME_RATE, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            // With endOfStream set, drain keeps polling until the flagged buffer comes out, so
            // every encoded frame reaches the muxer before stop.
            drain(encoder, muxer, true);
            muxer.stop();
        } finally {
            // Runs on success, cancellation and error alike. The frame and renderer bitmaps are
            // recycled here, so nothing may use them after call returns.
            encoder.release();
            if (muxer != null) {
                muxer.release();
            }
            frame.recycle();
            renderer.recycle();
        }
        return this.outputPath;
    }

    /** Moves the encoded frames to the muxer; at the end of the stream, until the encoder's last one. */
    private void drain(MediaCodec encoder, MediaMuxer muxer, boolean endOfStream) {
        MediaCodec.BufferInfo info = this.bufferInfo;
        while (true) {
            int outputIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // Outside end of stream this means no output is ready yet, so the caller goes back to
            // feeding frames.
            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The encoder reports its format before its first output buffer, so the muxer is
                // started and trackIndex set before any sample is written.
                this.trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (outputIndex >= 0) {
                ByteBuffer output = encoder.getOutputBuffer(outputIndex);
                // The codec's setup data travels in the track format, not as a sample.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    // Narrows the buffer to the sample's bytes, from offset to offset plus size.
                    output.position(info.offset);
                    output.limit(info.offset + info.size);
                    muxer.writeSampleData(this.trackIndex, output, info);
                }
                // Every dequeued buffer goes back to the codec, written or not, or the encoder
                // would run out of output buffers.
                encoder.releaseOutputBuffer(outputIndex, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void showProgress(int percent) {
        ProgressBar progressBar = this.activity.getVideoProgressBar();
        if (progressBar != null) {
            // Views may only change on the main thread, so the percent is posted there; a missing
            // progress bar just skips the update.
            ContextCompat.getMainExecutor(this.context).execute(() -> progressBar.setProgress(percent));
        }
    }

    /** ARGB pixels to YUV 4:2:0 with interleaved U and V (NV12), BT.601 video range. */
    private static void toNv12(int[] pixels, int width, int height, byte[] yuv) {
        int uvIndex = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = pixels[y * width + x];
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                // Fixed-point BT.601 with weights scaled by 256. White (255,255,255) gives 56228
                // >> 8 = 219, plus 16 is 235, and black gives 16.
                yuv[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Chroma comes from the top-left pixel of each 2 by 2 block. The even sizes
                // ensured by the multiples of 16 keep the pairs at exactly a quarter of the
                // pixels.
                if ((y & 1) == 0 && (x & 1) == 0) {
                    // For any grey, where r = g = b, both weight sums cancel to 0, so U and V are
                    // each 128.
                    yuv[uvIndex++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    yuv[uvIndex++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
    }
}
