package com.norsalix.art.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.ModuleDetailObserver;
import com.ixvonix.lib.ModuleRefreshListener;
import com.ixvonix.lib.ThemeListListener;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A module's daily pictures (extra_module_key), newest first with a header before each month, under today's date and
 * the module's themes; a picture opens the painting screen, a theme its own screen. A picture extra_id opens once
 * the list has come. Scrolled to its end, the list's pictures are reported for a diamond unlock.
 */
public class ModuleDetailActivity extends ThemeDetailActivity implements ThemeListListener {

    public View clBuySubscribe;
    public View clBuyNonSubscribe;
    public TextView tvDate;
    public DiamondViewModel unlockTaskViewModel;
    /** True from the list's reaching its end until the load-more listener is done. */
    public boolean isLoadingMore;

    @Override
    public boolean isModule() {
        return true;
    }

    @Override
    public void observe() {
        this.clBuySubscribe = findViewById(R.id.cl_buy_subscribe);
        this.clBuyNonSubscribe = findViewById(R.id.cl_buy_non_subscribe);
        this.tvDate = findViewById(R.id.tv_date);
        this.unlockTaskViewModel = new ViewModelProvider(this).get(DiamondViewModel.class);
        this.themeListAdapter.listener = this;
        this.viewModel.briefs.observe(this, new ModuleDetailObserver(this, 3));
        this.viewModel.state.observe(this, new ModuleDetailObserver(this, 2));
        this.viewModel.idSet.observe(this, new ModuleDetailObserver(this, 4));
        this.billingViewModel.billingState.observe(this, new ModuleDetailObserver(this, 0));
        this.viewModel.taskFinished.observe(this, new ModuleDetailObserver(this, 1));
        ModuleRefreshListener refreshListener = new ModuleRefreshListener(this);
        this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        this.rvTaskList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!isLoadingMore && !recyclerView.canScrollVertically(1)) {
                    isLoadingMore = true;
                    refreshListener.onLoadMore(() -> isLoadingMore = false);
                }
            }
        });
    }

    @Override
    public void onItemClick(PaintingTaskBrief theme) {
        startActivity(new android.content.Intent(this, ThemeDetailActivity.class).putExtra("extra_theme_key", theme.getThemeKey()));
    }
}
