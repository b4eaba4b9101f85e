package com.ixvonix.lib;

/** Where a media source's data is read from. */
public final class DataSourceContext {
}
