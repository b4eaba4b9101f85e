package com.ixvonix.lib;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.common.collect.Ordering;

/** The track selector's rules for formats, languages and role flags. */
public final class TrackUtils {
    /** Known values ascending, an unknown value (-1) before all of them. */
    public static final Ordering<Integer> FORMAT_ORDERING = Ordering.from(new SwitchComparator(12));
    /** Every pair equal. */
    public static final Ordering<Integer> NO_ORDERING = Ordering.from(new SwitchComparator(13));
    public static final SortOrder defaultOrder = new SortOrder(FORMAT_ORDERING, NO_ORDERING);

    private TrackUtils() {
    }

    /** The language, or null when it is empty or undetermined ("und"). */
    public static String normalizeLanguage(String language) {
        return TextUtils.isEmpty(language) || "und".equals(language) ? null : language;
    }

    /** Whether the renderer handles the format (4), or exceeds its capabilities (3) when allowed. */
    public static boolean isFormatSupported(int supportFlags, boolean allowExceedsCapabilities) {
        int formatSupport = supportFlags & 7;
        return formatSupport == 4 || (allowExceedsCapabilities && formatSupport == 3);
    }

    /**
     * 4 for the same language, 3 when one tag starts with the other, 2 for the same main language,
     * 1 for an undetermined format language when allowed, else 0.
     */
    public static int getLanguageScore(Format format, String language, boolean allowUndeterminedFormatLanguage) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        language = normalizeLanguage(language);
        String formatLanguage = normalizeLanguage(format.language);
        if (formatLanguage == null || language == null) {
            return allowUndeterminedFormatLanguage && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.startsWith(language) || language.startsWith(formatLanguage)) {
            return 3;
        }
        return formatLanguage.split("-", 2)[0].equals(language.split("-", 2)[0]) ? 2 : 0;
    }

    /** Integer.MAX_VALUE when the flags are the preferred ones, else the number of flags shared. */
    public static int getRoleFlagScore(int trackRoleFlags, int preferredRoleFlags) {
        if (trackRoleFlags != 0 && trackRoleFlags == preferredRoleFlags) {
            return Integer.MAX_VALUE;
        }
        return Integer.bitCount(trackRoleFlags & preferredRoleFlags);
    }
}
