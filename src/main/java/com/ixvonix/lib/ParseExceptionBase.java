package com.ixvonix.lib;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Jackson's exception for a problem in reading input, at the parser's place or a given one.
 */
public class ParseExceptionBase extends JsonProcessingException {
    protected ParseExceptionBase(JsonParser parser, String message) {
        super(message, parser == null ? null : parser.getCurrentLocation());
    }

    protected ParseExceptionBase(String message, JsonLocation location, Throwable cause) {
        super(message, location, cause);
    }
}
