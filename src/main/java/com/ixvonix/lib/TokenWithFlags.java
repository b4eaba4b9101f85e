package com.ixvonix.lib;

/**
 * Thrown when a value falls outside every case a switch knows; as a token (TextKeyword), its text
 * and flags.
 */
public class TokenWithFlags extends RuntimeException {
    public final String text;
    public final int flags;

    public TokenWithFlags() {
        this(null, 0);
    }

    public TokenWithFlags(String text, int flags) {
        super(text);
        this.text = text;
        this.flags = flags;
    }
}
