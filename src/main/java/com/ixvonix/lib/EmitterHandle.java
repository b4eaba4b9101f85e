package com.ixvonix.lib;

/**
 * The handle a source keeps to deliver its result.
 */
public interface EmitterHandle extends Disposable {
}
