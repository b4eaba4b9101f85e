package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.SearchViewModel;

import java.util.List;

/**
 * The search screen: what the user searches among (their works, loaded first) and the view model
 * that runs the searches.
 */
public class SearchActivity extends BaseActivity {
    public List searchItems;
    public SearchViewModel model;
}
