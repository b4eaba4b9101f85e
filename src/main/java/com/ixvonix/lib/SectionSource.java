package com.ixvonix.lib;

/**
 * A source of values that emits them to the emitter it is subscribed with.
 */
public interface SectionSource {
    void subscribe(ObserverEmitter emitter);
}
