/*
 * Hands out the activity's default ViewModelProvider.Factory when asked. invoke must not run
 * before the activity is attached to its application, since ComponentActivity throws in that case.
 */
package com.ixvonix.lib;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Gives the factory that makes LaunchViewModel: the activity's own.
 */
public final class LaunchViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public LaunchViewModelFactoryProducer(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The factory is fetched from the activity on every call and isn't cached here.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
