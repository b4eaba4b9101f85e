package com.norsalix.art.model;

/**
 * The tasks similar to a task.
 */
public class SimilarResource {
}
