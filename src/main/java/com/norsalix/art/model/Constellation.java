package com.norsalix.art.model;

import android.content.Context;

import com.ixvonix.lib.AppHelper;

import java.util.HashSet;

/**
 * The twelve signs of the constellations event, whose rewards are earned by finishing pictures.
 */
public enum Constellation {
    ARIES, TAURUS, GEMINI, CANCER, LEO, VIRGO, LIBRA, SCORPIO, SAGITTARIUS, CAPRICORN, AQUARIUS, PISCES;

    /** Counts a finished task towards the constellations event: its id joins the event's finished set. */
    public static void finishTaskId(Context context, String taskId) {
        HashSet<String> finished = AppHelper.getStringSetPrefWithContext(context, "prefConstellationFinishTaskIds");
        if (finished.add(taskId)) {
            AppHelper.putStringSetPrefWithContext(context, "prefConstellationFinishTaskIds", finished);
        }
    }
}
