/*
 * Links SaveGameSharedPreference to ModelJsonMapper by passing its class, with its maps of
 * preference values, to the superclass constructor.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.ModelJsonMapper;

/** LoganSquare's mapper of SaveGameSharedPreference. */
public final class SaveGameSharedPreference$$JsonObjectMapper extends ModelJsonMapper<SaveGameSharedPreference> {
    public SaveGameSharedPreference$$JsonObjectMapper() {
        super(SaveGameSharedPreference.class);
    }
}
