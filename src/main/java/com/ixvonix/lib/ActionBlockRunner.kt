/*
 * Calls the wrapper's stored block with the owner scope and argument when run is invoked.
 */
package com.ixvonix.lib

class ActionBlockRunner(
    private val wrapper: ActionWrapper, private val ownerCoroutineScope: FetchBlock, private val arg: Any?
) {

    suspend fun run() {
        wrapper.block.invoke(ownerCoroutineScope, arg)
    }

}
