package com.ixvonix.lib

/** The Facebook log-in of the user, which the start-up callback serves. */
object LoginHolder
