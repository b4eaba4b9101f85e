package com.norsalix.art;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvonix.lib.ApiClientHolder;
import com.norsalix.art.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Starts the app as Android would, under Robolectric: the launcher intent, or -Dactivity (with -Ddata and
 * -Dextra.NAME=value string extras, as `am start` takes them). The main looper and the clock run in steps as on a
 * device; each activity started is followed in turn, and each screen reached is printed with its visible texts
 * and saved as target/screens/N-Name.png. Unless -Dpainting.api.url names the app's server, the server's
 * replacement is started here and the app pointed at it. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final Duration STEP = Duration.ofMillis(50);
    private static final long SCREEN_MILLIS = 15000;

    @Test
    public void start() throws Exception {
        if (System.getProperty(ApiClientHolder.BASE_URL_PROPERTY) == null) {
            AppServer.start();
            System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        }
        PaintingApplication app = (PaintingApplication) RuntimeEnvironment.getApplication();
        Intent intent = firstIntent(app);
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<? extends Activity> previous = null;
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (previous != null) {
                previous.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (previous != null) {
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
            previous = controller;
            Activity activity = controller.get();
            run(500);
            System.out.println("Screen " + screen + ": " + type.getName());
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("  \"" + text + "\"");
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                    System.out.println("  dialog: " + visibleTexts(dialog.getWindow().getDecorView()));
                }
            }
            save(activity.getWindow().getDecorView(), new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            intent = null;
            for (long waited = 0; intent == null && waited < SCREEN_MILLIS; waited += STEP.toMillis()) {
                run(STEP.toMillis());
                intent = shadowOf(app).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    // A system screen, such as the permission request: printed, and the app stays.
                    System.out.println("  system: " + intent.getAction() + " " + intent.getExtras());
                    intent = null;
                }
            }
            if (intent == null) {
                // The app rests on this screen: it is printed once more as it stands now.
                System.out.println("Screen " + screen + " after " + SCREEN_MILLIS / 1000 + " s: " + type.getName());
                for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                    System.out.println("  \"" + text + "\"");
                }
                save(activity.getWindow().getDecorView(), new File(dir, screen + "-" + type.getSimpleName() + "-later.png"));
            }
        }
    }

    private static Intent firstIntent(PaintingApplication app) {
        String activity = System.getProperty("activity");
        if (activity == null) {
            return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, "com.norsalix.art.activity.SplashActivity");
        }
        Intent intent = new Intent().setClassName(app, activity.startsWith(".") ? "com.norsalix.art" + activity : activity);
        String data = System.getProperty("data");
        if (data != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        }
        for (Map.Entry<Object, Object> property : System.getProperties().entrySet()) {
            String key = property.getKey().toString();
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring("extra.".length()), property.getValue().toString());
            }
        }
        return intent;
    }

    /** Runs the main looper while the clock moves on, giving background threads real time too. */
    private static void run(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 10) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
