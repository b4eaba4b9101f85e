/*
 * Holds one DRM scheme's UUID, data bytes and multi-session flag, plus a class-wide device check
 * computed once when the class loads.
 */
package com.ixvonix.lib;

import java.util.UUID;

public final class SchemeData implements DrmSchemeData {
    public static final boolean isAmazonFireTv;

    public final UUID uuid;

    public final byte[] data;
    public final boolean multiSession;

    static {
        boolean isFireTv;
        // True only when the manufacturer is exactly "Amazon" and the model is exactly "AFTM" or
        // "AFTB"; any difference in case gives false.
        if ("Amazon".equals(MediaUtil.manufacturer)) {
            String model = MediaUtil.model;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                isFireTv = true;
            } else {
                isFireTv = false;
            }
        } else {
            isFireTv = false;
        }
        isAmazonFireTv = isFireTv;
    }

    public SchemeData(UUID uuid, byte[] data, boolean multiSession) {
        this.uuid = uuid;
        this.data = data;
        this.multiSession = multiSession;
    }
}
