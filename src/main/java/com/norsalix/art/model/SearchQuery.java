package com.norsalix.art.model;

import java.util.List;

/**
 * A search request: the words searched for and the user's works, sent with it.
 */
public class SearchQuery {
    public List<?> myWork;
    public String keywords;

    public SearchQuery(List<?> myWork, String keywords) {
        this.myWork = myWork;
        this.keywords = keywords;
    }
}
