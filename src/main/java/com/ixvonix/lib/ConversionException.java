package com.ixvonix.lib;

public class ConversionException extends ParseExceptionBase {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2L;

    public ConversionException(ErrorLocation location, String message) {
        super(location, message);
    }

    public ConversionException(String message, ParseLocation location, NumberFormatException cause) {
        super(message, location, cause);
    }

    @Override
    public final String getMessage() {
        return super.getMessage();
    }
}
