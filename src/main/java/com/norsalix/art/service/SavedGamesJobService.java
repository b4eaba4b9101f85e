package com.norsalix.art.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.ixvonix.lib.TaskRunnable;

/**
 * The job that syncs one type of saved data (its extra_type) with the server, off the main thread.
 */
public class SavedGamesJobService extends JobService {
    public static final int JOB_ID = 1001;

    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(new TaskRunnable(2, params, this)).start();
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
