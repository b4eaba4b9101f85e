/*
 * Hands CheckInRewardInfo.class to the ModelJsonMapper base and adds no mapping code of its own.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.ModelJsonMapper;

/** LoganSquare's mapper of CheckInRewardInfo. */
public final class CheckInRewardInfo$$JsonObjectMapper extends ModelJsonMapper<CheckInRewardInfo> {
    public CheckInRewardInfo$$JsonObjectMapper() {
        // The model's class is the only thing this subclass supplies, and it must match the
        // generic argument.
        super(CheckInRewardInfo.class);
    }
}
