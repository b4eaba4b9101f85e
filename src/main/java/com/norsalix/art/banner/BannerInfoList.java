package com.norsalix.art.banner;

import java.util.List;

/**
 * The server's banners of the task list.
 */
public class BannerInfoList {
    public List<BannerInfo> banners;
}
