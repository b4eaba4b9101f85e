package com.norsalix.art.model;

/**
 * A collection of painting tasks: its name, how many of its tasks are finished, and how many it holds.
 */
public class Group {
    public String name;
    public int finishCount;
    public int taskCount;
}
