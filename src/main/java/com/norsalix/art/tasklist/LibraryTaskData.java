package com.norsalix.art.tasklist;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One task list of the library: its key, its title in each language, its banner, the ids of its
 * tasks and its detail text.
 */
public class LibraryTaskData {
    /** The key of the list that shows only the bonus pictures the user got (prefBonusTaskIdSet); blank for none. */
    public static String bonusListKey = "";

    public String key;
    /** Titles by language code. */
    public Map<String, String> titles = new HashMap<>();
    public String banner;
    public List<String> items;
    public String detail;

    public String key() {
        return this.key;
    }

    /** The title in the language, or null when there is none in it. */
    public String localizedTitle(String language) {
        return this.titles.get(language);
    }

    public String banner() {
        return this.banner;
    }

    public List<String> items() {
        return this.items;
    }

    public String detail() {
        return this.detail;
    }
}
