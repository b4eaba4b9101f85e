package com.ixvonix.lib;

/**
 * The badge page behind a badge's detail dialog (a BadgeDetailCallback).
 */
public interface BadgeDetailListener {
}
