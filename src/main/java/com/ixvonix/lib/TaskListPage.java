/*
 * Sets up the daily page. Three lazily made objects (DeferredFactory kinds 0, 1 and 2: the view
 * model, then the two adapters) are resolved when the view is created. The check-in row scrolls
 * horizontally and the task list vertically, and each list is fed by observing the view model's
 * LiveData. The reminder switch starts from the stored preference and hands its changes to
 * ReminderSwitchListener.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsalix.art.R;
import com.norsalix.art.activity.PaintingTaskListActivity;

import kotlin.Lazy;

/**
 * The task list's daily page: the 7-day check-in, today's tasks and the reminder switch.
 */
public class TaskListPage extends Fragment {
    /**
     * Each value is built on its first getValue, here in getViewModel and onViewCreated, not when
     * the fragment is constructed.
     */
    public final Lazy<Object> viewModel = CollectionsUtil.lazy(new DeferredFactory(this, 0));
    public final Lazy<Object> signAdapter = CollectionsUtil.lazy(new DeferredFactory(this, 1));
    public final Lazy<Object> taskAdapter = CollectionsUtil.lazy(new DeferredFactory(this, 2));

    public TaskListViewModel getViewModel() {
        // The cast holds only because kind 0 yields a TaskListViewModel.
        return (TaskListViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_list_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BaseQuickAdapter signs = (BaseQuickAdapter) this.signAdapter.getValue();
        BaseQuickAdapter tasks = (BaseQuickAdapter) this.taskAdapter.getValue();
        RecyclerView signList = view.findViewById(R.id.rv_sign);
        signList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        signList.setAdapter(signs);
        RecyclerView taskList = view.findViewById(R.id.rv_task);
        taskList.setLayoutManager(new LinearLayoutManager(requireContext()));
        taskList.setAdapter(tasks);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so a
        // fragment kept on the back stack does not feed the adapters of a dead view; each emitted
        // list replaces the adapter's items.
        getViewModel().signs.observe(getViewLifecycleOwner(), signs::setList);
        getViewModel().tasks.observe(getViewLifecycleOwner(), tasks::setList);
        SwitchCompat remind = view.findViewById(R.id.switch_remind);
        // The stored choice is set before the listener is attached, so this first setChecked
        // triggers no listener.
        remind.setChecked(AppHelper.getBooleanPref("prefTaskRemindMeOn", false));
        remind.setOnCheckedChangeListener(new ReminderSwitchListener(1));
    }

    /** A task's "go": back to the library to paint. */
    public void goPaint() {
        // Only the PaintingTaskListActivity host can switch tabs; in any other host, goPaint does
        // nothing.
        if (getActivity() instanceof PaintingTaskListActivity) {
            ((PaintingTaskListActivity) getActivity()).selectTab(TabInfo.DEFAULT.ordinal());
        }
    }
}
