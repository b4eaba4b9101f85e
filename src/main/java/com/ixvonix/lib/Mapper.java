package com.ixvonix.lib;

/**
 * One object serving several small jobs: kind picks the job, first and second hold what it works
 * on.
 */
public final class Mapper implements Action, ResultSource, com.chad.library.adapter.base.listener.OnItemClickListener,
        com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public Mapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 24: {
                // A module was viewed: the module (first) and each of its task ids (second) count
                // one show in the event report.
                countShow((String) this.first);
                java.util.List<?> taskIds = (java.util.List<?>) this.second;
                if (taskIds != null) {
                    for (Object taskId : taskIds) {
                        countShow((String) taskId);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void loadTasks(ResultEmitter emitter) {
        switch (this.kind) {
            case 2:
            case 5:
            case 8:
                // A value the server sent (first) goes on unchanged: 2 a badge, 5 news items, 8 the
                // similar tasks; second is the resource it is for.
                emitter.emitSuccess(this.first);
                break;
            case 7:
                // The server data (second) for the LoadingStateHolder (first).
                emitter.emitSuccess(this.second);
                break;
            case 26: {
                // The GIF list (first) is kept in the GifRepository (second), then goes on.
                com.norsalix.art.model.GifInfoList gifs = (com.norsalix.art.model.GifInfoList) this.first;
                ((GifRepository) this.second).gifInfoList = gifs;
                emitter.emitSuccess(gifs);
                break;
            }
            case 27: {
                // Each url of the list (first; null counts as empty) is downloaded into Glide's
                // disk cache with the context (second); the cached files are emitted in order. One
                // failed download fails the whole list.
                java.util.List<?> urls = (java.util.List<?>) this.first;
                android.content.Context context = (android.content.Context) this.second;
                java.util.List<java.io.File> files = new java.util.ArrayList<>();
                try {
                    if (urls != null) {
                        for (Object url : urls) {
                            files.add(com.bumptech.glide.Glide.with(context).downloadOnly().load((String) url).submit().get());
                        }
                    }
                } catch (Exception e) {
                    emitter.emitFailure(e);
                    return;
                }
                emitter.emitSuccess(files);
                break;
            }
        }
    }

    private static void countShow(String name) {
        java.util.Map<String, com.norsalix.art.model.ReportEventItem> events = AppStrings.currentReport.getEvents();
        com.norsalix.art.model.ReportEventItem item = events.get(name);
        if (item != null) {
            item.show++;
        } else {
            events.put(name, new com.norsalix.art.model.ReportEventItem(1, 0, 0, 0, 0));
        }
    }

    /** Kind 21: a check-in day of the sign adapter (first) was clicked on the page (second): today's checks in. */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        if (this.kind == 21) {
            ((TaskListPage) this.second).getViewModel().checkIn((com.norsalix.art.model.ItemSignInfo) adapter.getItem(position));
        }
    }

    /**
     * Kind 22: a daily task's operator of the task adapter (first) on the page (second): "go" back
     * to painting, or take the waiting reward.
     */
    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        if (this.kind != 22) {
            return;
        }
        com.norsalix.art.model.ItemTaskInfo item = (com.norsalix.art.model.ItemTaskInfo) adapter.getItem(position);
        TaskListPage page = (TaskListPage) this.second;
        if (item.getStatus() == com.norsalix.art.model.TaskStatusEnum.TASK_STATUS_DEFAULT.getValue()) {
            page.goPaint();
        } else {
            page.getViewModel().receive(item);
        }
    }
}
