package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare's mapper of CheckInRewardInfo, found by this name (the build runs no annotation processor to make it).
 */
public final class CheckInRewardInfo$$JsonObjectMapper extends JsonMapper<CheckInRewardInfo> {
    @Override
    public CheckInRewardInfo parse(JsonParser parser) throws IOException {
        CheckInRewardInfo info = new CheckInRewardInfo();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String name = parser.getCurrentName();
            parser.nextToken();
            parseField(info, name, parser);
            parser.skipChildren();
        }
        return info;
    }

    @Override
    public void parseField(CheckInRewardInfo info, String name, JsonParser parser) throws IOException {
        if ("lastCheckInTimestamp".equals(name)) {
            info.lastCheckInTimestamp = parser.getValueAsLong();
        } else if ("rewardDay".equals(name)) {
            info.rewardDay = parser.getValueAsInt();
        } else if ("finishAll".equals(name)) {
            info.finishAll = parser.getValueAsBoolean();
        }
    }

    @Override
    public void serialize(CheckInRewardInfo info, JsonGenerator generator, boolean startAndEnd) throws IOException {
        if (startAndEnd) {
            generator.writeStartObject();
        }
        generator.writeNumberField("lastCheckInTimestamp", info.lastCheckInTimestamp);
        generator.writeNumberField("rewardDay", info.rewardDay);
        generator.writeBooleanField("finishAll", info.finishAll);
        if (startAndEnd) {
            generator.writeEndObject();
        }
    }
}
