package com.ixvonix.lib;

/**
 * Exposes the job list and whether the holder is still active.
 */
public interface JobHolder {
    JobList getJob();

    boolean isActive();
}
