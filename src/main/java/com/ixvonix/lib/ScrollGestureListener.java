package com.ixvonix.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The wallpaper finished screen's scroll helper, a view over the picture: dragging or flinging
 * on it scrolls the recommend list. kind says which screen's helper it is (1: the finished screen's).
 */
public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public ScrollGestureListener(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent current, float distanceX, float distanceY) {
        this.activity.rvFinishWithRecommendTaskList.scrollBy(0, (int) distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent first, MotionEvent current, float velocityX, float velocityY) {
        this.activity.rvFinishWithRecommendTaskList.fling(0, (int) -velocityY);
        return true;
    }
}
