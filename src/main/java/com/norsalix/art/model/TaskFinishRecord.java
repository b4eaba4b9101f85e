package com.norsalix.art.model;

/**
 * A finished painting task and the screen it was finished from (owner, e.g. "module_detail").
 */
public class TaskFinishRecord {
    public String owner;
    public String taskId;
}
