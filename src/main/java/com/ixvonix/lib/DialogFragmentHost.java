package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

/**
 * The detail dialog of a painting task; TextUtils2.newTaskDialog creates it with the task id
 * ("extra_id") and, when known, the theme and module of its brief.
 */
public class DialogFragmentHost extends DialogFragment {
    public AppCompatImageView ivPreviewAnimation;
    public View ivWaterMark;
    public boolean isWaterMarkHidden;
    /** Set while the task's picture is being saved. */
    public boolean isDownloading;
    public BillingViewModel billingViewModel;

    /** Shows the preview picture the task's folder holds. */
    public void loadPreview(String taskId) {
        Bitmap bitmap = BitmapFactory.decodeFile(StoragePaths.getTaskResourceDir(requireContext()) + taskId + "/preview.png");
        if (bitmap != null) {
            this.ivPreviewAnimation.setImageBitmap(bitmap);
        }
    }

    public void stopPreviewAnimation() {
        this.ivPreviewAnimation.clearAnimation();
    }

    public static int stableId;
    /** Whether the task is loaded (HostLoadTask); until then a click shows the progress popup and loads it. */
    public boolean isReady;
    /** 0 while loading, 1 loaded. */
    public int loadState;
    public View rootView;
    public ProgressPopup progressPopup;

    /** The task is shown: the progress popup goes. */
    public void prepare() {
        if (this.progressPopup != null) {
            this.progressPopup.dismiss();
        }
    }

    /** The task the dialog shows, once its files are loaded; restart starts it over. */
    public com.norsalix.art.model.PaintingTask currentTask;
    public TaskModel model;

    /** The name of the My Works page the dialog was opened from (arguments' "page_name"). */
    public String getPageName() {
        return getArguments() == null ? "" : getArguments().getString("page_name", "");
    }
}
