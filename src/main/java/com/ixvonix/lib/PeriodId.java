package com.ixvonix.lib;

/** Names the media period a load belongs to. */
public final class PeriodId {
}
