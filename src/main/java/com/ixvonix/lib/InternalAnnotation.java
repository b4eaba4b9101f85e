/*
 * Annotation type with no elements, default retention and no target restriction.
 */
package com.ixvonix.lib;

public @interface InternalAnnotation {}
