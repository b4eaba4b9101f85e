/*
 * Supplies PaintingTaskBrief.class to the ModelJsonMapper base; this subclass has no fields or
 * overrides of its own.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.ModelJsonMapper;

/** LoganSquare's mapper of PaintingTaskBrief. */
public final class PaintingTaskBrief$$JsonObjectMapper extends ModelJsonMapper<PaintingTaskBrief> {
    public PaintingTaskBrief$$JsonObjectMapper() {
        super(PaintingTaskBrief.class);
    }
}
