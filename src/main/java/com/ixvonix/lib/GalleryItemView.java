package com.ixvonix.lib;

/**
 * A gallery whose items hand their clicks to a task contract.
 */
public interface GalleryItemView {
    PaintingTaskContract getTaskContract();
}
