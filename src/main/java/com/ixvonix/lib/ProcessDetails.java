/*
 * Immutable value describing a process by name, pid, importance and whether it is the default
 * process, with equality, hashing and a text form over all four fields.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) other;
        // Intrinsics.areEqual compares the names in a null-safe way, so two null names count as
        // equal.
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // The name's hash, multiplied by 31, seeds the result before HashUtils.combine folds in
        // the pid and then the importance.
        int result = this.processName.hashCode() * 31;
        int withPid = HashUtils.combine(this.pid, result, 31);
        int withImportance = HashUtils.combine(this.importance, withPid, 31);
        // The flag adds 1 when true and 0 when false, so two values that differ only in
        // isDefaultProcess have hashes one apart.
        return withImportance + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=").append(this.pid);
        sb.append(", importance=").append(this.importance);
        sb.append(", isDefaultProcess=");
        return TextFormatter.format(sb, this.isDefaultProcess, ')');
    }
}
