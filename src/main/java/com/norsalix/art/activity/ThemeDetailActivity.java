package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.ModuleTaskAdapter;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.PaintingTaskAdapterImpl;
import com.ixvonix.lib.ThemeDetailObserver;
import com.ixvonix.lib.ThemeListAdapter;
import com.ixvonix.lib.UpdateRunnable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.R;
import com.norsalix.art.model.ModuleBannerPreview;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A theme's pictures (extra_theme_key), paged from the server under a banner of the theme; a picture opens the
 * painting screen. The list scrolls to the picture extra_id once it shows it. ModuleDetailActivity builds on it.
 */
public class ThemeDetailActivity extends BaseActivity {
    /** Only read by the observers; the screen has no companion of its own. */
    public static final o Companion = null;

    public String key;
    public boolean isSubscribed;
    public PaintingTaskAdapterImpl paintingTaskAdapter;
    public ThemeListAdapter themeListAdapter;
    /** The status of the last load that ended. */
    public LoadState loadResult;
    public boolean hasAutoRefreshed;
    public List<PaintingTaskBrief> taskBriefs = new ArrayList<>();
    /** A picture to open once the list has come. */
    public PaintingTaskBrief pendingBrief;
    /** The ids of the pictures the user finished. */
    public final Set<String> idSet = new HashSet<>();
    /** True while a swipe's reload runs. */
    public boolean isRefreshing;
    /** The picture the list is to scroll to. */
    public String targetTaskId;
    public RecyclerView rvTaskList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View loadingView;
    public View emptyView;
    public ModuleViewModel viewModel;
    public BillingViewModel billingViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_detail);
        this.key = getIntent().getStringExtra(isModule() ? "extra_module_key" : "extra_theme_key");
        if (this.key == null) {
            this.key = "";
        }
        setTitle(this.key);
        this.rvTaskList = findViewById(R.id.rv_task_list);
        this.swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        this.loadingView = findViewById(R.id.pb_loading);
        this.emptyView = findViewById(R.id.tv_empty);
        this.paintingTaskAdapter = new ModuleTaskAdapter(this, isModule() ? "module_detail" : "theme_detail");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return paintingTaskAdapter.getItemViewType(position) == ModuleTaskAdapter.TYPE_MONTH ? 3 : 1;
            }
        });
        this.rvTaskList.setLayoutManager(layoutManager);
        this.rvTaskList.setAdapter(this.paintingTaskAdapter);
        // A page loaded later may hold the picture sought: the list scrolls to it once it shows it.
        this.paintingTaskAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (targetTaskId != null) {
                    rvTaskList.post(new UpdateRunnable(ThemeDetailActivity.this, 2));
                }
            }
        });
        this.themeListAdapter = new ThemeListAdapter(this, isModule() ? 1 : 2);
        RecyclerView rvThemeList = findViewById(R.id.rv_theme_list);
        rvThemeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvThemeList.setAdapter(this.themeListAdapter);
        this.viewModel = new ViewModelProvider(this, new ModuleViewModelFactory(getApplication(), this.key, 0)).get(ModuleViewModel.class);
        this.billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        String target = getIntent().getStringExtra("extra_id");
        if (isModule() && target != null) {
            this.pendingBrief = new PaintingTaskBrief();
            this.pendingBrief.id = target;
        } else {
            this.targetTaskId = target;
            this.paintingTaskAdapter.shouldLocateTask = target != null;
        }
        observe();
    }

    public boolean isModule() {
        return false;
    }

    /** Ties the view model's values to the screen (the observers' types differ on the module screen). */
    public void observe() {
        this.viewModel.briefs.observe(this, new ThemeDetailObserver(this, 1));
        this.viewModel.state.observe(this, new ThemeDetailObserver(this, 0));
        this.viewModel.idSet.observe(this, new ThemeDetailObserver(this, 2));
        this.billingViewModel.billingState.observe(this, new ThemeDetailObserver(this, 3));
        this.viewModel.taskFinished.observe(this, new ThemeDetailObserver(this, 4));
        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            this.isRefreshing = true;
            refreshData();
        });
    }

    public void showLoading() {
        this.loadingView.setVisibility(this.isRefreshing ? View.GONE : View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        stopRefreshing();
        this.emptyView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        stopRefreshing();
        this.emptyView.setVisibility(View.GONE);
    }

    private void stopRefreshing() {
        this.isRefreshing = false;
        this.swipeRefreshLayout.setRefreshing(false);
        this.loadingView.setVisibility(View.GONE);
    }

    /** Loads the list anew. */
    public void refresh() {
        refreshData();
    }

    /** Loads the list and the finished ids anew. */
    public void refreshData() {
        this.viewModel.refresh();
    }

    /**
     * The list shows the loaded pictures (taskBriefs; the adapter may still count the last list): the content or the
     * empty view, and the header, follow them.
     */
    public void onTaskListUpdated() {
        if (this.taskBriefs.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
        refreshHeader();
    }

    /** The themes of the pictures shown: title, finished of all, and the pictures' previews. */
    public void refreshHeader() {
        Map<String, PaintingTaskBrief> themes = new LinkedHashMap<>();
        for (PaintingTaskBrief brief : this.taskBriefs) {
            if (brief.getThemeKey() == null) {
                continue;
            }
            PaintingTaskBrief theme = themes.get(brief.getThemeKey());
            if (theme == null) {
                theme = new PaintingTaskBrief();
                theme.id = theme.themeKey = brief.getThemeKey();
                theme.title = brief.getThemeName();
                theme.themePreview = brief.getPreview(false, false);
                theme.moduleBannerPreviewList = new ArrayList<>();
                themes.put(theme.id, theme);
            }
            theme.resourceTotal++;
            theme.completeCount += this.idSet.contains(brief.getId()) ? 1 : 0;
            ModuleBannerPreview preview = new ModuleBannerPreview();
            preview.previewClean = brief.getPreview(false, false);
            theme.moduleBannerPreviewList.add(preview);
        }
        this.themeListAdapter.briefs.clear();
        this.themeListAdapter.briefs.addAll(themes.values());
        this.themeListAdapter.notifyDataSetChanged();
    }

    /** Opens the picture in the painting screen (pending: it waited for the list). */
    public void openTask(PaintingTaskBrief brief, boolean pending) {
        Intent intent = o.paintingIntent(this, brief, isModule() ? "module_detail" : "theme_detail");
        intent.putExtra(isModule() ? "extra_module_key" : "extra_theme_key", this.key);
        startActivityForResult(intent, PaintingTaskActivity.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PaintingTaskActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            this.viewModel.taskFinished.setValue(data.getStringExtra("task_id"));
        }
    }
}
