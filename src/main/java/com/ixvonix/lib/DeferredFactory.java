/*
 * Each invoke builds a fresh object, so repeated calls give new adapters, and holding on to one
 * instance is left to the caller. Kind 0 fetches a TaskListViewModel scoped to the owner, kind 1 a
 * SignInAdapter, and any other kind a TaskItemAdapter.
 */
package com.ixvonix.lib;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily builds, by kind, the owner's view model or one of its task adapters.
public final class DeferredFactory extends Lambda implements Function0 {
    public final int kind;
    public final TaskListPage owner;

    public DeferredFactory(TaskListPage owner, int kind) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TaskListPage owner = this.owner;
        switch (kind) {
            case 0:
                return com.facebook.appevents.ScreenHelper.getViewModel(TaskListViewModel.class, owner);
            case 1: {
                BaseQuickAdapter adapter = new SignInAdapter();
                adapter.setOnItemClickListener(new Mapper(21, adapter, owner));
                return adapter;
            }
            default: {
                BaseQuickAdapter adapter = new TaskItemAdapter(LayoutRes.item_task_layout, null);
                int operatorId = (new int[]{IdRes.tv_operator})[0];
                // The operator view is registered for child clicks before the listener is set,
                // since only registered child ids reach that listener.
                adapter.addChildClickViewIds(operatorId);
                adapter.setOnItemChildClickListener(new Mapper(22, adapter, owner));
                return adapter;
            }
        }
    }
}
