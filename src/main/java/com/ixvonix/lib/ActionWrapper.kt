package com.ixvonix.lib

/**
 * A block run with its owner scope and an argument.
 */
class ActionWrapper(val block: suspend (FetchBlock, Any?) -> Unit)

/**
 * The scope that owns the blocks run through ActionWrapper.
 */
interface FetchBlock
