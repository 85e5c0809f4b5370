/*
 * Wraps a context for a fragment so that views inflated through it see this wrapper as their
 * context. Both constructors register a LifecycleObserverAdapter holding this wrapper on the owner
 * fragment's lifecycle. getSystemService builds and caches one inflater cloned into the wrapper,
 * and forwards every other service name to the base context.
 */
package app.di;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.observer.LifecycleObserverAdapter;

import java.util.Objects;

public final class FragmentContextWrapper extends ContextWrapper {
    public LayoutInflater inflater;

    public LayoutInflater baseInflater;

    public FragmentContextWrapper(Context base, Fragment owner) {
        super(Objects.requireNonNull(base));
        LifecycleObserverAdapter observer = new LifecycleObserverAdapter(this);
        baseInflater=null;
        Objects.requireNonNull(owner);
        owner.getLifecycle().addObserver(observer);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment owner) {
        super(Objects.requireNonNull(baseInflater).getContext());
        LifecycleObserverAdapter observer =new LifecycleObserverAdapter(this);
        this.baseInflater=baseInflater;
        Objects.requireNonNull(owner);
        owner.getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }

        // The clone is built once, and later calls return the cached inflater. With the Context
        // constructor baseInflater starts null, so it is fetched from the base context here.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater =
                        (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }

}
