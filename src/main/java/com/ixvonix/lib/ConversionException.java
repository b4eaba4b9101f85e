/*
 * Reports a failed value conversion tied to a JSON position, taken either from a live parser or
 * from an explicit location with its NumberFormatException cause; getMessage is final and passes
 * the base message through.
 */
package com.ixvonix.lib;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

public class ConversionException extends ParseExceptionBase {

    private static final long serialVersionUID = 2L;

    public ConversionException(JsonParser location, String message) {
        super(location, message);
    }

    public ConversionException(String message, JsonLocation location, NumberFormatException cause) {
        super(message, location, cause);
    }

    @Override
    public final String getMessage() {
        return super.getMessage();
    }
}
