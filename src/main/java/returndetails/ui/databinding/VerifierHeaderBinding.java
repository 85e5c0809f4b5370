/*
 * Binds the return verifiers layout and keeps each level's icon and label as typed fields. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind finds every child and builds the binding only when all six are present. Callers may also
 * call bind directly on a view they already have.
 */
package returndetails.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The three verifier levels of a return (res/layout/layout_return_verifiers.xml): label and
 * verified icon of MIO, AM and RSM.
 */
public final class VerifierHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView mioIcon;
    @NonNull
    public final CustomTV mioText;
    @NonNull
    public final AppCompatImageView amIcon;
    @NonNull
    public final CustomTV amText;
    @NonNull
    public final AppCompatImageView rsmIcon;
    @NonNull
    public final CustomTV rsmText;

    /**
     * Public, so a binding can be built from views obtained elsewhere without bind's lookups.
     */
    public VerifierHeaderBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView mioIcon, @NonNull CustomTV mioText, @NonNull AppCompatImageView amIcon, @NonNull CustomTV amText, @NonNull AppCompatImageView rsmIcon, @NonNull CustomTV rsmText) {
        this.root = root;
        this.mioIcon = mioIcon;
        this.mioText = mioText;
        this.amIcon = amIcon;
        this.amText = amText;
        this.rsmIcon = rsmIcon;
        this.rsmText = rsmText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VerifierHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent: the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifierHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, and the view is added afterwards only
        // when asked. The parent still supplies the root's layout params, and attachToParent true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.layout_return_verifiers, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static VerifierHeaderBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null, the
        // nested ifs fall through and the exception names that exact view. For example, if amText
        // is missing, id equals R.id.amText at the throw.
        int id = 0;
        id = R.id.mioIcon;
        AppCompatImageView mioIcon = ViewFinder.findChildViewById(id, rootView);
        if (mioIcon != null) {
            id = R.id.mioText;
            CustomTV mioText = ViewFinder.findChildViewById(id, rootView);
            if (mioText != null) {
                id = R.id.amIcon;
                AppCompatImageView amIcon = ViewFinder.findChildViewById(id, rootView);
                if (amIcon != null) {
                    id = R.id.amText;
                    CustomTV amText = ViewFinder.findChildViewById(id, rootView);
                    if (amText != null) {
                        id = R.id.rsmIcon;
                        AppCompatImageView rsmIcon = ViewFinder.findChildViewById(id, rootView);
                        if (rsmIcon != null) {
                            id = R.id.rsmText;
                            CustomTV rsmText = ViewFinder.findChildViewById(id, rootView);
                            if (rsmText != null) {
                                // The layout's root must be a LinearLayout; any other root makes
                                // this cast throw.
                                return new VerifierHeaderBinding((LinearLayout) rootView, mioIcon, mioText, amIcon, amText, rsmIcon, rsmText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
