// Stand-in: Fyber SDK; the logger AdLogger hands its messages to.
package com.fyber.inneractive.sdk.ignite;

public interface k {
    void d(String pattern, Object... arguments);

    void w(String pattern, Object... arguments);
}
