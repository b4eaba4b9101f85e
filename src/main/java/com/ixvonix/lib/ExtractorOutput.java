package com.ixvonix.lib;

/** Where an extractor hands the tracks it finds. */
public interface ExtractorOutput {
}
