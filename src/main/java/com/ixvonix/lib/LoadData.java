package com.ixvonix.lib;

/** What a load brings: the media data it is for. */
public final class LoadData {
}
