package com.norsalix.art.model;

/**
 * The device that logged in last: the server keeps one, and a device compares its own id with it.
 */
public class SaveGameDeviceInfo extends SaveGameBaseData {
    public String instanceId;

    public SaveGameDeviceInfo() {
    }

    public SaveGameDeviceInfo(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getInstanceId() {
        return this.instanceId;
    }
}
