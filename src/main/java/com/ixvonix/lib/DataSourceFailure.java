package com.ixvonix.lib;

import java.io.IOException;

/**
 * Reading from a data source failed.
 */
public class DataSourceFailure extends IOException {
    public DataSourceFailure(String message) {
        super(message);
    }
}
