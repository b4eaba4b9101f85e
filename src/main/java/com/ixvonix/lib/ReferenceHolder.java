/*
 * Keeps one ProgressReporter, set at construction, in a final field.
 */
package com.ixvonix.lib;

public final class ReferenceHolder {

public final ProgressReporter source;

public ReferenceHolder(ProgressReporter source) {
this.source = source;

}
}
