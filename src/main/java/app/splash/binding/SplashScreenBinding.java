/*
 * Keeps the splash screen's error panel, content area and version text, found by id right after
 * the layout is inflated.
 */
package app.splash.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** The views of res/layout/fragment_splash_screen.xml (the splash screen). */
public final class SplashScreenBinding implements ViewProvider {
    /**
     * This field is private and is reached only through getView.
     */
    @NonNull
    private final View rootView;
    /** The error/loading panel (shown by app.ui.state.Holder). */
    @NonNull
    public final ErrorLayoutBinding errorUi;
    /** What the panel hides while it shows. */
    @NonNull
    public final View contentLayout;
    @NonNull
    public final CustomTV appVersionTv;

    /**
     * The constructor is private, so inflate is the only way to build a binding.
     */
    private SplashScreenBinding(@NonNull View rootView, @NonNull ErrorLayoutBinding errorUi,
            @NonNull View contentLayout, @NonNull CustomTV appVersionTv) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.contentLayout = contentLayout;
        this.appVersionTv = appVersionTv;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller adds the root to a
        // container itself.
        View root = inflater.inflate(R.layout.fragment_splash_screen, null, false);
        // The three children are looked up inside the fresh root, and the error panel view is
        // wrapped in its own binding.
        return new SplashScreenBinding(root,
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<View>findChildViewById(R.id.contentLayout, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.appVersionTv, root));
    }
}
