package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders a page of dated pictures newest first; a date the format can't read counts as now.
 */
public class InitialPageDateComparator implements Comparator<PaintingTaskBrief> {
    public final SimpleDateFormat format;
    public final Date now;

    public InitialPageDateComparator(SimpleDateFormat format, Date now) {
        this.format = format;
        this.now = now;
    }

    @Override
    public int compare(PaintingTaskBrief a, PaintingTaskBrief b) {
        return parse(b.getDate()).compareTo(parse(a.getDate()));
    }

    private Date parse(String date) {
        try {
            return date == null ? this.now : this.format.parse(date);
        } catch (ParseException e) {
            return this.now;
        }
    }
}
