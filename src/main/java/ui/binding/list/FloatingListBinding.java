/*
 * Binds a list screen with a search field and its clear icon, a floating add button, a recycler
 * view, an empty-state layout, and nested bindings for an error panel and a toolbar. bind fetches
 * seven child views in a fixed order. Only when all are present does it wrap the error and toolbar
 * views in their own bindings and build the object. inflate inflates the layout detached and
 * delegates to bind.
 */
package ui.binding.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomET;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class FloatingListBinding implements ViewProvider {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built from the toolbar view by DetailItemBinding.bind, so the toolbar's children are reached
     * through this nested binding.
     */
    @NonNull
    public final DetailItemBinding toolbarBinding;
    /**
     * Nested binding over the error panel view, built by ErrorLayoutBinding.bind.
     */
    @NonNull
    public final ErrorLayoutBinding loadingView;
    @NonNull
    public final CustomET searchInput;
    @NonNull
    public final ConstraintLayout emptyState;

    /**
     * The parameter order is root, back, add, list, loading, empty state, search, toolbar, and
     * bind passes its locals in that order.
     */
    public FloatingListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView backButton, @NonNull FloatingActionButton addButton,
            @NonNull RecyclerView itemList, @NonNull ErrorLayoutBinding loadingView, @NonNull ConstraintLayout emptyState, @NonNull CustomET searchInput, @NonNull DetailItemBinding toolbarBinding) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.addButton = addButton;
        this.itemList = itemList;
        this.loadingView = loadingView;
        this.emptyState = emptyState;
        this.searchInput = searchInput;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }

    // The names the doctor list (DoctorListFragment, DoctorListAction, FieldTextWatcher 11) reads.
    public final ErrorLayoutBinding getErrorUi() { return loadingView; }
    public final CustomET getSearchEt() { return searchInput; }
    /** The search box's clear icon (shown while the box holds text). */
    public final View getCancelTv() { return backButton; }
    public final FloatingActionButton getCreateDoctorFab() { return addButton; }
    public final RecyclerView getDoctorRv() { return itemList; }

    /** Inflates res/layout/fragment_doctor_list.xml. */
    public static FloatingListBinding inflate(LayoutInflater inflater) {
        // A null root leaves the layout unattached and drops the root's layout parameters, so the
        // caller places the view.
        return bind(inflater.inflate(R.layout.fragment_doctor_list, null, false));
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    public static FloatingListBinding bind(View rootView) {
        // Each step overwrites id before its lookup, so if cancelTv, createDoctorFab or any later
        // view is absent, the throw below reports that exact name.
        int id = R.id.cancelTv;
        AppCompatImageView cancel = ViewFinder.findChildViewById(id, rootView);
        if (cancel != null) {
            id = R.id.createDoctorFab;
            FloatingActionButton fab = ViewFinder.findChildViewById(id, rootView);
            if (fab != null) {
                id = R.id.doctorRv;
                RecyclerView list = ViewFinder.findChildViewById(id, rootView);
                if (list != null) {
                    id = R.id.errorUi;
                    // Kept as a plain View and handed to ErrorLayoutBinding.bind only after every
                    // lookup has succeeded.
                    View errorUi = ViewFinder.findChildViewById(id, rootView);
                    if (errorUi != null) {
                        id = R.id.emptyState;
                        ConstraintLayout content = ViewFinder.findChildViewById(id, rootView);
                        if (content != null) {
                            id = R.id.searchEt;
                            CustomET search = ViewFinder.findChildViewById(id, rootView);
                            if (search != null) {
                                id = R.id.toolbar;
                                View toolbar = ViewFinder.findChildViewById(id, rootView);
                                if (toolbar != null) {
                                    // Nested bindings are created only here, after all seven
                                    // lookups pass, so a missing view throws before either bind
                                    // runs.
                                    return new FloatingListBinding((ConstraintLayout) rootView, cancel, fab, list,
                                            ErrorLayoutBinding.bind(errorUi), content, search, DetailItemBinding.bind(toolbar));
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
