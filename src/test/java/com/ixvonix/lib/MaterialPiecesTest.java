/*
 * Tests the bottom sheet dialog fragment and a font callback under Robolectric. The show helper
 * builds an activity and may set its theme. It then shows a BottomSheetFragment with the given
 * style theme and idles the main looper before returning the fragment's dialog. themeOf reads the
 * dialog context's theme resource by reflection.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MaterialPiecesTest {
    private BottomSheetDialog show(int activityTheme, int fragmentTheme) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A zero activity theme keeps the activity's default theme.
        if (activityTheme != 0) {
            activity.setTheme(activityTheme);
        }
        BottomSheetFragment fragment = new BottomSheetFragment();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, fragmentTheme);
        fragment.show(activity.getSupportFragmentManager(), "sheet");
        // show commits a fragment transaction that runs on the main looper. Idling runs it, so
        // getDialog returns the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (BottomSheetDialog) fragment.getDialog();
    }

    private static int themeOf(BottomSheetDialog dialog) {
        // mThemeResource is a private field of the platform's ContextThemeWrapper.
        return ReflectionHelpers.getField(dialog.getContext(), "mThemeResource");
    }

    @Test
    public void bottomSheetDialogTakesTheGivenThemeElseTheActivitysElseDesigns() {
        // The fragment's own theme wins. With none, the dialog takes the light design theme, and
        // under a Material Components activity theme it takes that family's overlay.
        assertEquals(R.style.Theme_Design_BottomSheetDialog, themeOf(show(0, R.style.Theme_Design_BottomSheetDialog)));
        assertEquals(R.style.Theme_Design_Light_BottomSheetDialog, themeOf(show(0, 0)));
        assertEquals(R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog,
                themeOf(show(R.style.Theme_MaterialComponents_Light, 0)));
    }

    @Test
    public void hidingTheSheetCancelsTheDialog() {
        BottomSheetDialog dialog = show(0, 0);
        assertTrue(dialog.isShowing());
        // Content is set and the looper idled before the state change on the dialog's g. The
        // looper is then idled for a second of looper time, so posted and delayed work runs before
        // the check.
        dialog.setContentView(new View(dialog.getContext()));
        shadowOf(Looper.getMainLooper()).idle();
        dialog.g.setState(BottomSheetBehavior.STATE_HIDDEN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fontCallbackJoinsTheStyleOrHandsOnTheFailure() {
        // The text appearance asks for bold. A retrieved serif font is joined with that style,
        // marked resolved, and handed to the listener.
        TextAppearanceInfo info = new TextAppearanceInfo(Typeface.BOLD);
        Object[] told = new Object[1];
        TextStyleCallback listener = new TextStyleCallback() {
            @Override
            public void applyTypeface(Typeface typeface, boolean needCreatorLogoText) {
                told[0] = typeface;
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                told[0] = reason;
            }
        };
        FontLoadCallback callback = new FontLoadCallback(info, listener);
        callback.onFontRetrieved(Typeface.SERIF);
        assertTrue(info.fontResolved);
        assertEquals(Typeface.create(Typeface.SERIF, Typeface.BOLD), info.font);
        assertSame(info.font, told[0]);
        // A later failure keeps fontResolved true and passes the reason -3 to the listener.
        callback.onFontRetrievalFailed(-3);
        assertTrue(info.fontResolved);
        assertEquals(-3, told[0]);
    }
}
