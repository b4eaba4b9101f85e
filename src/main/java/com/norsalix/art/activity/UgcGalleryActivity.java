/*
 * Shows the community gallery as a three-column grid fed by a paged list. Each tab builds a new
 * PagedList from its own data source factory on a background scheduler. The result reaches the
 * UgcPagedResource through a MultiCallback, and the screen observes that resource to hand each
 * successful list to the adapter. The adapter diffs old and new pages by id and loads each preview
 * image into its cell.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.CallableSingle;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.MultiCallback;
import com.ixvonix.lib.ObservableSubscriber;
import com.ixvonix.lib.RxSchedulers;
import com.ixvonix.lib.UgcDataSourceFactory;
import com.ixvonix.lib.UgcPagedResource;
import com.ixvonix.lib.MainThreadScheduler;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The community gallery: the users' works, most liked (popular) or newest (latest) first, in a grid that pages from
 * the server. Tapping a tab shows its list anew, reloading the pages it had reached.
 */
public class UgcGalleryActivity extends BaseActivity {
    /** Pages of 20 from the first, as the server pages them. */
    public static final PagedList.Config CONFIG = new PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20).build();

    /**
     * Index 1 is the popular tab and index 0 the latest tab; showList picks the factory by that
     * index.
     */
    public final UgcDataSourceFactory[] factories = {new UgcDataSourceFactory(0), new UgcDataSourceFactory(1)};
    /**
     * Holds the state of the most recent list build, which the observer below reads.
     */
    public final UgcPagedResource resource = new UgcPagedResource();
    public final Adapter adapter = new Adapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_gallery);
        RecyclerView grid = findViewById(R.id.rv_ugc);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(this.adapter);
        // Only a successful build replaces the shown list; loading and error states leave the
        // current grid in place.
        this.resource.liveData.observe(this, state -> {
            if (state.status == LoadState.SUCCESS) {
                this.adapter.submitList((PagedList<PaintingTaskBrief>) state.data);
            }
        });
        findViewById(R.id.tv_ugc_popular).setOnClickListener(v -> showList(1));
        findViewById(R.id.tv_ugc_latest).setOnClickListener(v -> showList(0));
        findViewById(R.id.iv_ugc_back).setOnClickListener(v -> finish());
        // The screen opens on the popular list before any tab is tapped.
        showList(1);
    }

    /** Builds the list's first pages in the background; the resource gets it through MultiCallback kind 18. */
    public void showList(int listType) {
        UgcDataSourceFactory factory = this.factories[listType];
        // factory.create() makes a new data source on each call, so the list starts again from its
        // first page. Building runs the initial load on the calling thread, which is why it runs
        // on the background scheduler. Later pages are fetched on the IO executor and announced on
        // the main thread.
        new ObservableSubscriber(new CallableSingle(() -> new PagedList.Builder<>(factory.create(), CONFIG)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .build()).subscribeOn(RxSchedulers.background), MainThreadScheduler.get(), 0).subscribe(new MultiCallback(this.resource, 18));
    }

    public static final class Adapter extends PagedListAdapter<PaintingTaskBrief, Holder> {
        Adapter() {
            super(new DiffUtil.ItemCallback<PaintingTaskBrief>() {
                @Override
                public boolean areItemsTheSame(@NonNull PaintingTaskBrief oldItem, @NonNull PaintingTaskBrief newItem) {
                    // Items are matched by id, so the same work keeps its cell across a new list.
                    return oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull PaintingTaskBrief oldItem, @NonNull PaintingTaskBrief newItem) {
                    // Only the like count and the user's like state count as content, so a change
                    // to any other field alone does not rebind the cell.
                    return oldItem.getLikes() == newItem.getLikes() && oldItem.getUgcLiked() == newItem.getUgcLiked();
                }
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The cell is inflated without being attached, because RecyclerView attaches it
            // itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PaintingTaskBrief brief = getItem(position);
            // A null item is a placeholder for a position whose page has not yet loaded; its cell
            // is left as it is.
            if (brief != null) {
                holder.preview.setContentDescription(brief.getTitle());
                Glide.with(holder.preview).load(brief.getPreview(true, false)).into(holder.preview);
            }
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView preview;

        Holder(View view) {
            super(view);
            this.preview = view.findViewById(R.id.iv_preview);
        }
    }
}
