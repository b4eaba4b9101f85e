/*
 * Binds one ItemTaskInfo into a list row's view holder. It fills in the icon, title, reward counts
 * and progress text and bar, plus an operator view whose text and background follow the task
 * status. Rows come through QuickListAdapter's constructor along with a layout id. convert casts
 * each element, so the data list must hold only ItemTaskInfo objects.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ItemTaskInfo;
import com.norsalix.art.model.RewardsInfo;
import com.norsalix.art.model.TaskStatusEnum;

import java.util.List;

public final class TaskItemAdapter extends QuickListAdapter {
   @Override
   public final void convert(BaseViewHolder helper, Object o) {
      // Any other element type throws ClassCastException at this cast. A null element fails at
      // checkNotNullParameter below with NullPointerException.
      ItemTaskInfo item = (ItemTaskInfo) o;
      Intrinsics.checkNotNullParameter(helper, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      RewardsInfo rewards = item.getRewards();
      // A task with no rewards counts as 0 for both hints and ad cards, and a count of 0 hides
      // that label.
      int hint = 0;
      if (rewards != null) {
         hint = rewards.getHint();
      }

      int adcard = 0;
      RewardsInfo adRewards = item.getRewards();
      if (adRewards != null) {
         adcard = adRewards.getAdcard();
      }

      helper.setImageResource(IdRes.iv_icon, item.getIconResId());
      helper.setText(IdRes.tv_task_title, item.getDescription());
      helper.setText(IdRes.tv_hint_count, "x" + hint);
      helper.setText(IdRes.tv_ad_count, "x" + adcard);
      // A label shows only for a positive count. For example, a hint of 3 shows "x3", while 0 or a
      // negative value hides it.
      helper.setGone(IdRes.tv_hint_count, hint <= 0);
      helper.setGone(IdRes.tv_ad_count, adcard <= 0);
      helper.setText(IdRes.tv_task_progress, TextJoiner.join("(", item.getProgress(), "/", item.getFinishCount(), ")"));
      TextView tvOpertor = (TextView) helper.getView(IdRes.tv_operator);
      int status = item.getStatus();
      // A status that matches none of the three cases leaves the operator's text and background
      // unchanged.
      if (status == TaskStatusEnum.TASK_STATUS_DEFAULT.getValue()) {
         tvOpertor.setText(tvOpertor.getContext().getString(StringRes.go));
         tvOpertor.setBackgroundResource(DrawableIds.bg_task_go_button);
      } else if (status == TaskStatusEnum.TASK_STATUS_WAIT_RECEIVE.getValue()) {
         tvOpertor.setText(tvOpertor.getContext().getString(StringRes.task_receive_button));
         tvOpertor.setBackgroundResource(DrawableIds.bg_receive_button);
      } else if (status == TaskStatusEnum.TASK_STATUS_COMPLETED.getValue()) {
         tvOpertor.setText("");
         tvOpertor.setBackgroundResource(DrawableIds.img_task_complete);
         String tag = AppStrings.TAG;
         Bundle bundle = new Bundle();
         bundle.putInt("taskID", item.getTaskId());
         // The event is sent on every bind of a completed row, so scrolling the row back into view
         // sends it again.
         AppHelper.dispatchEvent(bundle, "TaskList_Completed_onCreate");
      }

      ProgressBar progressBar = (ProgressBar) helper.getView(IdRes.pb_task_progress);
      // The max is set before the progress because ProgressBar clamps progress to its max. For
      // example, with finishCount 5 and progress 7, the bar shows 5.
      progressBar.setMax(item.getFinishCount());
      progressBar.setProgress(item.getProgress());
   }

   public TaskItemAdapter(int layoutResId, List data) {
      super(layoutResId, data);
   }
}
