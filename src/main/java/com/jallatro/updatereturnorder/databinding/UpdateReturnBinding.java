/*
 * Binds the screen's root and seven children, three of which are included layouts wrapped in their
 * own bindings. inflate builds the screen and calls bind, which looks the children up by id in a
 * fixed order. For an include, bind wraps the found view in that layout's binding before moving
 * on. The result is built only once every child is present, so all fields are non-null for as long
 * as the binding is kept.
 */
package com.jallatro.updatereturnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.invoicedetails.databinding.ShopCardBinding;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the draft return update screen (res/layout/fragment_update_return.xml): the products
 * toolbar with "add product", the customer card, the draft products and their total, and update.
 */
public final class UpdateReturnBinding implements app.binding2.ViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding itemList;
    @NonNull
    public final NestedScrollView scrollArea;
    @NonNull
    public final ShopCardBinding toolbar;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final CustomMediumTV totalText;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final AppCompatButton updateBtn;

    /**
     * Takes the child bindings already built, and checks nothing.
     */
    public UpdateReturnBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding itemList, @NonNull NestedScrollView scrollArea, @NonNull ShopCardBinding toolbar, @NonNull RecyclerView itemsRv, @NonNull CustomMediumTV totalText, @NonNull ErrorLayoutBinding errorUi, @NonNull AppCompatButton updateBtn) {
        this.root = root;
        this.itemList = itemList;
        this.scrollArea = scrollArea;
        this.toolbar = toolbar;
        this.itemsRv = itemsRv;
        this.totalText = totalText;
        this.errorUi = errorUi;
        this.updateBtn = updateBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpdateReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the screen's own root, then adds it
        // to parent by hand when asked; a null parent with true throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_update_return, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static UpdateReturnBinding bind(@NonNull View rootView) {
        // id follows each lookup, so the exception names the child that was missing; with
        // totalText absent, the four lookups before it succeed and the message names
        // R.id.totalText.
        int id = 0;
        id = R.id.itemList;
        View itemListView = ViewFinder.findChildViewById(id, rootView);
        if (itemListView != null) {
            // The include's binding is built as soon as its view is found; if that inner bind
            // fails, its own exception propagates before the remaining lookups run.
            ToolbarBinding itemList = ToolbarBinding.bind(itemListView);
            id = R.id.scrollArea;
            NestedScrollView scrollArea = ViewFinder.findChildViewById(id, rootView);
            if (scrollArea != null) {
                id = R.id.toolbar;
                View toolbarView = ViewFinder.findChildViewById(id, rootView);
                if (toolbarView != null) {
                    ShopCardBinding toolbar = ShopCardBinding.bind(toolbarView);
                    id = R.id.itemsRv;
                    RecyclerView itemsRv = ViewFinder.findChildViewById(id, rootView);
                    if (itemsRv != null) {
                        id = R.id.totalText;
                        CustomMediumTV totalText = ViewFinder.findChildViewById(id, rootView);
                        if (totalText != null) {
                            id = R.id.errorUi;
                            View errorUiView = ViewFinder.findChildViewById(id, rootView);
                            if (errorUiView != null) {
                                // Like the other includes, the error panel is bound from its found
                                // root view, and ErrorLayoutBinding.bind checks the panel's own
                                // children.
                                ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                                id = R.id.updateBtn;
                                AppCompatButton updateBtn = ViewFinder.findChildViewById(id, rootView);
                                if (updateBtn != null) {
                                    // The root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    return new UpdateReturnBinding((LinearLayout) rootView, itemList, scrollArea, toolbar, itemsRv, totalText, errorUi, updateBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    @Override
    @NonNull
    public View getView() {
        // Returns root, as getRoot does.
        return root;
    }
}
