package com.norsalix.art.model;

/**
 * The data the server keeps for the user.
 */
public class ServerData {
}
