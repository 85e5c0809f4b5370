/*
 * Fragment base that connects Hilt and view binding. It lazily builds a component manager, wraps
 * its context and layout inflater so injected dependencies resolve, and routes default view-model
 * creation through the Hilt factory. The binding is made in onCreateView and cleared in
 * onDestroyView, and setupViews runs once the view exists.
 */
package history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.di2.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.reflect.KProperty;

/**
 * The Hilt base of the collection history (com.jallatro.galtator.GaltaTorFragment): its view
 * models come from the Hilt factory; the screen makes its binding in createBinding() and wires
 * its views in setupViews().
 */
public abstract class ViewFragment<V extends ViewBinding> extends Fragment implements GeneratedComponentManager<Object> {

    /** R8's name for the delegated-property table the Java lambdas read (unused). */
    public static KProperty[] delegatedProperties = new KProperty[0];

    private ViewBinding viewBinding;
    private ContextWrapper componentContext;
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so the component is fetched only on the first attach, even though both
     * onAttach overloads call it.
     */
    private boolean injected = false;

    public abstract ViewBinding createBinding();

    public void setupViews() {
    }

    @SuppressWarnings("unchecked")
    public V getBinding() {
        // Unchecked cast: it holds only if createBinding returns a V, and it yields null before
        // onCreateView or after onDestroyView.
        return (V) viewBinding;
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createBinding gets neither inflater nor container, so the subclass inflates by itself;
        // the root it returns becomes the fragment's view.
        viewBinding = createBinding();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment lives
        // on, for example on the back stack.
        viewBinding = null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built under the lock visible
        // to other threads, and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null; after detach it keeps returning the wrapper only when
        // contextInjected was set from the fix flag.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContext() {
        if (componentContext == null) {
            // Built once per fragment instance and never reset; the onAttach(Activity) check
            // rejects reattaching to a different activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((ViewModelComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through this wrapped context lets views created by the fragment's inflater
        // reach the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
