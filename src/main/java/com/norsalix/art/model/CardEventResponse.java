package com.norsalix.art.model;

/**
 * The server's answer to a card event request.
 */
public class CardEventResponse {
    public CardEventInfo cardEventInfo;
}
