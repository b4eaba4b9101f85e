package com.renlarix.sdk.exception

/**
 * What the ad renderer does with a failure it catches.
 */
enum class ExceptionHandlingStrategy {
    LogAndIgnore,
    Ignore
}
