/*
 * Tests SplashAdController's swap from a placeholder to the web view ad. A first requestTransition
 * returns a lambda whose effect appears once the main looper runs: the hidden web view becomes
 * visible and the placeholder leaves its parent. Any later request gets the shared no-op. A second
 * test invokes the lambda directly and expects an exception thrown during the swap to be logged
 * under StabilityHelper, not rethrown.
 */
package com.renlarix.sdk.ad.rendering.splashad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashAdControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theTransitionRevealsTheAdOnceAndRemovesThePlaceholder() {
        FrameLayout parent = new FrameLayout(context);
        WebView webView = new WebView(context);
        // The web view starts GONE, so VISIBLE afterwards proves that the swap ran.
        webView.setVisibility(View.GONE);
        ImageView placeholder = new ImageView(context);
        parent.addView(webView);
        parent.addView(placeholder);
        SplashAdController controller = new SplashAdController(webView);

        assertTrue(controller.requestTransition(placeholder) instanceof SplashAdControllerRequestTransitionLambda);
        // Visibility is checked only after the looper runs, since the test expects the swap to
        // take effect through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertNull(placeholder.getParent());
        // The same no-op instance comes back, so a repeated request cannot swap twice.
        assertSame(SplashAdControllerRequestTransitionNoOp.INSTANCE, controller.requestTransition(placeholder));
    }

    @Test
    public void aFailedSwapIsLoggedAndNotThrown() {
        // Throwing from setVisibility makes the swap fail partway.
        WebView webView = new WebView(context) {
            @Override
            public void setVisibility(int visibility) {
                throw new IllegalStateException("detached");
            }
        };
        new SplashAdControllerRequestTransitionLambda(null, new SplashAdController(webView)).invoke();
        assertTrue(ShadowLog.getLogsForTag("StabilityHelper").stream().anyMatch(log -> log.throwable instanceof IllegalStateException));
    }
}
