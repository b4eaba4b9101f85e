/*
 * ViewModel factory that always builds a ModuleViewModel from the application, key and id it was
 * given.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String moduleKey;
    public final int moduleId;

    public ModuleViewModelFactory(Application application, String moduleKey, int moduleId) {
        super();
        // Only moduleKey is checked; application may be null.
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.application = application;
        this.moduleKey = moduleKey;
        this.moduleId = moduleId;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is only null-checked, so callers must ask for ModuleViewModel or one
        // of its supertypes.
        return new ModuleViewModel(this.application, this.moduleKey, this.moduleId);
    }
}
