package com.norsalix.art.model;

/**
 * One sync type of the user's data, as sent to and read from the server. Each type that has a
 * store on the device has its own subclass.
 */
public class SaveGameBaseData {
}
