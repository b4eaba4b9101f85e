package com.ixvonix.lib;

/**
 * Hears the answer to a confirm dialog.
 */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
