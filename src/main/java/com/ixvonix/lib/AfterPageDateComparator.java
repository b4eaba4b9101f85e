package com.ixvonix.lib;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Orders the pages after the first as InitialPageDateComparator orders the first. */
public final class AfterPageDateComparator extends InitialPageDateComparator {
    public AfterPageDateComparator(SimpleDateFormat format, Date now) {
        super(format, now);
    }
}
