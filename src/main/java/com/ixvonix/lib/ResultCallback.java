/*
 * Receives an operation's outcome as either a SuccessResult or a FailureResult.
 */
package com.ixvonix.lib;

public interface ResultCallback {

    void onSuccess(SuccessResult result);
    void onFailure(FailureResult error);
}
