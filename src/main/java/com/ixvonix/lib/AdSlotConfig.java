package com.ixvonix.lib;

/**
 * The remote switch of one ad slot: enabled stays null until a remote configuration sets it.
 */
public final class AdSlotConfig implements PlacementConfig {
    public Boolean enabled;

    /** The remote switch, or defaultValue while none is set. */
    @Override
    public boolean isEnabled(boolean defaultValue) {
        return this.enabled != null ? this.enabled : defaultValue;
    }
}
