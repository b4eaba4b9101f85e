package com.ixvonix.lib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The folders crash reporting keeps its crash, session and event files in.
 */
public final class CrashReportFiles {
    public final File crashDir;
    public final File sessionDir;
    public final File eventDir;

    public CrashReportFiles(File root) {
        this.crashDir = new File(root, "reports");
        this.sessionDir = new File(root, "sessions");
        this.eventDir = new File(root, "events");
    }

    /** The files as a list; none when the folder could not be listed. */
    public static List<File> toList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
