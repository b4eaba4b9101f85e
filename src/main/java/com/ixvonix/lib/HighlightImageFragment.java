package com.ixvonix.lib;

import com.norsalix.art.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The collect overlay of a long-pressed card: the card's picture, with collecting it as the
 * action; a tap on the picture opens it. While it shows, the gallery takes no touches (touchBlocker). As the long-press hint
 * ("is_hint"), the hint shows first; a tap on it shows the card, and its cancel button closes it.
 */
public final class HighlightImageFragment extends LongPressHintDialog {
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
        // A tap on the lifted picture opens it (the page's onImageClick).
        picture.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (this.listener != null && this.task != null) {
                this.listener.onImageClick(this.index, this.task);
            }
        });
        this.clContainer = picture;
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(picture)
                .setPositiveButton(R.string.collect, (d, which) -> {
                    if (this.task != null) {
                        this.task.setCollect(1);
                        ExecuteStateRepository.keepMarks(this.task);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        if (requireArguments().getBoolean("is_hint")) {
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            TextView hint = new TextView(requireContext());
            hint.setText(R.string.long_press_hint);
            hint.setOnClickListener(new ClickHintListener(this, 0));
            picture.setVisibility(View.GONE);
            root.addView(hint);
            root.addView(picture);
            this.clLongPressHint = hint;
            dialog.setView(root);
            dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ClickHintListener(this, 1)));
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }
}
