package com.ixvonix.lib;

import com.norsalix.art.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.CollectDialogViewModel;
import com.norsalix.art.model.PaintingTaskBrief;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * The fragment that hosts the task lists: one gallery page of the library, the category at
 * "index" of the library's categories (or the list "list_key"), opened from "from"
 * (TextUtils2.newIndexDialog). It shows
 * the category's pictures as a grid of cards, which its PaintingTaskPresenter serves. A bonus
 * deep link leaves its task here for the lists. A pull on the list reloads it.
 */
public class HostFragment extends Fragment implements RefreshLayoutListener {
    public static boolean bonusDeepLink;
    public static String bonusTaskId;

    public PaintingTaskModel model;
    public PaintingTaskPresenter presenter;
    public RecyclerView recyclerView;
    public View notHighlightArea;
    public ViewGroup longClickContainer;
    public View actionView;
    public View loadingView;
    public SmartRefreshLayout refreshLayout;
    /** Told when the collect highlight shows or goes. */
    public Function1 onHighlightChanged;
    public Job overlayJob;
    public Job collectJob;
    public Job hintJob;
    public CollectDialogViewModel collectDialogViewModel;
    public FragmentManager fragmentManager;
    /** The collect overlay's and the long-press hint's listener: the presenter. */
    public PaintingTaskContract collectOptions;
    public PaintingTaskContract longPressHint;
    public String source;
    public final List<UnlockTaskInfo> unlockTaskInfos = new ArrayList<>();
    public boolean halfPriceEnabled;
    public PaintingTaskAdapterImpl mPaintingTaskAdapter;
    public DiamondViewModel diamondViewModel;
    public AdTicketViewModel adTicketViewModel;
    public BillingViewModel mBillingViewModel;
    public final InterstitialAdSlot adLoader = new InterstitialAdSlot("YOUR_INTERSTITIAL_AD_UNIT_ID");
    public final InterstitialAdSlot rewardedAdLoader = new InterstitialAdSlot("YOUR_INTERSTITIAL_AD_UNIT_ID");
    public final Set<String> processingTaskIds = PaintingTaskStore.holder.ids;

    /** The category's position among the library's categories. */
    public int getIndex() {
        return getArguments() == null ? 0 : getArguments().getInt("index");
    }

    /** The category's key, or the list key the page was opened for. */
    public String getCategoryKey() {
        if (getArguments() != null && getArguments().getString("list_key") != null) {
            return getArguments().getString("list_key");
        }
        String[] keys = getResources().getStringArray(R.array.task_list_category_keys);
        return keys[Math.min(getIndex(), keys.length - 1)];
    }

    public String getCategoryName() {
        String[] names = getResources().getStringArray(R.array.task_list_category_names);
        return names[Math.min(getIndex(), names.length - 1)];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_painting_task_page, container, false);
        this.recyclerView = view.findViewById(R.id.rv_task_list);
        this.notHighlightArea = view.findViewById(R.id.v_not_highlight_area);
        this.longClickContainer = view.findViewById(R.id.fl_long_click_container);
        this.loadingView = view.findViewById(R.id.pb_loading);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.source = getArguments() == null ? null : getArguments().getString("from");
        this.unlockTaskInfos.addAll(PaintingDataBase.getInstance().unlockDao().getAll());
        this.presenter = new PaintingTaskPresenter(this);
        this.collectOptions = this.presenter;
        this.longPressHint = this.presenter;
        this.fragmentManager = getChildFragmentManager();
        ViewModelProvider activityModels = new ViewModelProvider(requireActivity());
        this.collectDialogViewModel = activityModels.get(CollectDialogViewModel.class);
        this.mBillingViewModel = activityModels.get(BillingViewModel.class);
        this.diamondViewModel = activityModels.get(DiamondViewModel.class);
        this.adTicketViewModel = activityModels.get(AdTicketViewModel.class);
        // The first page keeps the main list state; any other page starts the sub list state anew.
        InvalidateState state = getIndex() == 0 ? PaintingTaskManager.getMainListState() : PaintingTaskManager.getSubListState();
        if (getIndex() != 0) {
            state.lastPage = 1;
        }
        state.adsEnabled = o.g(requireContext(), false);
        this.model = new PaintingTaskModel(requireActivity().getApplication(), getCategoryKey(), state);
        GalleryPageAdapter adapter = new GalleryPageAdapter(requireContext(), getCategoryKey(), this.source, this.presenter);
        this.mPaintingTaskAdapter = adapter;
        adapter.unlockTaskInfos = this.unlockTaskInfos;
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                HostFragment.this.presenter.scrollTo(dx, dy);
            }
        });
        // On the day's first visit the first page's NEW mark shows until its pictures are there (DispatchRunnable3 kind 2).
        AppCompatTextView newMark = view.findViewById(R.id.tv_new_mark);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        newMark.setVisibility(getIndex() == 0 && !today.equals(AppHelper.getStringPref("prefLastOpenNewDate", "")) ? View.VISIBLE : View.GONE);
        ShareViewModel shareViewModel = activityModels.get(ShareViewModel.class);
        this.model.pagedList.observe(getViewLifecycleOwner(), list -> {
            adapter.submitList(list);
            if (!list.isEmpty() && newMark.getVisibility() == View.VISIBLE) {
                newMark.post(new DispatchRunnable3(2, newMark, shareViewModel, this));
            }
        });
        attach(view.findViewById(R.id.srl_task_list));
        // Once the library's first card is laid out, the long-press hint is shown over it, if it never was.
        this.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                child.post(HostFragment.this::showLongPressHint);
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
        this.model.loadState.observe(getViewLifecycleOwner(), loadState -> setLoading(loadState == LoadState.LOADING));
    }

    @Override
    public void attach(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(layout -> this.presenter.reloadModel());
    }

    /** The long-press hint over the first card (CollectHintJob), asked for once by the library (HintHost). */
    private void showLongPressHint() {
        RecyclerView.ViewHolder first = getView() == null ? null : this.recyclerView.findViewHolderForAdapterPosition(0);
        if (this.hintJob == null && getParentFragment() instanceof HintHost && ((HintHost) getParentFragment()).shouldShowHint
                && first instanceof GalleryViewHolder) {
            this.hintJob = CollectionsUtil.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                    new CollectHintJob(this, (GalleryViewHolder) first, null), 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.adLoader.resume(requireActivity());
        this.rewardedAdLoader.resume(requireActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adLoader.destroy();
        this.rewardedAdLoader.destroy();
    }

    /** Opens the painting screen of the task (a jigsaw as a jigsaw). */
    public void openTask(PaintingTaskBrief task, Bundle extras) {
        android.content.Intent intent = task.isJigsaw() ? o.jigsawIntent(requireContext(), task.getId(), this.source)
                : o.paintingIntent(requireContext(), task, this.source);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, PaintingTaskActivity.REQUEST_CODE);
    }

    /** The painting screen's result: its task's card shows the task anew once it was painted (task_result 1). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PaintingTaskActivity.REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK && data != null
                && this.mPaintingTaskAdapter.getCurrentList() != null) {
            for (Object item : this.mPaintingTaskAdapter.getCurrentList()) {
                if (data.getStringExtra("task_id").equals(((PaintingTaskBrief) item).getId())) {
                    this.presenter.uploadTask((PaintingTaskBrief) item, data.getIntExtra("task_result", 0) == 1);
                    return;
                }
            }
        }
    }

    public void setLoading(boolean loading) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (!loading && this.refreshLayout != null) {
            this.refreshLayout.finishRefresh();
        }
    }

    /** The veil shown while an ad loads. */
    public void setLoadingAdVisible(boolean visible) {
        setLoading(visible);
    }
}
