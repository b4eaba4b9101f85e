package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.R;

/**
 * The detail dialog of a painting task; TextUtils2.newTaskDialog creates it with the task id
 * ("extra_id") and, when known, the theme and module of its brief. It loads the task and shows its
 * preview; restart asks first, then starts the task over.
 */
public class DialogFragmentHost extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.dialog_task_detail, container, false);
        this.ivPreviewAnimation = this.rootView.findViewById(R.id.ivPreviewAnimation);
        this.ivWaterMark = this.rootView.findViewById(R.id.ivWaterMark);
        this.billingViewModel = new ViewModelProvider(requireActivity()).get(BillingViewModel.class);
        this.model = new TaskModel();
        this.rootView.findViewById(R.id.btnRestart).setOnClickListener(v -> confirmRestart());
        this.rootView.findViewById(R.id.btnClose).setOnClickListener(v -> dismissAllowingStateLoss());
        // A tap on the preview shows it once the task is loaded, else loads it first (ClickRouter kind 4).
        this.progressPopup = new ProgressPopup();
        this.ivPreviewAnimation.setOnClickListener(new ClickRouter(4, this, requireActivity(), requireArguments().getString("extra_id")));
        return this.rootView;
    }

    /** Loads the task as the painting screen does; once loaded, it is current and its preview shows. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String taskId = requireArguments().getString("extra_id");
        LiveData<ResourceState<?>> state = (LiveData<ResourceState<?>>) PaintingTaskManager.getPaintingTask(requireActivity().getApplication(), taskId);
        state.observe(getViewLifecycleOwner(), value -> {
            if (value.status == LoadState.SUCCESS) {
                this.currentTask = (com.norsalix.art.model.PaintingTask) value.data;
                this.loadState = 1;
                this.isReady = true;
                view.post(new RunnableTask(29, this, this.currentTask));
            }
        });
        if (state.getValue() == null) {
            PaintingTaskManager.onDownloadComplete(taskId);
        }
    }

    /** Asks whether to start the task over; RestartDialogListener hears the answer. */
    public void confirmRestart() {
        ConfirmListener listener = new RestartDialogListener(this, requireActivity(), getParentFragmentManager());
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.task_detail_restart_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .show();
    }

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
