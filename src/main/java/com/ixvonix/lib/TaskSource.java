package com.ixvonix.lib;

/**
 * The app's notifications, made ready by PaintingTaskManager.initNotifications: posts go through
 * its builder.
 */
public final class TaskSource implements ResultSource {
    public final NotificationBuilder builder;
    /** As a result source (kind 13: a gallery task unlocked by key, such as "ad"), its arguments. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskSource(NotificationBuilder builder) {
        this(0, builder, null, null);
    }

    public TaskSource(int kind, Object first, Object second, Object third) {
        this.builder = first instanceof NotificationBuilder ? (NotificationBuilder) first : null;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 13: the task (second) counts as unlocked by the key (third). */
    @Override
    public void loadTasks(ResultEmitter emitter) {
        emitter.emitSuccess(new com.norsalix.art.database.entity.UnlockTaskInfo(
                ((com.norsalix.art.model.PaintingTaskBrief) this.second).getId(), (String) this.third));
    }
}
