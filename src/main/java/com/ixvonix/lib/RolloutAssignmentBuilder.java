package com.ixvonix.lib;

/**
 * Builds a rollout assignment; setFlags bit 1 tells that templateVersion was set, which build needs.
 */
public final class RolloutAssignmentBuilder {
    /** One parameter's value in one variant of a rollout. */
    public record RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
            long templateVersion) {
    }

    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public RolloutAssignment build() {
        if (this.setFlags != 1 || this.rolloutId == null || this.variantId == null || this.parameterKey == null
                || this.parameterValue == null) {
            throw new IllegalStateException("Missing required properties of a rollout assignment");
        }
        return new RolloutAssignment(this.rolloutId, this.variantId, this.parameterKey, this.parameterValue,
                this.templateVersion);
    }
}
