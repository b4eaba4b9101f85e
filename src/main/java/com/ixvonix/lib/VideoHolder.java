package com.ixvonix.lib;

/** A list row that plays a video; it knows its width once laid out. */
public class VideoHolder {
    public int itemWidth;
}
