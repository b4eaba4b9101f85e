/*
 * Checks that each row of the settings screen opens the screen, web page or dialog it is wired to,
 * and also tests the feedback and developer screens reached from it. Each test gets a freshly
 * built settings activity as a field. click taps a row and then idles the main looper, so posted
 * work such as showing a dialog fragment is done before the test looks. Started intents are read
 * from the application's shadow one per call, so each assertion consumes the intent of the tap
 * just before it. tearDown clears the signed-in account and the developer access level, both of
 * which outlive a single test.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.SettingsDialog;
import com.norsalix.art.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    @After
    public void tearDown() {
        GoogleSignIn.setLastSignedInAccount(null);
        // Access level 0 makes the tenth version tap open log in; a level left at 14 would send
        // another test's tap to the developer screen.
        DeveloperActivity.config.accessLevel = 0;
    }

    private void click(int row) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next recorded start from the application's shadow, or returns null when none is
     * queued; each call consumes one.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /**
     * Dialogs are looked up by the fragment tag they were shown with; null means no dialog was
     * shown.
     */
    private DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void rowsOpenTheirScreensAndPages() {
        click(R.id.tv_settings_remove_ads);
        // peek leaves the intent queued, so assertStarted on the next line can still consume it.
        assertEquals("settings", shadowOf(app).peekNextStartedActivity().getStringExtra("from"));
        assertStarted(HalloweenPromotionActivity.class);
        click(R.id.tv_settings_add_widget);
        assertStarted(AddWidgetActivity.class);
        click(R.id.tv_settings_contact_us);
        assertStarted(FeedbackActivity.class);
        click(R.id.tv_settings_terms);
        // The terms row opens a web page, so the check is on the intent's data rather than on its
        // component.
        assertEquals("https://docs.app.example/coloring_kids_terms.html", started().getDataString());
        click(R.id.tv_settings_rate_us);
        // Rate us is checked by the preference it sets, which records that its dialog was shown.
        assertTrue(AppHelper.getBooleanPrefWithContext(app, "prefRateUsDialogShowed", false));
        click(R.id.tv_settings_done);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutABrowserThePrivacyPageToasts() {
        // checkActivities makes the shadow refuse intents that no activity resolves, so the
        // privacy page cannot open and the screen shows the no-browser toast instead.
        shadowOf(app).checkActivities(true);
        click(R.id.tv_settings_privacy);
        assertNull(started());
        assertEquals(app.getString(R.string.toast_message_no_browser), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogsOpenNotCancelable() throws Exception {
        // Both dialogs are shown before either is checked, and each is found by its own tag.
        click(R.id.tv_settings_coupons);
        click(R.id.tv_settings_general);
        assertFalse(dialog("remain_coupons").isCancelable());
        assertFalse(dialog("settings_dialog").isCancelable());
        click(R.id.tv_settings_highlight);
        // The highlight row reuses the settings_dialog tag and passes show_gray as 0; the default
        // of -1 tells a missing argument apart from 0.
        assertEquals(0, dialog("settings_dialog").requireArguments().getInt("show_gray", -1));

        // A file placed in the cache directory shows whether confirming clear cache really deletes
        // it.
        File cached = new File(activity.getCacheDir(), "preview.png");
        assertTrue(cached.createNewFile());
        click(R.id.tv_settings_clear_cache);
        SettingsDialog clearCache = (SettingsDialog) dialog("clear_cache_dialog");
        assertFalse(clearCache.isCancelable());
        // The confirm is sent through the dialog's listener with the dialog's own tag, without
        // going through a button view.
        clearCache.listener.onConfirm(clearCache.getTag());
        assertFalse(cached.exists());
    }

    @Test
    public void theGeneralSwitchSavesWhetherTheLibraryShowsFinishedPictures() {
        click(R.id.tv_settings_general);
        // The switch lives in the AlertDialog's content, so it is found through getDialog rather
        // than through the activity.
        SwitchCompat showCompleted = (SwitchCompat) ((AlertDialog) dialog("settings_dialog").getDialog()).findViewById(R.id.sw_settings_show_completed);
        // The switch starts on, matching the preference default of true; one tap turns it off and
        // saves false.
        assertTrue(showCompleted.isChecked());
        showCompleted.performClick();
        assertFalse(AppHelper.getBooleanPref("prefShowCompleteInLibrary", true));
    }

    @Test
    public void theTenthVersionTapOpensLogInOrTheDeveloperScreen() {
        // Nine taps start nothing; the tenth opens log in while the access level is 0.
        for (int i = 0; i < 9; i++) {
            click(R.id.tv_settings_version);
        }
        assertNull(started());
        click(R.id.tv_settings_version);
        assertStarted(LogInActivity.class);
        // With access level 14, one more tap opens the developer screen instead of log in.
        DeveloperActivity.config.accessLevel = 14;
        click(R.id.tv_settings_version);
        assertStarted(DeveloperActivity.class);
    }

    @Test
    public void logOutAsksOnlyWhenSignedIn() {
        click(R.id.tv_settings_log_out);
        // When nobody is signed in, log out shows no dialog at all.
        assertNull(dialog("log_out"));

        GoogleSignIn.setLastSignedInAccount(new GoogleSignInAccount());
        click(R.id.tv_settings_log_out);
        SettingsDialog logOut = (SettingsDialog) dialog("log_out");
        // Confirming signs the account out and stores NONE as the login channel.
        logOut.listener.onConfirm(logOut.getTag());
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertEquals("NONE", AppHelper.getStringPrefWithContext(app, "prefLoginChannel"));
    }

    @Test
    public void feedbackIsSentByEmailToSupport() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback_title)).setText("Colours");
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("More pink");
        feedback.findViewById(R.id.tv_feedback_send).performClick();
        Intent mail = started();
        // The mail is addressed to FeedbackActivity.RECIPIENT as a mailto URI, with the title as
        // subject and the content as body.
        assertEquals("mailto:" + FeedbackActivity.RECIPIENT, mail.getDataString());
        assertEquals("Colours", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More pink", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theDeveloperSwitchTurnsDebugModeOnAndOff() {
        // debugEnabled is read through the class, so it is static: the first tap turns it on and
        // the second turns it off again.
        SwitchCompat debug = Robolectric.buildActivity(DeveloperActivity.class).setup().get().findViewById(R.id.sw_developer_debug);
        debug.performClick();
        assertTrue(DeveloperActivity.debugEnabled);
        debug.performClick();
        assertFalse(DeveloperActivity.debugEnabled);
    }

    @Test
    public void theDeveloperSpinnerKeepsTheChosenNetwork() {
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        Spinner spinner = developer.findViewById(R.id.sp_developer_network);
        spinner.setSelection(2);
        // Spinner delivers its selection callback through the main looper, so the looper is idled
        // before the stored network at position 2 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("inmobi", AppHelper.getStringPrefWithContext(app, "prefDeveloperNetwork"));
        // onNothingSelected is called by hand and stores an empty network name.
        spinner.getOnItemSelectedListener().onNothingSelected(spinner);
        assertEquals("", AppHelper.getStringPrefWithContext(app, "prefDeveloperNetwork"));
    }
}
