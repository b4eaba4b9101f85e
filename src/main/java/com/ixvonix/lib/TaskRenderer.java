package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.norsalix.art.model.PaintingTask;

import java.util.List;

/**
 * Draws a painting task's picture as it was coloured, one executed section at a time, into one
 * bitmap: white paper with the finished picture the task's folder holds, if any, the outlines of all sections (none for a blind task, whose picture shows
 * only as it is coloured), then each section filled with its colour.
 */
public final class TaskRenderer {
    public final PaintingTask task;
    public final boolean isBlind;
    public final Bitmap bitmap;
    private final Canvas canvas;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Starts with the first {@code index} executed sections already drawn. */
    public TaskRenderer(PaintingTask task, int index, boolean isBlind) {
        this.task = task;
        this.isBlind = isBlind;
        this.bitmap = Bitmap.createBitmap(task.width, task.height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap);
        this.canvas.drawColor(Color.WHITE);
        if (task.previewPath != null) {
            Bitmap finished = BitmapFactory.decodeFile(task.previewPath);
            if (finished != null) {
                this.canvas.drawBitmap(finished, null, new Rect(0, 0, task.width, task.height), null);
                finished.recycle();
            }
        }
        if (!isBlind) {
            Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setStrokeWidth(2f);
            outlinePaint.setColor(Color.LTGRAY);
            for (Section section : task.sections) {
                this.canvas.drawPath(section.getPath(), outlinePaint);
            }
        }
        List<Section> executed = task.executedSectionList;
        for (int i = 0; i < index && i < executed.size(); i++) {
            drawSection(executed.get(i));
        }
    }

    /** Fills the section with its colour. */
    public void drawSection(Section section) {
        this.fillPaint.setColor(section.getColor());
        this.canvas.drawPath(section.getPath(), this.fillPaint);
    }

    public void recycle() {
        this.bitmap.recycle();
    }
}
