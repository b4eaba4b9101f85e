/*
 * Runs one of several unrelated deferred jobs on call(), chosen by the integer type fixed at
 * construction, with the single target cast to whatever that job needs. The jobs hand out a
 * persisted numeric id, flush a pending user id or key map to a metadata store, load a JSON file
 * into an object, or delegate to a compute or library call. Type and target must match, or the
 * cast fails with ClassCastException.
 */
package com.ixvonix.lib;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.facebook.FacebookSdk;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CallableTask implements Callable {
    public final Object target;
    /**
     * Selects the job in call(); any value without its own case, including negatives and 7 and
     * above, takes the default branch.
     */
    public final int type;

    public CallableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        int type = this.type;
        Object target = this.target;
        // Serves as the next id to store in job 0 and as a "value taken" flag in job 2.
        int counter = 0;
        Object result = null;
        switch (type) {
            case 0:
                IdGenerator idGenerator = (IdGenerator) target;
                Intrinsics.checkNotNullParameter(idGenerator, "this$0");
                WorkDatabase workDatabase = idGenerator.a;
                Long longValue = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing preference counts as 0, so the first call returns 0 and stores 1.
                int intValue = longValue != null ? (int) longValue.longValue() : 0;
                // At Integer.MAX_VALUE the stored successor stays 0, which wraps the sequence:
                // stored 7 returns 7 and saves 8, while stored MAX_VALUE returns it and saves 0.
                if (intValue != Integer.MAX_VALUE) {
                    counter = intValue + 1;
                }
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", Long.valueOf((long) counter)));
                // Returns the value read before the increment, so each id is the one the previous
                // call stored.
                return Integer.valueOf(intValue);
            case 1:
                AALogUtil.log(target);
                return FacebookSdk.d();
            case 2:
                UserDataHolder holder = (UserDataHolder) target;
                String userId = null;
                // Reading the reference and clearing its mark in one synchronized block means only
                // one caller picks up a given marked value; later calls see it unmarked and write
                // nothing, and the store write runs after the lock is released.
                synchronized (holder.pendingUserId) {
                    if (holder.pendingUserId.isMarked()) {
                        userId = (String) holder.pendingUserId.getReference();
                        holder.pendingUserId.set(userId, false);
                        counter = 1;
                    }
                }
                if (counter != 0) {
                    holder.metadataStore.writeUserId(holder.sessionId, userId);
                }
                return null;
            case 3:
                KeysSerializer serializer = (KeysSerializer) target;
                ((AtomicReference) serializer.queuedWrite).set(null);
                Map map = null;
                synchronized (serializer) {
                    if (((AtomicMarkableReference) serializer.keysReference).isMarked()) {
                        KeyValueStore keyValueStore = (KeyValueStore) ((AtomicMarkableReference) serializer.keysReference).getReference();
                        synchronized (keyValueStore) {
                            // Copying the entries under the store's own lock gives the write a
                            // fixed snapshot that later changes to the store do not alter.
                            map = Collections.unmodifiableMap(new HashMap(keyValueStore.entries));
                        }
                        ((AtomicMarkableReference) serializer.keysReference).set((KeyValueStore) ((AtomicMarkableReference) serializer.keysReference).getReference(), false);
                    }
                }
                // map stays null unless the keys were marked, so an unmarked call writes nothing.
                if (map != null) {
                    UserDataHolder owner = (UserDataHolder) serializer.owner;
                    owner.metadataStore.writeKeys(owner.sessionId, map, serializer.isInternal);
                }
                return null;
            case 4:
                return ((ValueSource) target).compute();
            case 5:
                JsonFileReader reader = (JsonFileReader) target;
                synchronized (reader) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = reader.context.openFileInput(reader.fileName);
                        // The buffer is sized from available(), and one read fills it before the
                        // bytes are decoded as UTF-8 JSON.
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        result = JsonConverter.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                        fileInputStream.close();
                    } catch (JSONException e) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (FileNotFoundException e) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (Throwable t) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw t;
                    }
                }
                return result;
            case 6:
                return VungleInternal.b((VungleParams) target);
            default:
                return UnclosedAdDetector.c((UnclosedAdDetector) target);
        }
    }
}
