package com.ixvonix.lib;

/** DRM data for one scheme. */
public interface DrmSchemeData {
}
