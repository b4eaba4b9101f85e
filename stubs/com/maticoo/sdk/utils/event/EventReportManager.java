// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.utils.event;

public class EventReportManager {
    public static void a(EventReportManager manager, Event event) {
    }
}
