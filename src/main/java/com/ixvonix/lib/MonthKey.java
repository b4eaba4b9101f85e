package com.ixvonix.lib;

import java.util.Objects;

/**
 * A month of the daily list (year and month as shown); two keys of the same month are equal.
 */
public final class MonthKey {
    public final String year;
    public final String month;

    public MonthKey(String year, String month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MonthKey && ((MonthKey) other).year.equals(this.year) && ((MonthKey) other).month.equals(this.month);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.year, this.month);
    }
}
