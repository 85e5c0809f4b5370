/*
 * Holds direct references to the settings screen's views, found once by id so the fragment never
 * searches the view tree again. inflate builds the view from fragment_settings and hands it to
 * bind. bind checks that every required child exists before it constructs the binding, and it
 * binds the toolbar and the error panel through their own binding classes.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the settings screen (res/layout/fragment_settings.xml): toolbar, the rows (profile,
 * notifications, reset password, location, logout), the version text and the error panel.
 */
public final class SettingsBinding implements ViewProvider {
    /**
     * This is the inflated layout's top view; bind casts the given root to LinearLayout, so the
     * layout's root must be one.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomTV profileTv;
    @NonNull
    public final CustomTV notificationTv;
    @NonNull
    public final CustomTV resetPasswordTv;
    @NonNull
    public final CustomTV locationTv;
    @NonNull
    public final CustomTV logoutTv;
    @NonNull
    public final CustomTV versionTv;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    /**
     * Stores the views as given; bind is the usual way to obtain them.
     */
    public SettingsBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar, @NonNull CustomTV profileTv,
            @NonNull CustomTV notificationTv, @NonNull CustomTV resetPasswordTv, @NonNull CustomTV locationTv,
            @NonNull CustomTV logoutTv, @NonNull CustomTV versionTv, @NonNull ErrorLayoutBinding errorUi) {
        this.root = root;
        this.toolbar = toolbar;
        this.profileTv = profileTv;
        this.notificationTv = notificationTv;
        this.resetPasswordTv = resetPasswordTv;
        this.locationTv = locationTv;
        this.logoutTv = logoutTv;
        this.versionTv = versionTv;
        this.errorUi = errorUi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * ViewProvider asks for the view as well as the root, and both return the same LinearLayout.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the view the parent's layout
        // params and still returns the layout's own root, which bind needs; attaching is then done
        // by hand.
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so when a lookup fails the exception below names
        // exactly that view.
        int id = R.id.toolbar;
        View toolbar = ViewFinder.findChildViewById(id, rootView);
        if (toolbar != null) {
            id = R.id.profileTv;
            CustomTV profileTv = ViewFinder.findChildViewById(id, rootView);
            if (profileTv != null) {
                id = R.id.notificationTv;
                CustomTV notificationTv = ViewFinder.findChildViewById(id, rootView);
                if (notificationTv != null) {
                    id = R.id.resetPasswordTv;
                    CustomTV resetPasswordTv = ViewFinder.findChildViewById(id, rootView);
                    if (resetPasswordTv != null) {
                        id = R.id.locationTv;
                        CustomTV locationTv = ViewFinder.findChildViewById(id, rootView);
                        if (locationTv != null) {
                            id = R.id.logoutTv;
                            CustomTV logoutTv = ViewFinder.findChildViewById(id, rootView);
                            if (logoutTv != null) {
                                id = R.id.versionTv;
                                CustomTV versionTv = ViewFinder.findChildViewById(id, rootView);
                                if (versionTv != null) {
                                    id = R.id.errorUi;
                                    View errorUi = ViewFinder.findChildViewById(id, rootView);
                                    if (errorUi != null) {
                                        // This line is reached only when all eight lookups
                                        // succeed; the toolbar and error panel views become nested
                                        // bindings here.
                                        return new SettingsBinding((LinearLayout) rootView, ToolbarBinding.bind(toolbar),
                                                profileTv, notificationTv, resetPasswordTv, locationTv, logoutTv,
                                                versionTv, ErrorLayoutBinding.bind(errorUi));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if logoutTv is absent, id is R.id.logoutTv and the message ends with its
        // resource name in the form package:id/logoutTv.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
