/*
 * Wraps the news items in a list that starts empty, not null.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's news items.
 */
public class NewsList {
    public List<NewsInfo> list = new ArrayList<>();

    public List<NewsInfo> getList() {
        return this.list;
    }
}
