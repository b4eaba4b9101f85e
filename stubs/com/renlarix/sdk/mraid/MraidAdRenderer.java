// Stand-in: MRAID ad renderer.
package com.renlarix.sdk.mraid;

public class MraidAdRenderer {
    public final Object view;
    public final Object controller;
    public final Object state;

    public MraidAdRenderer(Object view, Object controller, Object state) {
        this.view = view;
        this.controller = controller;
        this.state = state;
    }

    public static Object j(MraidAdRenderer renderer) {
        return renderer.view;
    }

    public static Object i(MraidAdRenderer renderer) {
        return renderer.controller;
    }

    public static Object f(MraidAdRenderer renderer) {
        return renderer.state;
    }
}
