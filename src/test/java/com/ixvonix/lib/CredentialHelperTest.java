/*
 * Builds a credential-provider response through CredentialHelper on Robolectric and checks how the
 * builder combines its parts. Credential entries and actions are appended; setting the remote
 * entry again replaces the earlier one.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.net.Uri;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.RemoteEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialHelperTest {
    /**
     * Each slice gets its own content URI from the name, so entries differ by URI.
     */
    private static Slice slice(String name) {
        return new Slice.Builder(Uri.parse("content://credentials/" + name), new SliceSpec("entry", 1)).build();
    }

    @Test
    public void addsAppendAndTheRemoteEntryIsReplaced() {
        BeginGetCredentialOption option = CredentialHelper.createGetOption("password", "password", new Bundle());
        BeginGetCredentialResponse.Builder builder = CredentialHelper.newResponseBuilder();
        CredentialHelper.addCredentialEntry(builder, CredentialHelper.createCredentialEntry(option, slice("a")));
        CredentialHelper.addCredentialEntry(builder, CredentialHelper.createCredentialEntry(option, slice("b")));
        Action action = CredentialHelper.createAction(slice("open"));
        CredentialHelper.addAction(builder, action);
        CredentialHelper.setRemoteCredentialEntry(builder, new RemoteEntry(slice("first")));
        RemoteEntry second = new RemoteEntry(slice("second"));
        CredentialHelper.setRemoteCredentialEntry(builder, second);
        BeginGetCredentialResponse response = builder.build();
        // Both credential entries are kept, in addition order.
        assertEquals(2, response.getCredentialEntries().size());
        assertEquals(1, response.getActions().size());
        // The second remote entry replaced the first.
        assertEquals(second, response.getRemoteCredentialEntry());
    }
}
