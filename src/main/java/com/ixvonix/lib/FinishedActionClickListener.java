package com.ixvonix.lib;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.io.IOException;

/**
 * The clicks on the finished picture's header; kind picks the button. 4 and 14: the video button
 * (its label and icon) shares the replay as a video; 5: the diamonds open the store; 7: continue;
 * 8: close; 9: "more" shows or hides the option labels; 10 and 11: the picture becomes the
 * wallpaper; 12 and 13: download; 15: a rewarded ad removes the watermark; 16: the subscription
 * offer, which removes it for good.
 */
public final class FinishedActionClickListener implements View.OnClickListener {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public FinishedActionClickListener(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (this.kind) {
            case 4:
            case 14:
                activity.onShareVideoClick();
                break;
            case 5:
                activity.startActivity(new Intent(activity, HalloweenPromotionStoreActivity.class).putExtra("from", "task_finished"));
                break;
            case 7:
                activity.onContinueClick(true);
                break;
            case 8:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 9: {
                View download = activity.getTvDownload();
                activity.setOptionsExpanded(download == null || download.getVisibility() != View.VISIBLE);
                break;
            }
            case 10:
            case 11:
                setWallpaper(activity);
                break;
            case 12:
            case 13:
                activity.onDownloadClick();
                break;
            case 15:
                AppHelper.createAdHelper(activity, activity, null, null, view, 0, null, null).show(() -> view.setVisibility(View.GONE));
                break;
            case 16:
                activity.startActivity(new Intent(activity, HalloweenPromotionActivity.class).putExtra("from", "watermark"));
                break;
        }
    }

    /**
     * Sets the finished picture, with every coloured section drawn, as the home screen's wallpaper; without the
     * picture, or when the system refuses it, the "set failed" toast shows (SetFailedToastJob).
     */
    private static void setWallpaper(TaskFinishedWithRecommendListActivity activity) {
        PaintingTask task = activity.getPaintingTask();
        if (task == null) {
            CollectionsUtil.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new SetFailedToastJob(activity, null), 3);
            return;
        }
        TaskRenderer renderer = activity.createRenderer(task, task.executedSectionList.size());
        try {
            WallpaperManager.getInstance(activity).setBitmap(renderer.bitmap);
            SourceTypeConfig.makeToastFromRes(activity, StringIds.toast_message_set_wallpaper_success, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            CollectionsUtil.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new SetFailedToastJob(activity, null), 3);
        } finally {
            renderer.recycle();
        }
    }
}
