/*
 * Links SaveGameCount to ModelJsonMapper by passing its class to the superclass constructor.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.ModelJsonMapper;

/** LoganSquare's mapper of SaveGameCount. */
public final class SaveGameCount$$JsonObjectMapper extends ModelJsonMapper<SaveGameCount> {
    public SaveGameCount$$JsonObjectMapper() {
        super(SaveGameCount.class);
    }
}
