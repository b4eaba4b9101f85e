package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * What a gallery's cards, its collect overlay and its long-press hint ask of the page that shows
 * them (PaintingTaskPresenter).
 */
public interface PaintingTaskContract {
    void checkActivity();

    void collect(int[] location, PaintingTaskBrief taskBrief, int position, boolean done, Bitmap bitmap, boolean collected);

    void setOverlayVisible(boolean highlightVisible, View view1, View view2);

    void reloadModel();

    void uploadTask(PaintingTaskBrief taskBrief, boolean isUpload);

    void scrollTo(float x, float y);

    void logLocation(Point point, PaintingTaskBrief taskBrief);

    void onCleared();

    void onImageClick(int position, PaintingTaskBrief taskBrief);

    void onTaskSelected(PaintingTaskBrief taskBrief);

    void unlockHalloweenPics();

    void onTaskClick(int position, PaintingTaskBrief taskBrief);

    /** A card clicked at a point of the screen: the point is logged, then the click goes on (its position is not read). */
    default void onTaskClick(Point point, PaintingTaskBrief taskBrief) {
        logLocation(point, taskBrief);
        onTaskClick(-1, taskBrief);
    }

    /** A jigsaw card: it opens as any task does; the page opens it as a jigsaw. */
    default void onJigsawClick(int position, PaintingTaskBrief taskBrief) {
        onTaskClick(position, taskBrief);
    }
}
