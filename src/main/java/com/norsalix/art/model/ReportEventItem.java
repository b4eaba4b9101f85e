/*
 * Holds five counters for one name in the event report. The constructor sets all five, but only
 * click and finish have getters and setters.
 */
package com.norsalix.art.model;

/**
 * The counts of one name in the event report.
 */
public class ReportEventItem {
    public int show;
    public int click;
    public int start;
    public int finish;
    public int share;

    public ReportEventItem(int show, int click, int start, int finish, int share) {
        this.show = show;
        this.click = click;
        this.start = start;
        this.finish = finish;
        this.share = share;
    }

    public int getClick() {
        return this.click;
    }

    /**
     * Replaces the count instead of adding to it: to count one more click, read getClick and set
     * that value plus one, for example 2 becomes 3.
     */
    public void setClick(int click) {
        this.click = click;
    }

    public int getFinish() {
        return this.finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }
}
