package com.ixvonix.lib;

import com.norsalix.art.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery page's cards over its PagedList: task cards, ad rows (taskType 3) and the transfer row
 * (taskType 5). A click on a card goes to taskContract (ClickRouter kind 5); a long press collects it.
 */
public final class GalleryPageAdapter extends PaintingTaskAdapterImpl {
    public static final int TYPE_AD = 3;
    public static final int TYPE_TRANSFER = 5;

    public PagedList<Object> pagedList;
    /** The tasks unlocked by diamonds or an ad (the page's list): their cards show no lock. */
    public List<UnlockTaskInfo> unlockTaskInfos = new ArrayList<>();
    private final PagedList.Callback pageCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    public GalleryPageAdapter(Context context, String listKey, String source, PaintingTaskContract taskContract) {
        super(context, false, true, false, false, false, 0, false, 0, listKey, false, source, false);
        this.taskContract = taskContract;
    }

    /** Shows the list; the pages it loads later are added as they come. */
    public void submitList(PagedList<Object> list) {
        if (this.pagedList != null) {
            this.pagedList.removeWeakCallback(this.pageCallback);
        }
        this.pagedList = list;
        list.addWeakCallback(null, this.pageCallback);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.pagedList == null ? 0 : this.pagedList.size();
    }

    @Override
    public PaintingTaskBrief getItem(int position) {
        if (this.pagedList == null || position < 0 || position >= this.pagedList.size()) {
            return null;
        }
        this.pagedList.loadAround(position);
        return (PaintingTaskBrief) this.pagedList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        PaintingTaskBrief brief = getItem(position);
        int type = brief == null ? TYPE_TASK : brief.getTaskType();
        return type == TYPE_AD || type == TYPE_TRANSFER ? type : TYPE_TASK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            BannerAdView banner = new BannerAdView(this.context, null);
            banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    this.context.getResources().getDimensionPixelSize(R.dimen.task_list_ad_height)));
            return new RecyclerView.ViewHolder(banner) {
            };
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_painting_task, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaintingTaskBrief brief = getItem(position);
        if (!(holder instanceof TaskViewHolder) || brief == null) {
            return;
        }
        TaskViewHolder taskHolder = (TaskViewHolder) holder;
        taskHolder.taskBrief = brief;
        if (brief.getTaskType() == TYPE_TRANSFER) {
            taskHolder.title.setText(null);
            taskHolder.lock.setVisibility(View.GONE);
            load(brief.transferImg, taskHolder.imageView);
            taskHolder.container.setOnClickListener(v -> this.context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(brief.transferUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
            return;
        }
        taskHolder.title.setText(brief.getTitle());
        boolean locked = brief.getDiamondPrice() > 0 && brief.getExecuteStatus() != ExecuteStatus.Done
                && this.unlockTaskInfos.stream().noneMatch(info -> info.taskId.equals(brief.getId()));
        taskHolder.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        load(brief.getPreview(brief.getExecuteStatus() == ExecuteStatus.Done, false), taskHolder.imageView);
        // The click goes on to the contract with the centre of the card's picture on the screen.
        taskHolder.container.setOnClickListener(new ClickRouter(5, holder, this, brief));
        taskHolder.container.setOnLongClickListener(v -> {
            collect(taskHolder, brief, holder.getBindingAdapterPosition());
            return true;
        });
    }

    /** A long press: the card is highlighted and its collect overlay shows. */
    private void collect(TaskViewHolder holder, PaintingTaskBrief brief, int position) {
        if (this.taskContract == null) {
            return;
        }
        int[] location = new int[2];
        holder.anchorView.getLocationOnScreen(location);
        this.taskContract.setOverlayVisible(true, holder.itemView, getItemView(holder, 0));
        // The last argument tells the long-press hint (CollectHintJob's), which a long press is not.
        this.taskContract.collect(location, brief, position, brief.getExecuteStatus() == ExecuteStatus.Done,
                BitmapUtils.capture(holder.anchorView), false);
    }

    private void load(String url, ImageView view) {
        if (com.facebook.appevents.ScreenHelper.canLoadImage(this.context)) {
            Glide.with(this.context).load(url).into(view);
        }
    }

    /** The list as it is now (the pages loaded so far). */
    public PagedList<Object> getCurrentList() {
        return this.pagedList;
    }
}
