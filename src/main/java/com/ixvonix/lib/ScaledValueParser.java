package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of a Lottie animation from its JSON, scaling sizes by scale.
 */
public interface ScaledValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
