/*
 * Serializable value describing a task by id, an optional task list key and three int tags.
 * Equality, hashing and toString all cover the same five fields, so two instances match only when
 * every field matches.
 */
package com.ixvonix.lib;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TaskInfo implements Serializable {
    public final int dailyTag;
    public final int isModule;
    public final int isUgc;

    public final String id;

    /**
     * The only mutable field, and part of equals and hashCode, so changing it while the object is
     * a hash key or set member makes it unfindable.
     */
    public String taskListKey;

    public TaskInfo(int dailyTag, int isModule, int isUgc, String id, String taskListKey) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.taskListKey = taskListKey;
        this.dailyTag = dailyTag;
        this.isModule = isModule;
        this.isUgc = isUgc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskInfo)) {
            return false;
        }
        TaskInfo taskInfo = (TaskInfo) obj;
        // areEqual lets a null taskListKey match only another null one.
        return Intrinsics.areEqual(this.id, taskInfo.id) && Intrinsics.areEqual(this.taskListKey, taskInfo.taskListKey) && this.dailyTag == taskInfo.dailyTag && this.isModule == taskInfo.isModule && this.isUgc == taskInfo.isUgc;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        // A null taskListKey adds 0 to the hash instead of throwing.
        String str = this.taskListKey;
        return Integer.hashCode(this.isUgc) + HashUtil.combine(this.isModule, HashUtil.combine(this.dailyTag, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.taskListKey;
        StringBuilder sb = new StringBuilder("TaskInfo(id=");
        TextBuilderUtil.appendFields(sb, this.id, ", taskListKey=", str, ", dailyTag=");
        return StringFormatter.format(sb.append(this.dailyTag).append(", isModule=").append(this.isModule).append(", isUgc="), this.isUgc, ")");
    }
}
