/*
 * Abstract base holding a mutable, public DataSource and SourceListener pair.
 */
package com.ixvonix.lib;

public abstract class AbstractSourceHolder {
    public DataSource source;
    public SourceListener listener;
}
