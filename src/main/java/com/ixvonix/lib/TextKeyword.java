/*
 * Passes the given text and 0 to the TokenWithFlags constructor and adds nothing of its own.
 */
package com.ixvonix.lib;

public final class TextKeyword extends TokenWithFlags
{
    public TextKeyword(String text)
    {
        super(text, 0);
    }
}
