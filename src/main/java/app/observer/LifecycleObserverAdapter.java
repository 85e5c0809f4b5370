/*
 * Acts only once registered as an observer on a lifecycle; every event other than ON_DESTROY is
 * ignored, and the wrapper stays strongly referenced for as long as the observer is registered.
 */
package app.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.di.FragmentContextWrapper;

/**
 * Watches the fragment a FragmentContextWrapper belongs to, and drops the wrapper's inflaters when
 * the fragment is destroyed, so a retained wrapper does not keep the destroyed views' inflater.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final FragmentContextWrapper wrapper;

    public LifecycleObserverAdapter(FragmentContextWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Both inflaters are cleared together, so the wrapper never keeps one of them after
            // destroy.
            wrapper.baseInflater = null;
            wrapper.inflater = null;
        }
    }
}
