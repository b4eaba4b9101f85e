package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a search: the tasks found and the tasks recommended beside them.
 */
public class SearchResult {
    /** The words searched for. */
    public String keywords;
    public List<PaintingTaskBrief> searchList = new ArrayList<>();
    public List<PaintingTaskBrief> recList = new ArrayList<>();

    public SearchResult() {
    }

    public SearchResult(String keywords) {
        this.keywords = keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
