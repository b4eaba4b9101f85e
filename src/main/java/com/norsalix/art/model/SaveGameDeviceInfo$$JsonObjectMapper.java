/*
 * Links SaveGameDeviceInfo to ModelJsonMapper by passing its class to the superclass constructor.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.ModelJsonMapper;

/** LoganSquare's mapper of SaveGameDeviceInfo. */
public final class SaveGameDeviceInfo$$JsonObjectMapper extends ModelJsonMapper<SaveGameDeviceInfo> {
    public SaveGameDeviceInfo$$JsonObjectMapper() {
        super(SaveGameDeviceInfo.class);
    }
}
