package com.ixvonix.lib;

import com.norsalix.art.R;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The collect overlay of a long-pressed card: the card's picture, with collecting it as the
 * action. While it shows, the gallery takes no touches (touchBlocker).
 */
public final class HighlightImageFragment extends DialogFragment {
    public static boolean isShowing;
    /** Added to a gallery while the overlay shows: it takes every touch. */
    public static final RecyclerView.OnItemTouchListener touchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            return true;
        }
    };

    /** The card's place on the screen, x then y. */
    public int[] location;
    public PaintingTaskContract listener;
    public ConstraintLayout topLayout;
    public ConstraintLayout bottomLayout;
    public PaintingTaskBrief task;
    public int index;
    public boolean enabled;
    public Bitmap bitmap;

    public void setTask(PaintingTaskBrief task, int index, boolean enabled) {
        this.task = task;
        this.index = index;
        this.enabled = enabled;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Places a layout's top left corner at the point. */
    public void layoutTop(int x, int y, ConstraintLayout layout) {
        layout.setX(x);
        layout.setY(y);
    }

    public void layoutBottom(int x, int y, ConstraintLayout layout) {
        layout.setX(x);
        layout.setY(y);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView picture = new ImageView(requireContext());
        picture.setImageBitmap(this.bitmap);
        return new AlertDialog.Builder(requireContext()).setView(picture)
                .setPositiveButton(R.string.collect, (dialog, which) -> {
                    if (this.task != null) {
                        this.task.setCollect(1);
                        ExecuteStateRepository.keepMarks(this.task);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }
}
