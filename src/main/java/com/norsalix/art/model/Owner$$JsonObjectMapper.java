/*
 * Gives the ModelJsonMapper base Owner.class and adds nothing else.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.ModelJsonMapper;

/** LoganSquare's mapper of Owner. */
public final class Owner$$JsonObjectMapper extends ModelJsonMapper<Owner> {
    public Owner$$JsonObjectMapper() {
        super(Owner.class);
    }
}
