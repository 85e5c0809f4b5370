package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Bound for the binding type parameter V of the base fragments.
 */
public interface ViewProvider extends ViewBinding {
    View getView();

    /** The root view as a ViewBinding: the same view as getView. */
    @NonNull
    @Override
    default View getRoot() {
        return getView();
    }
}
