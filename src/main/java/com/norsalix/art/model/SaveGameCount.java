package com.norsalix.art.model;

/**
 * A count the user owns, such as hints or diamonds.
 */
public class SaveGameCount extends SaveGameBaseData {
    public int count;

    public SaveGameCount() {
    }

    public SaveGameCount(int count) {
        this.count = count;
    }
}
