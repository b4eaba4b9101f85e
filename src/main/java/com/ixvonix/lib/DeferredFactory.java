package com.ixvonix.lib;

// Lazily builds, by kind, the owner's view model or one of its task adapters.
public final class DeferredFactory extends k82 implements hk1 {
    public final int kind;
    public final TaskListPage owner;

    public DeferredFactory(TaskListPage owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TaskListPage owner = this.owner;
        // Kind 0 yields the view model, kind 1 the sign-in adapter, and any other kind the task
        // item adapter.
        switch (kind) {
            case 0:
                return (TaskListViewModel) com.facebook.appevents.i.x(TaskListViewModel.class, owner);
            case 1: {
                rq adapter = new SignInAdapter();
                adapter.k = new Mapper(21, adapter, owner);
                return adapter;
            }
            default: {
                rq adapter = new TaskItemAdapter(LayoutRes.item_task_layout, null);
                // The one-element array is read at index 0, so only the operator view id is added.
                int operatorId = (new int[]{IdRes.tv_operator})[0];
                adapter.o.add(operatorId);
                adapter.l = new Mapper(22, adapter, owner);
                return adapter;
            }
        }
    }
}
