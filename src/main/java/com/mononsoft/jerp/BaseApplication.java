/*
 * Serves as Hilt's component holder for the whole app: one ComponentManager bound to this
 * application is created with the object, and both the manager and the component it builds come
 * from that single instance, so every later lookup sees the same singleton component.
 */
package com.mononsoft.jerp;

import android.app.Application;

import app.di.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application (AndroidManifest.xml): holds the singleton component, which
 * {@link ComponentManager} (type 0) builds on first use (app.di2.ServiceModule). Activities and
 * fragments reach it through {@code EntryPoints.get(application, ...)}.
 */
public class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    public final ComponentManager componentManager = new ComponentManager(this);

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
