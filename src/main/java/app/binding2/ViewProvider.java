package app.binding2;

import android.view.View;

/**
 * Bound for the binding type parameter V of the base fragments.
 */
public interface ViewProvider {
    View getView();
}
