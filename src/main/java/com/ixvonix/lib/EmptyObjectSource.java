/*
 * Captures Object as the type argument of a Gson type token.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;

public final class EmptyObjectSource extends TypeToken<Object> {
}
