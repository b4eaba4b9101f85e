/*
 * Given to code that needs the factory for SplashViewModel, called whenever that factory is
 * wanted.
 */
package com.ixvonix.lib;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Gives the factory that makes SplashViewModel: the activity's own.
 */
public final class SplashViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public SplashViewModelFactoryProducer(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The factory is fetched from the activity on every call; nothing is cached here.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
