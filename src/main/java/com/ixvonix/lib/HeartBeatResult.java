/*
 * Value type pairing a user agent with its list of used dates, and equals compares both fields.
 * Only userAgent is null-checked, so a null usedDates makes equals and hashCode throw
 * NullPointerException.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {

public final String userAgent;

public final List usedDates;

public HeartBeatResult(String userAgent, ArrayList usedDates) {
if (userAgent == null) {
throw new NullPointerException("Null userAgent");
}
this.userAgent = userAgent;
this.usedDates = usedDates;
}

@Override
public final boolean equals(Object o) {
if (o == this) {
return true;
}
if (o instanceof HeartBeatResult) {
HeartBeatResult other = (HeartBeatResult) o;
return userAgent.equals(other.userAgent) && usedDates.equals(other.usedDates);
}
return false;
}

@Override
public final int hashCode() {
// The userAgent hash is XORed with 1000003 and multiplied by 1000003, then XORed with the list
// hash. Overflow wraps as normal int arithmetic.
return (userAgent.hashCode() ^ 1000003) * 1000003 ^ usedDates.hashCode();
}

@Override
public final String toString() {
return TextAppender.finish(new StringBuilder("HeartBeatResult{userAgent=").append(userAgent).append(", usedDates="), usedDates, "}");
}
}
