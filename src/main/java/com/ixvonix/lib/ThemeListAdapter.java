/*
 * Binds a list of painting task briefs to RecyclerView rows in one of two row styles, fixed when
 * the adapter is built. onCreateViewHolder inflates the banner layout with a ViewHolderImpl when
 * viewType is 2, and the square layout with a ThemeViewHolder otherwise. onBindViewHolder fills
 * whichever holder it receives. Square rows get a title, a progress count and bar, a load that
 * runs in the background and reports on the main thread, and a click action. Banner rows load up
 * to three preview images with Glide and tint their card by position.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.ModuleBannerPreview;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeListAdapter extends RecyclerView.Adapter {

    /**
     * The class's simple name, kept as a constant tag.
     */
    public static final String TAG;
    public final Context context;
    /**
     * Row style fixed at construction: 2 gives banner rows and any other value gives square rows.
     * The viewType argument that RecyclerView passes to onCreateViewHolder is not read.
     */
    public final int viewType;
    /**
     * Backs getItemCount and binding, so the list's size is the row count.
     */
    public final ArrayList briefs;
    public ThemeListListener listener;
    public final LinkedHashMap briefCache;
    public boolean isLoading;

    static {
        TAG = ThemeListAdapter.class.getSimpleName();
    }

    public ThemeListAdapter(Context context, int viewType) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.viewType = viewType;
        this.briefs = new ArrayList();
        this.briefCache = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        return this.briefs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        PaintingTaskBrief brief = null;
        // A position outside the list leaves brief null and the bind returns early, so a stale
        // position after the list shrinks binds nothing instead of throwing.
        if ((i >= 0) && i < this.briefs.size()) {
            brief = (PaintingTaskBrief) this.briefs.get(i);
        }
        PaintingTaskBrief brief2 = brief;
        if (brief2 == null) {
            return;
        }
        // True on every bind of a ThemeViewHolder, not only the first, so the square-row work
        // repeats each time a row is rebound.
        boolean firstLaunch = holder instanceof ThemeViewHolder;
        if (firstLaunch) {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
            String title = brief2.getTitle();
            // A null title throws here before any view is touched.
            Intrinsics.checkNotNullParameter(title, "title");
            TextView textView = themeViewHolder.titleView;
            if (textView != null) {
                textView.setText(title);
            }
            int completeCount = brief2.getCompleteCount();
            int resourceTotal = brief2.getResourceTotal();
            ProgressBar progressBar = themeViewHolder.progressBar;
            AppCompatTextView appCompatTextView = themeViewHolder.countView;
            // Progress is shown only when the count is at least 0, the total is above 0 and the
            // count does not exceed the total. For example, 3 of 12 gives the m_over_n text with 3
            // and 12 and a bar at 3*100/12 = 25 using integer division. A total of 0 goes to the
            // else branch, so the division never sees zero.
            if (completeCount >= 0 && resourceTotal > 0 && completeCount <= resourceTotal) {
                if (appCompatTextView != null) {
                    Context context = themeViewHolder.itemView.getContext();
                    int i2 = StringRes.m_over_n;
                    String string = context.getString(i2, completeCount, resourceTotal);
                    appCompatTextView.setText(string);
                }
                if (appCompatTextView != null) {
                    appCompatTextView.setVisibility(View.VISIBLE);
                }
                if (progressBar != null) {
                    progressBar.setProgress((completeCount * 100) / resourceTotal);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } else {
                // INVISIBLE, not GONE, so the hidden views keep their space and the row height
                // does not change between rows.
                if (appCompatTextView != null) {
                    appCompatTextView.setVisibility(View.INVISIBLE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
            // TaskRunnable gets the holder and brief and runs later on the UI thread, after this
            // bind has returned.
            holder.itemView.post(new TaskRunnable(5, holder, brief2));
            // A new ResultRef is made on each bind and shared with the callback built on the next
            // lines.
            ResultRef state = new ResultRef();
            ExecuteStateRepository executeStateRepository = ExecuteStateRepository.INSTANCE;
            final PreviewBindCallback bindCallback = new PreviewBindCallback(brief2, holder, this, state);
            TaskSupplier generator = new TaskSupplier(2);
            // TaskSupplier's work runs on the io scheduler and its result is observed on the main
            // thread. There CallbackObserver passes it to bindCallback, which can then update
            // views on the UI thread.
            ScheduledSource upstream = new CallableSource(generator, 0).subscribeOn(BackgroundSchedulers.io);
            TaskScheduler scheduler = MainThreadSchedulers.mainThread();
            new ScheduledSource(upstream, scheduler, 0).subscribe(new CallbackObserver(0, bindCallback));
            ((ThemeViewHolder) holder).itemView.setOnClickListener(new ItemClickAction(5, this, brief2));
        }

        // Banner-row path. Each of the six views is found by an id that i0.v returns for the given
        // name, "id" and the app's package name. The not-null check throws if findViewById returns
        // null, and the cast throws if the view has the wrong type.
        if (holder instanceof ViewHolderImpl) {
            // The position is kept for the card colour chosen at the end of the bind.
            int position = i;
            ViewHolderImpl themeViewHolder = (ViewHolderImpl) holder;
            View view1 = themeViewHolder.itemView;
            Resources resources1 = view1.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources1, "itemView.context.resources");
            View findViewById1 = view1.findViewById(
                com.moloco.sdk.internal.publisher.i0.v(resources1, "iv_preview1", "id",
                    themeViewHolder.itemView.getContext().getPackageName())
            );
            Intrinsics.checkNotNullExpressionValue(findViewById1, "itemView.findViewById(it\u2026iew.context.packageName))");
            AppCompatImageView preview1 = (AppCompatImageView) findViewById1;

            View view1b = themeViewHolder.itemView;
            Resources resources1b = view1b.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources1b, "itemView.context.resources");
            View findViewById1b = view1b.findViewById(
                com.moloco.sdk.internal.publisher.i0.v(resources1b, "iv_preview2", "id",
                    themeViewHolder.itemView.getContext().getPackageName())
            );
            Intrinsics.checkNotNullExpressionValue(findViewById1b, "itemView.findViewById(it\u2026iew.context.packageName))");
            AppCompatImageView preview2 = (AppCompatImageView) findViewById1b;

            View view1c = themeViewHolder.itemView;
            Resources resources1c = view1c.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources1c, "itemView.context.resources");
            View findViewById1c = view1c.findViewById(
                com.moloco.sdk.internal.publisher.i0.v(resources1c, "iv_preview3", "id",
                    themeViewHolder.itemView.getContext().getPackageName())
            );
            Intrinsics.checkNotNullExpressionValue(findViewById1c, "itemView.findViewById(it\u2026iew.context.packageName))");
            AppCompatImageView preview3 = (AppCompatImageView) findViewById1c;
            View view2 = themeViewHolder.itemView;
            Resources resources2 = view2.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "itemView.context.resources");
            View findViewById2 = view2.findViewById(
                com.moloco.sdk.internal.publisher.i0.v(resources2, "animation_view1", "id",
                    themeViewHolder.itemView.getContext().getPackageName())
            );
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(it\u2026iew.context.packageName))");
            ItemLoadingView animationView1 = (ItemLoadingView) findViewById2;

            View view2b = themeViewHolder.itemView;
            Resources resources2b = view2b.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources2b, "itemView.context.resources");
            View findViewById2b = view2b.findViewById(
                com.moloco.sdk.internal.publisher.i0.v(resources2b, "animation_view2", "id",
                    themeViewHolder.itemView.getContext().getPackageName())
            );
            Intrinsics.checkNotNullExpressionValue(findViewById2b, "itemView.findViewById(it\u2026iew.context.packageName))");
            ItemLoadingView animationView2 = (ItemLoadingView) findViewById2b;

            View view2c = themeViewHolder.itemView;
            Resources resources2c = view2c.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources2c, "itemView.context.resources");
            View findViewById2c = view2c.findViewById(
                com.moloco.sdk.internal.publisher.i0.v(resources2c, "animation_view3", "id",
                    themeViewHolder.itemView.getContext().getPackageName())
            );
            Intrinsics.checkNotNullExpressionValue(findViewById2c, "itemView.findViewById(it\u2026iew.context.packageName))");
            ItemLoadingView animationView3 = (ItemLoadingView) findViewById2c;

            // A recycled row first drops the previews of the brief it showed before.
            if (com.facebook.appevents.ScreenHelper.canLoadImage(themeViewHolder.itemView.getContext())) {
                // Clearing all three slots first means a slot with no new data ends up empty
                // instead of keeping an old image.
                Glide.with(themeViewHolder.itemView.getContext()).clear(preview1);
                Glide.with(themeViewHolder.itemView.getContext()).clear(preview2);
                Glide.with(themeViewHolder.itemView.getContext()).clear(preview3);
            }
            // Slot 1 is loaded only if the list exists, has an entry at index 0, and ScreenHelper.canLoadImage(context)
            // returns true. Otherwise preview1 stays empty.
            // HideViewOnLoadListener gets the matching loading view and slot index.
            List previewList = brief2.getModuleBannerPreviewList();
            if (previewList != null) {
                ModuleBannerPreview preview1Data = (ModuleBannerPreview) ListUtils.getOrNull(0, previewList);
                if ((preview1Data != null)
                        && com.facebook.appevents.ScreenHelper.canLoadImage(themeViewHolder.itemView.getContext())) {
                    Glide.with(themeViewHolder.itemView.getContext())
                        .load(preview1Data.getPreviewClean())
                        .addListener(new HideViewOnLoadListener(animationView1, 0))
                        .into(preview1);
                }
            }

            // Slots 2 and 3 repeat slot 1 with indices 1 and 2 and their own loading views. For
            // example, a two-entry list fills slots 1 and 2 and leaves slot 3 cleared.
            List previewList2 = brief2.getModuleBannerPreviewList();
            if (previewList2 != null) {
                ModuleBannerPreview preview2Data = (ModuleBannerPreview) ListUtils.getOrNull(1, previewList2);
                if ((preview2Data != null)
                        && com.facebook.appevents.ScreenHelper.canLoadImage(themeViewHolder.itemView.getContext())) {
                    Glide.with(themeViewHolder.itemView.getContext())
                        .load(preview2Data.getPreviewClean())
                        .addListener(new HideViewOnLoadListener(animationView2, 1))
                        .into(preview2);
                }
            }

            List previewList3 = brief2.getModuleBannerPreviewList();
            if (previewList3 != null) {
                ModuleBannerPreview preview3Data = (ModuleBannerPreview) ListUtils.getOrNull(2, previewList3);
                if ((preview3Data != null)
                        && com.facebook.appevents.ScreenHelper.canLoadImage(themeViewHolder.itemView.getContext())) {
                    Glide.with(themeViewHolder.itemView.getContext())
                        .load(preview3Data.getPreviewClean())
                        .addListener(new HideViewOnLoadListener(animationView3, 2))
                        .into(preview3);
                }
            }

            // Card background cycles through four colours by position
            String color = position % 4 == 0 ? "#D6CFFF"
                : (position % 4 == 1 ? "#FEFBCD"
                   : (position % 4 == 2 ? "#FFCAC8" : "#E7FABE"));
            // For example, position 5 gives 5 % 4 = 1 and picks "#FEFBCD", while position 8 gives
            // 0 and picks "#D6CFFF". Color.parseColor accepts these #RRGGBB strings.
            int backgroundColor = Color.parseColor(color);
            View itemView = themeViewHolder.itemView;
            // The tint applies only when the row's root view is a CardView; any other root keeps
            // its own background.
            CardView view3 = (itemView instanceof CardView) ? (CardView) itemView : null;
            if (view3 != null) {
                view3.setCardBackgroundColor(backgroundColor);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The square layout is the default, so viewType 1 and every value except 2 give the same
        // layout. Only 2 switches to the banner layout and ViewHolderImpl.
        int theme = LayoutRes.layout_module_theme_list_square_item;
        int mode = this.viewType;
        if (mode != 1) {
            if (mode == 2) {
                theme = LayoutRes.layout_module_theme_list_banner_item;
            }
        } else {
            theme = LayoutRes.layout_module_theme_list_square_item;
        }
        // Inflated against parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(this.context).inflate(theme, parent, false);
        if (mode == 2) {
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            return new ViewHolderImpl(itemView);
        } else {
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            return new ThemeViewHolder(itemView);
        }
    }
}
