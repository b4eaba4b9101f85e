package com.norsalix.art.banner;

/**
 * A banner of the task list: its image and, when it moves, its GIF.
 */
public class BannerInfo {
    public String imageUrl;
    public String gifUrl;
    /** The banner's kind, as the server numbers it. */
    public int type;
}
