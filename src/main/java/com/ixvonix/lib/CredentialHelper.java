/*
 * Static one-line wrappers over the Android credential provider service classes, used to build a
 * BeginGetCredentialRequest and a BeginGetCredentialResponse. Each method either constructs one
 * framework object or makes one builder call, and keeps no state. A caller creates a builder with
 * newRequestBuilder or newResponseBuilder, fills it through the set and add methods, and calls
 * build itself, since nothing here does.
 */
package com.ixvonix.lib;

import android.app.slice.Slice;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CredentialEntry;
import android.service.credentials.RemoteEntry;

public abstract class CredentialHelper
{
    /**
     * noOp, doNothing and emptyHook all have empty bodies and no effect.
     */
    public static void noOp()
    {
    }

    public static void doNothing()
    {
    }

    public static void emptyHook()
    {
    }

    public static BeginGetCredentialRequest.Builder newRequestBuilder()
    {
        return new BeginGetCredentialRequest.Builder();
    }

    public static BeginGetCredentialOption createGetOption(String ids, String id, Bundle bundle)
    {
        return new BeginGetCredentialOption(ids, id, bundle);
    }

    public static void setCallingAppInfo(BeginGetCredentialRequest.Builder builder, CallingAppInfo callingAppInfo)
    {
        builder.setCallingAppInfo(callingAppInfo);
    }

    public static BeginGetCredentialResponse.Builder newResponseBuilder()
    {
        return new BeginGetCredentialResponse.Builder();
    }

    /**
     * An entry ties a slice to the option it answers and reaches the response only through
     * addCredentialEntry.
     */
    public static CredentialEntry createCredentialEntry(BeginGetCredentialOption opt, Slice slice)
    {
        return new CredentialEntry(opt, slice);
    }

    public static void addCredentialEntry(BeginGetCredentialResponse.Builder builder, CredentialEntry entry)
    {
        builder.addCredentialEntry(entry);
    }

    /**
     * The same Action type serves both addAuthenticationAction and addAction; the method used
     * decides which list receives it.
     */
    public static Action createAction(Slice slice)
    {
        return new Action(slice);
    }

    public static void addAuthenticationAction(BeginGetCredentialResponse.Builder builder, Action action)
    {
        builder.addAuthenticationAction(action);
    }

    /**
     * Unlike the add methods, this sets the builder's single remote entry rather than appending
     * one.
     */
    public static void setRemoteCredentialEntry(BeginGetCredentialResponse.Builder builder, RemoteEntry re)
    {
        builder.setRemoteCredentialEntry(re);
    }

    public static void addAction(BeginGetCredentialResponse.Builder builder, Action action)
    {
        builder.addAction(action);
    }
}
