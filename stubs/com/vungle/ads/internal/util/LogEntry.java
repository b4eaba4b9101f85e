// Stand-in for the Vungle SDK's log entry; none is made here.
package com.vungle.ads.internal.util;

public class LogEntry {
}
