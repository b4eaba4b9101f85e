/*
 * Interface for an object that exposes a NodeList through getJob and an active flag through
 * isActive.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.NodeList;

public interface JobHolder {
    NodeList getJob();

    boolean isActive();
}
