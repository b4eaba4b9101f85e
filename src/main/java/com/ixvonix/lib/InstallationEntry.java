package com.ixvonix.lib;

/**
 * A Firebase installation as stored: its id, registration status, tokens and their times, and the
 * last error.
 */
public final class InstallationEntry {
    /** The flags a new builder starts with. */
    public static final int DEFAULT_FLAGS = 0;

    public final String installationId;
    public final RegistrationStatus status;
    public final String authToken;
    public final String refreshToken;
    public final long tokenCreationEpochInSecs;
    public final long expiresInSecs;
    public final String fisError;

    public InstallationEntry(String installationId, RegistrationStatus status, String authToken, String refreshToken,
            long tokenCreationEpochInSecs, long expiresInSecs, String fisError) {
        this.installationId = installationId;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.expiresInSecs = expiresInSecs;
        this.fisError = fisError;
    }
}
