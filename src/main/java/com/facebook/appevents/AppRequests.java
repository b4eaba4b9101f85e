package com.facebook.appevents;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.AppContextProvider;
import com.ixvonix.lib.DownloadRange;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;
import com.tonyodev.fetch2.database.DownloadInfo;

import retrofit2.Call;

/**
 * The app's requests to its server, and the few device and preference reads they go with (the app's own class
 * under this package name).
 */
public final class AppRequests {
    private AppRequests() {
    }

    /** An int of the app's preferences; 0 when it is not set. */
    public static int getIntPref(String key) {
        return AppHelper.getIntPref(AppContextProvider.getContext(), key);
    }

    /** The name the remote settings give a placement's log tag; null when they give none. */
    public static String getLogTagName(Context context, String tag) {
        return AppHelper.initInstance(context).getString(tag, null);
    }

    /** Whether the device is a tablet: its screen is large or bigger. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The request of one page (from 1) of size items of the task list under key. */
    public static Call<ResultData<PaintingTaskBriefList>> taskListCall(CommonApi api, String key, int page, int size) {
        return api.getTaskList(key, page, size);
    }

    /** The app's version code. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The request of the user's own works, with their like counts. */
    public static Call<ResultData<PaintingTaskBriefList>> myUgcListCall(CommonApi api) {
        return api.getMyUgcList();
    }

    /**
     * The request of a download's bytes from start to end (-1: to its end) with the method (null:
     * GET), for its segment; mask bit 4 leaves end, bit 8 the method at its default.
     */
    public static DownloadRange downloadRange(DownloadInfo info, long start, long end, String method, int segment, int mask) {
        if ((mask & 4) != 0) {
            end = -1L;
        }
        return new DownloadRange(info.url, start, end);
    }

    /** The path of the record of a download's slice: the bytes it has saved. */
    public static String slicePath(int downloadId, int position, String tempDir) {
        return tempDir + "/" + downloadId + "." + position + ".data";
    }

    /** The request of one page (from 1) of size pictures of the module (or theme) under key. */
    public static Call<ResultData<ModuleContentItems>> moduleContentCall(CommonApi api, String key, int page, int size) {
        return api.getModuleContent(key, page, size);
    }
}
