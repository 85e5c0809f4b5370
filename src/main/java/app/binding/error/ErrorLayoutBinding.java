/*
 * Binds the shared error and loading layout to typed fields. bind looks up each required child by
 * id in a fixed order: error group, loading bar, animation, title, message, retry button. It
 * builds the binding only if all six are found, and the private constructor just stores them. At
 * the first missing view it throws NullPointerException naming that view's resource, so a layout
 * without one of them fails when bound rather than later.
 */
package app.binding.error;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomSemiBoldTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.views.ViewFinder;

/**
 * Binding of the shared error/loading layout that screens include: a loading bar, and an error
 * group with an animation, a title, a message and a retry button. app.ui.state.Holder drives it.
 */
public final class ErrorLayoutBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final Group errorGroup;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final CustomBoldTv boldTitle;
    @NonNull
    public final CustomTV messageView;
    @NonNull
    public final CustomSemiBoldTV retryButton;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ErrorLayoutBinding(@NonNull View rootView, @NonNull Group errorGroup,
            @NonNull ProgressBar loadingBar, @NonNull LottieAnimationView lottieView,
            @NonNull CustomBoldTv boldTitle, @NonNull CustomTV messageView,
            @NonNull CustomSemiBoldTV retryButton) {
        this.rootView = rootView;
        this.errorGroup = errorGroup;
        this.loadingBar = loadingBar;
        this.lottieView = lottieView;
        this.boldTitle = boldTitle;
        this.messageView = messageView;
        this.retryButton = retryButton;
    }

    /**
     * Returns the view that was passed to bind: the included panel's root, not the screen's.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the included error layout whose root is [rootView]; throws when a view is missing. */
    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it still holds the id that
        // failed, and the message below reads it. Example: error_group and loading_bar are found
        // but lottie_view is not. id is then R.id.lottie_view, and the exception names it.
        int id = R.id.error_group;
        Group errorGroup = ViewFinder.findChildViewById(id, rootView);
        if (errorGroup != null) {
            id = R.id.loading_bar;
            ProgressBar loadingBar = ViewFinder.findChildViewById(id, rootView);
            if (loadingBar != null) {
                id = R.id.lottie_view;
                LottieAnimationView lottieView = ViewFinder.findChildViewById(id, rootView);
                if (lottieView != null) {
                    id = R.id.error_title;
                    CustomBoldTv boldTitle = ViewFinder.findChildViewById(id, rootView);
                    if (boldTitle != null) {
                        id = R.id.error_message;
                        CustomTV messageView = ViewFinder.findChildViewById(id, rootView);
                        if (messageView != null) {
                            id = R.id.retry_button;
                            CustomSemiBoldTV retryButton = ViewFinder.findChildViewById(id, rootView);
                            if (retryButton != null) {
                                // Reached only when all six lookups returned views; this is the
                                // only success path.
                                return new ErrorLayoutBinding(rootView, errorGroup, loadingBar,
                                        lottieView, boldTitle, messageView, retryButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns id into its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
