package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The painting surface of a task: white paper, the sections' outlines and the coloured ones (a
 * task without sections shows its folder's finished picture). A tap on an uncoloured section
 * colours it from the finished picture through SectionDrawer, and records it. finish() lets the
 * surface's pictures go once its screen is gone.
 */
public class PaintingSurfaceView extends View {
    public static final String TAG = "PaintingSurface";
    /** Bitmaps already made for sections about to be coloured. */
    public final Map<Section, Bitmap> pendingBitmaps = new HashMap<>();
    /** The task painted; it knows the sections coloured. */
    public PaintingTask sectionState;
    /** The finished picture, read a region at a time. */
    public BitmapRegionDecoder regionDecoder;
    public Bitmap picture;
    /** The coloured sections' paints, in the order they were coloured. */
    public final List<SectionPaint> sectionPaints = new ArrayList<>();
    /** Runs once the last section is coloured. */
    public Runnable onAllExecuted;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix toView = new Matrix();

    public PaintingSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setColor(Color.DKGRAY);
    }

    public void setTask(PaintingTask task) {
        this.sectionState = task;
        if (task.previewPath != null) {
            this.picture = BitmapFactory.decodeFile(task.previewPath);
            try {
                this.regionDecoder = BitmapRegionDecoder.newInstance(task.previewPath);
            } catch (IOException e) {
                CrashReporter.report(e);
            }
        }
        invalidate();
    }

    /** Whether the finished picture has the task's own size, so a region needs no scaling back. */
    public boolean isFullScale() {
        return scaleX() == 1f && scaleY() == 1f;
    }

    private float scaleX() {
        return this.picture == null ? 1f : this.picture.getWidth() / (float) this.sectionState.width;
    }

    private float scaleY() {
        return this.picture == null ? 1f : this.picture.getHeight() / (float) this.sectionState.height;
    }

    /** Colours the section (a coloured one is only recorded again). */
    public void colour(Section section) {
        ObserverEmitter emitter = new ObserverEmitter(new ValueObserver() {
            @Override
            public void onNext(Object value) {
                SectionPaint sectionPaint = (SectionPaint) value;
                if (sectionPaint.paint != null) {
                    sectionPaints.add(sectionPaint);
                } else {
                    record(sectionPaint.section);
                }
            }

            @Override
            public void onError(Throwable error) {
                CrashReporter.report(error);
            }

            @Override
            public void onComplete() {
                invalidate();
                PaintingTask task = sectionState;
                if (task.executedSectionList.size() == task.sections.size() && onAllExecuted != null) {
                    onAllExecuted.run();
                }
            }
        });
        new SectionDrawer(Collections.singletonList(section), this, scaleX(), scaleY()).subscribe(emitter);
    }

    /** The section counts as coloured: in the task, and in its execute state. */
    private void record(Section section) {
        PaintingTask task = this.sectionState;
        if (task.isSectionExecuted(section)) {
            return;
        }
        task.executedSectionList.add(section);
        StringBuilder executed = new StringBuilder();
        for (Section done : task.executedSectionList) {
            executed.append(executed.length() == 0 ? "" : ",").append(task.sections.indexOf(done));
        }
        boolean all = task.executedSectionList.size() == task.sections.size();
        PaintingTaskStore.updateExecuteStatus(task.id, executed.toString(), all ? ExecuteStatus.Done : ExecuteStatus.Processing,
                task.sections.size(), task.sections.indexOf(section), false);
    }

    /** Lets the decoder and the bitmaps waiting go. */
    public void finish() {
        if (this.regionDecoder != null) {
            this.regionDecoder.recycle();
        }
        this.pendingBitmaps.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        PaintingTask task = this.sectionState;
        if (task == null) {
            return;
        }
        float scale = Math.min(getWidth() / (float) task.width, getHeight() / (float) task.height);
        this.toView.setScale(scale, scale);
        this.toView.postTranslate((getWidth() - task.width * scale) / 2f, (getHeight() - task.height * scale) / 2f);
        canvas.save();
        canvas.concat(this.toView);
        if (task.sections.isEmpty() && this.picture != null) {
            canvas.drawBitmap(this.picture, null, new RectF(0, 0, task.width, task.height), null);
        }
        for (Section section : task.executedSectionList) {
            if (!hasPaint(section)) {
                this.fillPaint.setColor(section.getColor());
                canvas.drawPath(section.getPath(), this.fillPaint);
            }
        }
        for (SectionPaint sectionPaint : this.sectionPaints) {
            sectionPaint.draw(canvas);
        }
        for (Section section : task.sections) {
            canvas.drawPath(section.getPath(), this.outlinePaint);
        }
        canvas.restore();
    }

    private boolean hasPaint(Section section) {
        for (SectionPaint sectionPaint : this.sectionPaints) {
            if (sectionPaint.section == section) {
                return true;
            }
        }
        return false;
    }

    /** A tap colours the uncoloured section under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || this.sectionState == null) {
            return true;
        }
        Matrix toTask = new Matrix();
        this.toView.invert(toTask);
        float[] point = {event.getX(), event.getY()};
        toTask.mapPoints(point);
        for (Section section : this.sectionState.sections) {
            RectF bounds = section.getBounds();
            if (!this.sectionState.isSectionExecuted(section) && bounds.contains(point[0], point[1])) {
                Region region = new Region();
                region.setPath(section.getPath(), new Region((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
                if (region.contains((int) point[0], (int) point[1])) {
                    colour(section);
                    return true;
                }
            }
        }
        return true;
    }
}
