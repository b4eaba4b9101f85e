package com.norsalix.art.model;

/**
 * The server's answer to a puzzle event request.
 */
public class PuzzleEventResponse {
}
