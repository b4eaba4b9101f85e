/*
 * Runs under Robolectric to test pieces of several Android libraries against an application
 * context. It covers named thread factories and a remote config fetcher that loads and activates
 * JSON snapshots through a file reader. It also covers a delay-met work handler, analytics and
 * token forwarding, saved-state clearing, a log response parser, an id holder, a persisted
 * installation file, rollout parsing and Reed-Solomon encoding. A fresh fetcher on the same file
 * name reads what an earlier one wrote, so call order within a test matters.
 */
package com.ixvonix.lib;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The Robolectric application supplies the context for file access, shared preferences and
     * view inflation.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void threadFactoriesNameTheirThreads() throws InterruptedException {
        PlayBillingThreadFactory billing = new PlayBillingThreadFactory();
        // The default factory numbers threads from 1 and counts up across calls on the same
        // instance.
        assertEquals("PlayBillingLibrary-1", billing.newThread(() -> { }).getName());
        assertEquals("PlayBillingLibrary-2", billing.newThread(() -> { }).getName());
        List<String> ran = new ArrayList<>();
        // With a prefix and a counter starting at 5, the first name is io-5. Starting and joining
        // the thread shows it runs the given runnable.
        Thread named = new PlayBillingThreadFactory("io-", new AtomicLong(5)).newThread(() -> ran.add("ran"));
        assertEquals("io-5", named.getName());
        named.start();
        named.join();
        assertEquals(List.of("ran"), ran);
    }

    /**
     * Each fetcher gets its own single-thread scheduled executor and reaches the named JSON file
     * through JsonFileReader.
     */
    private RemoteConfigFetcher fetcher(String file) {
        return new RemoteConfigFetcher(Executors.newSingleThreadScheduledExecutor(), new JsonFileReader(app, file));
    }

    @Test
    public void remoteConfigLoadIsSharedRedoneAfterFailureAndActivated() throws Exception {
        ConfigSnapshot stored = new ConfigSnapshot(new JSONObject().put("k", "v"), 7L, 3L, new JSONArray());
        RemoteConfigFetcher fetcher = fetcher("config.json");
        // activateConfig completes with the very snapshot it was given, and readConfig then
        // returns that same object.
        Task activated = fetcher.activateConfig(stored);
        assertSame(stored, RemoteConfigFetcher.awaitTask(activated, SECONDS));
        assertSame(stored, fetcher.readConfig());

        // A second fetcher on the same file sees what the first wrote: value k=v and template
        // version 3.
        RemoteConfigFetcher reader = fetcher("config.json");
        Task load = reader.loadAsync();
        // A second loadAsync call returns the same task instead of starting another.
        assertSame(load, reader.loadAsync());
        assertEquals("v", reader.readConfig().configValues.getString("k"));
        assertEquals(3L, reader.readConfig().templateVersion);

        // A task already failed with an IOException is not handed back: loadAsync makes a new one.
        Task failed = new Task();
        failed.setException(new IOException("disk"));
        reader.fetchTask = failed;
        assertNotSame(failed, reader.loadAsync());

        // With no executor and a fetch task that never completes, readConfig returns null.
        RemoteConfigFetcher stuck = new RemoteConfigFetcher(null, new JsonFileReader(app, "config.json"));
        stuck.fetchTask = new Task();
        assertNull(stuck.readConfig());
    }

    @Test
    public void delayMetStartsOnceWithTimerAndStops() {
        // After two runs with argument 3, the processor's running collection holds the handler's d
        // and the work timer maps a timer for it. A run with 0 leaves both empty.
        DelayMetCommandHandler handler = new DelayMetCommandHandler(new SystemAlarmDispatcher(), new WorkGenerationalId("w", 0));
        new DelayMetTask(handler, 3).run();
        new DelayMetTask(handler, 3).run();
        assertEquals(1, handler.h);
        assertTrue(handler.e.processor.running.contains(handler.d));
        assertTrue(handler.e.workTimer.timerMap.containsKey(handler.d));
        new DelayMetTask(handler, 0).run();
        assertEquals(2, handler.h);
        assertTrue(handler.e.processor.running.isEmpty() && handler.e.workTimer.timerMap.isEmpty());

        // A second handler sets no timer when the processor's running collection already holds the
        // same d.
        DelayMetCommandHandler busy = new DelayMetCommandHandler(handler.e, handler.d);
        handler.e.processor.running.add(handler.d);
        new DelayMetTask(busy, 3).run();
        assertTrue(handler.e.workTimer.timerMap.isEmpty());
    }

    @Test
    public void firebasePiecesForwardTokensEventsAndClearState() throws Exception {
        List<Bundle> dispatched = new ArrayList<>();
        // The filter passes only _ae and custom. The _s event is dropped, so two bundles reach the
        // callback. _ae is sent under the events value app_exception, while custom keeps its own
        // name.
        AnalyticsEventForwarder forwarder = new AnalyticsEventForwarder(new EventFilter(Set.of("_ae", "custom"), (id, extras) -> dispatched.add(extras)));
        forwarder.onEvent("app", "_ae", new Bundle(), 1L);
        forwarder.onEvent("app", "custom", new Bundle(), 1L);
        forwarder.onEvent("app", "_s", new Bundle(), 1L);
        assertEquals(2, dispatched.size());
        assertEquals("app_exception", dispatched.get(0).getString("events"));
        assertEquals("custom", dispatched.get(1).getString("events"));

        List<String> tokens = new ArrayList<>();
        // A listener is told only when the new token differs from the cached one or there is no
        // cached token. So old to new is told, new to new is not, and first with no cache is told.
        FirebaseInstanceId instanceId = new FirebaseInstanceId();
        instanceId.h.add(new TokenListener(tokens::add));
        new TokenUpdateListener(instanceId, new CachedToken("old")).onSuccess(new TokenResult("new"));
        new TokenUpdateListener(instanceId, new CachedToken("new")).onSuccess(new TokenResult("new"));
        new TokenUpdateListener(instanceId, null).onSuccess(new TokenResult("first"));
        assertEquals(List.of("new", "first"), tokens);

        // TokenRefresher's handler runs on a looper thread named TokenRefresher.
        assertEquals("TokenRefresher", new TokenRefresher(new FirebaseAppHandle(app)).handler.getLooper().getThread().getName());

        // The preferences name must be the one clearSavedState clears; afterwards the file holds
        // no keys.
        SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0);
        prefs.edit().putString("operation", "signIn").commit();
        ProcessDeathManager.INSTANCE.clearSavedState(app);
        assertTrue(prefs.getAll().isEmpty());

        // nextRequestWaitMillis is read whether written as a string or a number, and other fields
        // such as an array are skipped. A body without it throws IOException.
        assertEquals(5000L, LogResponse.parse(new BufferedReader(new StringReader("{\"a\":[1],\"nextRequestWaitMillis\":\"5000\"}"))).nextRequestWaitMillis);
        assertEquals(42L, LogResponse.parse(new BufferedReader(new StringReader("{\"nextRequestWaitMillis\":42}"))).nextRequestWaitMillis);
        assertThrows(IOException.class, () -> LogResponse.parse(new BufferedReader(new StringReader("{\"other\":1}"))));
    }

    @Test
    public void holderBindsPlaceholderAndTellsIdChangesOnly() {
        // Inflating with a null parent gives a FrameLayout root.
        MultiTypeHolder binding = MultiTypeHolder.inflate(LayoutInflater.from(app), null);
        assertTrue(binding.getRoot() instanceof FrameLayout);

        MultiTypeHolder ids = new MultiTypeHolder(20);
        List<Object> told = new ArrayList<>();
        ((androidx.lifecycle.MutableLiveData<Object>) ids.secondary).observeForever(told::add);
        // observeForever gets every value without a lifecycle owner. Adding a, then removing a,
        // gives the two notices. The repeated add and the removal of the absent b give none.
        ids.addId("a");
        ids.addId("a");
        ids.removeId("b");
        ids.removeId("a");
        assertEquals(2, told.size());
        assertTrue(!ids.containsId("a"));
    }

    @Test
    public void installationFileRoundTripAndRolloutFallbacks() throws Exception {
        // Builds an installation entry, writes it, and reads it back through a holder for the
        // default app. Id, status and expiry survive the round trip.
        MultiTypeHolder installation = new MultiTypeHolder(new AppInstance(app, "[DEFAULT]", "1:23:android:45"));
        InstallationEntryBuilder builder = new InstallationEntryBuilder(0);
        builder.installationId = "fid";
        builder.setStatus(RegistrationStatus.REGISTERED);
        builder.authToken = "auth";
        builder.expiresInSecs = 3600L;
        installation.writePersistedInstallation(builder.build());
        InstallationEntry read = installation.readPersistedInstallation();
        assertEquals("fid", read.installationId);
        assertEquals(RegistrationStatus.REGISTERED, read.status);
        assertEquals(3600L, read.expiresInSecs);
        // A holder for a different app name reads status ATTEMPT_MIGRATION, since nothing was
        // written under that name.
        assertEquals(RegistrationStatus.ATTEMPT_MIGRATION, new MultiTypeHolder(new AppInstance(app, "other", "id")).readPersistedInstallation().status);

        // Active values hold a=1 and defaults hold b=2, each in its own file. Each rollout's value
        // is looked up in them: r1 gets 1, r2 gets 2, and r3, whose key c is in neither, gets an
        // empty string. All three take template version 9 from the parsed snapshot.
        RemoteConfigFetcher active = fetcher("active.json");
        RemoteConfigFetcher defaults = fetcher("defaults.json");
        RemoteConfigFetcher.awaitTask(active.activateConfig(new ConfigSnapshot(new JSONObject().put("a", "1"), 0L, 0L, new JSONArray())), SECONDS);
        RemoteConfigFetcher.awaitTask(defaults.activateConfig(new ConfigSnapshot(new JSONObject().put("b", "2"), 0L, 0L, new JSONArray())), SECONDS);
        JSONArray rollouts = new JSONArray()
                .put(rollout("r1", "a")).put(rollout("r2", "b")).put(rollout("r3", "c"));
        RolloutsSnapshot snapshot = new MultiTypeHolder(active, defaults, 0)
                .parseRollouts(new ConfigSnapshot(new JSONObject(), 0L, 9L, rollouts));
        Set<String> values = new java.util.HashSet<>();
        for (Object assignment : snapshot.assignments) {
            RolloutAssignmentBuilder.RolloutAssignment a = (RolloutAssignmentBuilder.RolloutAssignment) assignment;
            values.add(a.rolloutId() + "=" + a.parameterValue() + "@" + a.templateVersion());
        }
        assertEquals(Set.of("r1=1@9", "r2=2@9", "r3=@9"), values);
        // A rollout object with no fields makes parseRollouts throw RolloutParseException.
        assertThrows(RolloutParseException.class, () -> new MultiTypeHolder(active, defaults, 0)
                .parseRollouts(new ConfigSnapshot(new JSONObject(), 0L, 9L, new JSONArray().put(new JSONObject()))));
    }

    /**
     * Builds one rollout JSON with a fixed variant and a single affected parameter key.
     */
    private static JSONObject rollout(String id, String key) throws Exception {
        return new JSONObject().put("rolloutId", id).put("variantId", "v").put("affectedParameterKeys", new JSONArray().put(key));
    }

    @Test
    public void reedSolomonCodewordsLeaveNoSyndrome() {
        // Reed-Solomon over the 256-element QR code field. Sixteen data codewords fill the front
        // of 26 slots, and correctErrors(10, ...) fills the 10 left for check codewords.
        TimedValueDecoder field = TimedValueDecoder.QR_CODE_FIELD_256;
        int[] codewords = new int[26];
        for (int i = 0; i < 16; i++) {
            // Any bytes serve as data; the formula just gives varied values from 0 to 255.
            codewords[i] = (i * 37 + 11) & 0xFF;
        }
        new MultiTypeHolder(field).correctErrors(10, codewords);
        // A valid codeword leaves no syndrome. Horner's rule, multiply then XOR, evaluates it at
        // each of the 10 roots expTable[0] to expTable[9], and each result must be 0.
        for (int root = 0; root < 10; root++) {
            int value = 0;
            for (int c : codewords) {
                value = field.multiply(value, field.expTable[root]) ^ c;
            }
            assertEquals(0, value);
        }
        // Zero check codewords is refused, and so is a count of 4 that leaves no data in 4 slots.
        assertThrows(IllegalArgumentException.class, () -> new MultiTypeHolder(field).correctErrors(0, new int[4]));
        assertThrows(IllegalArgumentException.class, () -> new MultiTypeHolder(field).correctErrors(4, new int[4]));
    }
}
