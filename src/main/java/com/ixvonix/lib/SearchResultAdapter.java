package com.ixvonix.lib;

/**
 * The search results; a click on a result (ClickRouter's default kind) goes to the listener.
 */
public class SearchResultAdapter {
    public static String tag = "SearchResultAdapter";

    public TaskClickListener taskClickListener;

    public SearchResultAdapter(TaskClickListener taskClickListener) {
        this.taskClickListener = taskClickListener;
    }
}
