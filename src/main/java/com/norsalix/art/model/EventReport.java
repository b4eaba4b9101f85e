package com.norsalix.art.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The event report sent to the app server: counts per task or event name.
 */
public class EventReport {
    public Map<String, ReportEventItem> events = new HashMap<>();
    /** Who sends the report: the app's package, the user's country, the version code and the user id. */
    public String packageName;
    public String country;
    public int version;
    public String uid;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Map<String, ReportEventItem> getEvents() {
        return this.events;
    }
}
