/*
 * Holds the update-user screen's views, which bind finds once in an inflated fragment_update_user
 * layout. inflate either attaches the result itself or leaves it detached, then hands the root to
 * bind. bind walks the required ids in a fixed order and stops at the first one it cannot find.
 * The seven form fields are not kept as fields here: bind packs them into an UpdateUserFormViews,
 * and the toolbar and error panel are wrapped in their own bindings.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the update-user screen (res/layout/fragment_update_user.xml): toolbar, the form
 * (formViews, also named form), national id, date of birth (dateTv: the shown date, its tag the
 * server's value), gender, the save button and the error panel over the form.
 */
public final class DateBindingView implements ViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final UpdateUserFormViews formViews;
    @NonNull
    public final UpdateUserFormViews form;
    @NonNull
    public final TextInputEditText nidEt;
    @NonNull
    public final CustomTV dateTv;
    @NonNull
    public final AutoCompleteTextView genderAtv;
    @NonNull
    public final CustomBtn saveBtn;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    /**
     * The constructor is public, so a caller that already holds the views can build the binding
     * directly. Only bind checks each view before construction.
     */
    public DateBindingView(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar, @NonNull View contentLayout,
            @NonNull UpdateUserFormViews formViews, @NonNull TextInputEditText nidEt, @NonNull CustomTV dateTv,
            @NonNull AutoCompleteTextView genderAtv, @NonNull CustomBtn saveBtn, @NonNull ErrorLayoutBinding errorUi) {
        this.root = root;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.formViews = formViews;
        // form is assigned the same object as formViews, so either name reaches the one
        // UpdateUserFormViews of this binding.
        this.form = formViews;
        this.nidEt = nidEt;
        this.dateTv = dateTv;
        this.genderAtv = genderAtv;
        this.saveBtn = saveBtn;
        this.errorUi = errorUi;
    }

    /**
     * Returns root with its LinearLayout type, for callers that need the layout rather than a
     * plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }

    @NonNull
    public static DateBindingView inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the view comes back detached. Its root layout_ attributes
        // are not applied, because no parent generates layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateBindingView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the returned view is the layout root,
        // not parent; attaching, when asked for, is done on the next lines.
        View view = inflater.inflate(R.layout.fragment_update_user, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; the root is added as the
            // parent's last child.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static DateBindingView bind(@NonNull View rootView) {
        // id always holds the id of the lookup just made. When a lookup comes back null, the
        // nested ifs fall through with that id still set, and the exception names it. Example: a
        // layout without saveBtn passes every check through genderAtv, sets id to R.id.saveBtn,
        // fails, and the message ends in saveBtn's resource name.
        int id;
        id = R.id.toolbar;
        View toolbar = ViewFinder.findChildViewById(id, rootView);
        if (toolbar != null) {
            id = R.id.contentLayout;
            View contentLayout = ViewFinder.findChildViewById(id, rootView);
            if (contentLayout != null) {
                // The form's seven views are found here in nesting order, but they stay locals
                // until the innermost branch bundles them.
                id = R.id.fullNameLayout;
                TextInputLayout fullNameLayout = ViewFinder.findChildViewById(id, rootView);
                if (fullNameLayout != null) {
                    id = R.id.userFullNameEt;
                    TextInputEditText userFullNameEt = ViewFinder.findChildViewById(id, rootView);
                    if (userFullNameEt != null) {
                        id = R.id.contactNumberLayout;
                        TextInputLayout contactNumberLayout = ViewFinder.findChildViewById(id, rootView);
                        if (contactNumberLayout != null) {
                            id = R.id.contactNumberEt;
                            TextInputEditText contactNumberEt = ViewFinder.findChildViewById(id, rootView);
                            if (contactNumberEt != null) {
                                // The e-mail field is the only form input looked up without a
                                // TextInputLayout.
                                id = R.id.emailAddressEt;
                                TextInputEditText emailAddressEt = ViewFinder.findChildViewById(id, rootView);
                                if (emailAddressEt != null) {
                                    id = R.id.userAddressLayout;
                                    TextInputLayout userAddressLayout = ViewFinder.findChildViewById(id, rootView);
                                    if (userAddressLayout != null) {
                                        id = R.id.userAddressEt;
                                        TextInputEditText userAddressEt = ViewFinder.findChildViewById(id, rootView);
                                        if (userAddressEt != null) {
                                            id = R.id.nidEt;
                                            TextInputEditText nidEt = ViewFinder.findChildViewById(id, rootView);
                                            if (nidEt != null) {
                                                id = R.id.dateTv;
                                                CustomTV dateTv = ViewFinder.findChildViewById(id, rootView);
                                                if (dateTv != null) {
                                                    id = R.id.genderAtv;
                                                    AutoCompleteTextView genderAtv = ViewFinder.findChildViewById(id, rootView);
                                                    if (genderAtv != null) {
                                                        id = R.id.saveBtn;
                                                        CustomBtn saveBtn = ViewFinder.findChildViewById(id, rootView);
                                                        if (saveBtn != null) {
                                                            // errorUi is fetched as a plain View;
                                                            // ErrorLayoutBinding.bind wraps it at the end.
                                                            id = R.id.errorUi;
                                                            View errorUi = ViewFinder.findChildViewById(id, rootView);
                                                            if (errorUi != null) {
                                                                // The argument order pairs each input with its
                                                                // layout and puts the e-mail input last, matching
                                                                // the UpdateUserFormViews constructor.
                                                                UpdateUserFormViews formViews = new UpdateUserFormViews(userFullNameEt, fullNameLayout, contactNumberEt,
                                                                        contactNumberLayout, userAddressEt, userAddressLayout, emailAddressEt);
                                                                // rootView must be a LinearLayout, or the cast
                                                                // throws ClassCastException. ToolbarBinding.bind
                                                                // wraps the toolbar view in the same way that
                                                                // ErrorLayoutBinding.bind wraps the error panel.
                                                                return new DateBindingView((LinearLayout) rootView, ToolbarBinding.bind(toolbar), contentLayout, formViews,
                                                                        nidEt, dateTv, genderAtv, saveBtn, ErrorLayoutBinding.bind(errorUi));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
