/*
 * Public fields collect an installation's values, and build copies them into an InstallationEntry.
 * Only the registration status is checked; the ids, tokens and error may stay null and the times
 * 0.
 */
package com.ixvonix.lib;

/**
 * Builds an InstallationEntry; the registration status must be set before build.
 */
public final class InstallationEntryBuilder {
    public String installationId;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public long tokenCreationEpochInSecs;
    public long expiresInSecs;
    public String fisError;

    public InstallationEntryBuilder(int flags) {
    }

    public void setStatus(RegistrationStatus status) {
        // A null status fails here, at the call that passed it, and not later at build.
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = status;
    }

    public InstallationEntry build() {
        // status is a public field and can be set without setStatus, so build checks it again.
        if (this.status == null) {
            throw new IllegalStateException("Missing required properties: registrationStatus");
        }
        return new InstallationEntry(this.installationId, this.status, this.authToken, this.refreshToken,
                this.tokenCreationEpochInSecs, this.expiresInSecs, this.fisError);
    }
}
