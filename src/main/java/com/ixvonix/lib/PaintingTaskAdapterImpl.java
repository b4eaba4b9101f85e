package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of painting tasks shown as preview cards, in the order of taskList. A card shows the
 * task's picture, its title when showTitle is set, and a lock while the task is locked (showLock,
 * unless isSubscribed). A click on a card goes to onItemClick, with the card's adapter position as
 * the view's tag. Subclasses may put rows of their own around the tasks, by overriding the count,
 * the view types and getItem. A PagedList submitted (submitPagedList) is shown instead of taskList.
 */
public class PaintingTaskAdapterImpl extends PagedListAdapter<Object, RecyclerView.ViewHolder> {
    /** The view type of a task card. */
    public static final int TYPE_TASK = 0;

    public final Context context;
    public final boolean showTitle;
    public final boolean showLock;
    public final boolean halfPrice;
    public final boolean showProgress;
    /** Rows of the subclass before the first task. */
    public final int headerCount;
    /** The most tasks shown; 0 shows them all. */
    public final int maxCount;
    /** The key of the task list shown, and where it is shown (for reports). */
    public final String listKey;
    public final String source;
    public final boolean blind;
    public final boolean showNew;
    public boolean isSubscribed;
    /** Set while the list should scroll to a given task once it is loaded. */
    public boolean shouldLocateTask;
    public final ArrayList<PaintingTaskBrief> taskList = new ArrayList<>();
    public View.OnClickListener onItemClick;
    /** Where a gallery's card clicks go (GalleryPageAdapter). */
    public PaintingTaskContract taskContract;

    /** Two briefs are the same row when their ids are, with the same content when their collect flags are too. */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return java.util.Objects.equals(((PaintingTaskBrief) oldItem).getId(), ((PaintingTaskBrief) newItem).getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame(oldItem, newItem) && ((PaintingTaskBrief) oldItem).isCollect() == ((PaintingTaskBrief) newItem).isCollect();
        }
    };

    public PaintingTaskAdapterImpl(Context context, boolean showTitle, boolean showLock, boolean halfPrice,
            boolean showProgress, boolean isSubscribed, int headerCount, boolean shouldLocateTask, int maxCount,
            String listKey, boolean blind, String source, boolean showNew) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.showTitle = showTitle;
        this.showLock = showLock;
        this.halfPrice = halfPrice;
        this.showProgress = showProgress;
        this.isSubscribed = isSubscribed;
        this.headerCount = headerCount;
        this.shouldLocateTask = shouldLocateTask;
        this.maxCount = maxCount;
        this.listKey = listKey;
        this.blind = blind;
        this.source = source;
        this.showNew = showNew;
    }

    /** Whether the list has rows of its own before the tasks; they take a whole line of the grid. */
    public boolean shouldShowHeader() {
        return false;
    }

    /** Whether the list loads more tasks when it is scrolled to its end; a fixed list says no. */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isHalfPrice() {
        return this.halfPrice;
    }

    /** Shows these tasks instead of the ones shown. */
    public void setTaskBriefs(List<PaintingTaskBrief> briefs) {
        this.taskList.clear();
        this.taskList.addAll(briefs);
        notifyDataSetChanged();
    }

    /**
     * Shows the paged list; its rows are compared with the paged list shown, and only the changed ones redrawn.
     * The first replaces taskList's rows whole.
     */
    public void submitPagedList(PagedList list) {
        boolean first = getCurrentList() == null;
        submitList(list);
        if (first) {
            notifyDataSetChanged();
        }
    }

    /** Shows the paged list anew: every row is redrawn, such as after flags changed in its briefs. */
    public void resetPagedList(PagedList list) {
        submitList(list);
        notifyDataSetChanged();
    }

    /** The task at the position, null past the end. */
    public PaintingTaskBrief getItem(int position) {
        int index = position - this.headerCount;
        if (getCurrentList() != null) {
            Object item = index >= 0 && index < getCurrentList().size() ? super.getItem(index) : null;
            return item instanceof PaintingTaskBrief ? (PaintingTaskBrief) item : null;
        }
        return index >= 0 && index < this.taskList.size() ? this.taskList.get(index) : null;
    }

    /** Called when the list is detached from its RecyclerView: the click listener, which holds the screen, is dropped. */
    public void onDetach() {
        this.onItemClick = null;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        onDetach();
    }

    @Override
    public int getItemCount() {
        int count = getCurrentList() != null ? getCurrentList().size() : this.taskList.size();
        return this.maxCount > 0 ? Math.min(count, this.maxCount) : count;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_TASK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHolder(LayoutInflater.from(this.context).inflate(LayoutIds.item_recommend_task, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TaskHolder)) {
            return;
        }
        TaskHolder taskHolder = (TaskHolder) holder;
        PaintingTaskBrief brief = getItem(position);
        if (brief == null) {
            return;
        }
        taskHolder.itemView.setTag(position);
        taskHolder.itemView.setOnClickListener(this.onItemClick);
        taskHolder.title.setText(brief.getTitle());
        taskHolder.title.setVisibility(this.showTitle ? View.VISIBLE : View.GONE);
        taskHolder.lock.setVisibility(this.showLock && !this.isSubscribed ? View.VISIBLE : View.GONE);
        if (com.facebook.appevents.ScreenHelper.canLoadImage(this.context)) {
            Glide.with(this.context).load(brief.getPreview(false, false)).into(taskHolder.preview);
        }
    }

    /** A copy of the holder's card as it is drawn now, to lay over the list (kind is not read). */
    public View getItemView(RecyclerView.ViewHolder holder, int kind) {
        ImageView copy = new ImageView(this.context);
        copy.setImageBitmap(BitmapUtils.capture(holder.itemView));
        return copy;
    }

    /** A task card: its picture, title and lock. */
    public static final class TaskHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView title;
        public final ImageView lock;

        public TaskHolder(View view) {
            super(view);
            this.preview = view.findViewById(ViewIds.iv_preview);
            this.title = view.findViewById(ViewIds.tv_task_title);
            this.lock = view.findViewById(ViewIds.iv_task_lock);
        }
    }
}
