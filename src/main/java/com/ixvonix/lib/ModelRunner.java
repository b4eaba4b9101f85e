package com.ixvonix.lib;

/**
 * Runs the on-device prediction models. The app ships no model and none is downloaded, so there
 * is never a prediction.
 */
public final class ModelRunner {
    private ModelRunner() {
    }

    /**
     * Returns one label per input row, or null when no model is loaded for the task (always,
     * here).
     */
    public static String[] predict(ModelTask task, float[][] denses, String[] texts) {
        return null;
    }
}
