/*
 * Prepares paint data for the sections of a painting and emits it to a stream observer, or, in its
 * other role, forwards two scale factors, a string and a view to a VisibilityTrackerImpl call for
 * a lazy value. In subscribe, each non-null section that is not yet executed uses a bitmap already
 * waiting in the surface view, or else decodes its region from the shared region decoder. The
 * bitmap is wrapped in a repeating shader, and a copy of the section's path is moved to the
 * section's corner. Every non-null section then gets an empty marker, and the stream completes
 * once the list ends.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class has two roles chosen by the constructor. The (List, PaintingSurfaceView) form serves
 * subscribe, and the (String, View) form serves get. Each method casts payload and target to its
 * own types, so calling the other role's method throws ClassCastException.
 */
public final class SectionDrawer implements SectionSource, LazyValue {
    /**
     * These map section bounds to source-image pixels: the decoded rect is multiplied by them, and
     * a bitmap that is not at full scale is divided by them.
     */
    public final float scaleX;
    public final float scaleY;
    public final Object payload;
    public final Object target;

    public SectionDrawer(float scaleX, float scaleY, String payload, View target) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void subscribe(ObserverEmitter emitter) {
        List<Section> sectionList = (List) this.payload;
        PaintingSurfaceView surfaceView = (PaintingSurfaceView) this.target;
        Intrinsics.checkNotNullParameter(sectionList, "$sectionList");
        Intrinsics.checkNotNullParameter(surfaceView, "this$0");
        for (Section section : sectionList) {
            if (section != null) {
                // The pending bitmap is removed even for a section that is already executed, so it
                // is dropped rather than kept.
                Object cached = surfaceView.pendingBitmaps.remove(section);
                if (!surfaceView.sectionState.isSectionExecuted(section)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    RectF bounds = section.getBounds();
                    BitmapRegionDecoder regionDecoder = surfaceView.regionDecoder;
                    float scaleX = this.scaleX;
                    float scaleY = this.scaleY;
                    // Decode the section's region from the source image when no bitmap was prepared
                    if (regionDecoder != null && cached == null && !regionDecoder.isRecycled()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        cached = regionDecoder.decodeRegion(new Rect((int) (bounds.left * scaleX), (int) (bounds.top * scaleY), (int) (bounds.right * scaleX), (int) (bounds.bottom * scaleY)), options);
                    }
                    Bitmap bitmap = (Bitmap) cached;
                    String tag = PaintingSurfaceView.TAG;
                    if (bitmap != null) {
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // At full scale, the bitmap is used as is. Otherwise it is scaled back
                        // down by the same factors, so the 100 by 120 bitmap from the example
                        // becomes 50 by 60, the size of the section's bounds.
                        if (surfaceView.isFullScale()) {
                            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                            paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
                        } else {
                            Shader.TileMode tileMode2 = Shader.TileMode.REPEAT;
                            paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) / scaleX), (int) (((float) bitmap.getHeight()) / scaleY), false), tileMode2, tileMode2));
                        }
                        Path path = new Path(section.getPath());
                        // Moves a copy of the path so that its origin is the section's top-left, the
                        // same origin as the shader's bitmap; the section's own outline stays.
                        path.offset(-bounds.left, -bounds.top);
                        // Both timing logs measure from before the decode, but this first one is
                        // written only when a bitmap was found.
                        com.moloco.sdk.internal.publisher.i0.o(tag, "drawExecutingSection take " + (System.currentTimeMillis() - currentTimeMillis) + " ms ");
                        emitter.emitValue(new SectionPaint(section, bounds, path, paint));
                    }
                    StringFormatter.logDuration("drawExecutingSection take ", System.currentTimeMillis() - currentTimeMillis, " ms ", tag);
                }
                // This marker, with null bounds, path and paint, is emitted for every non-null
                // section, executed or not, and follows the filled entry when there was one.
                emitter.emitValue(new SectionPaint(section, (RectF) null, (Path) null, (Paint) null));
            }
        }
        // Complete the stream unless it was already disposed
        if (!emitter.isDisposed()) {
            // dispose runs in finally, so the emitter is disposed even if onComplete throws.
            try {
                emitter.observer.onComplete();
            } finally {
                DisposableHelper.dispose(emitter);
            }
        }
    }

    @Override
    public final Object get() {
        // Each get makes a new call; this class keeps no result of its own.
        return VisibilityTrackerImpl.a(this.scaleX, this.scaleY, (String) this.payload, (View) this.target);
    }

    /**
     * The list is stored by reference, so changes made to it before subscribe runs are seen there.
     */
    public SectionDrawer(List sectionList, PaintingSurfaceView surfaceView, float scaleX, float scaleY) {
        this.payload = sectionList;
        this.target = surfaceView;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
