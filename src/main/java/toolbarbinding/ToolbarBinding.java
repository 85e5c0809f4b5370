/*
 * Binds the views of one included toolbar layout to typed fields, so screens reach them without
 * their own lookups. bind() looks up the five views it requires in a fixed order and passes them
 * to the private constructor. The constructor stores the one title view under several field names
 * and looks up the optional add-product action by itself. Every title field and both title getters
 * return the same view object, so text set through any name shows under all of them.
 */
package toolbarbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.views.ViewFinder;

/**
 * Binding of the shared screen toolbar (res/layout/layout_toolbar.xml, included with id toolbar):
 * a back arrow, the title, and the optional filter icon and text actions (gone unless a screen
 * shows them). The title is named toolbarTitleTv by some screens and boldValue by others: both
 * fields hold the same view.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView toolbarBackIv;
    @NonNull
    public final CustomBoldTv toolbarTitleTv;
    @NonNull
    public final CustomBoldTv boldValue;
    @NonNull
    public final AppCompatImageView toolbarFilterIv;
    @NonNull
    public final CustomTV changePlanTv;
    @NonNull
    public final CustomTV updateOrderTv;
    /** The order screens' "add product" action (gone unless a screen shows it). */
    public final CustomTV addNewProductTv;
    /** The title under the name the draft return screen uses (the same view as toolbarTitleTv). */
    @NonNull
    public final CustomBoldTv tvTitle;
    /** The title under the name the return preview uses (the same view as toolbarTitleTv). */
    @NonNull
    public final CustomBoldTv title;

    /**
     * Only bind() calls this constructor, and only after each argument was found; no argument is
     * checked again here.
     */
    private ToolbarBinding(@NonNull View rootView, @NonNull AppCompatImageView toolbarBackIv,
            @NonNull CustomBoldTv toolbarTitleTv, @NonNull AppCompatImageView toolbarFilterIv,
            @NonNull CustomTV changePlanTv, @NonNull CustomTV updateOrderTv) {
        this.rootView = rootView;
        this.toolbarBackIv = toolbarBackIv;
        this.toolbarTitleTv = toolbarTitleTv;
        // boldValue, tvTitle and title get the very title object, not copies, so getOrderNo() and
        // getLeftText() return it as well.
        this.boldValue = toolbarTitleTv;
        this.tvTitle = toolbarTitleTv;
        this.title = toolbarTitleTv;
        this.toolbarFilterIv = toolbarFilterIv;
        this.changePlanTv = changePlanTv;
        this.updateOrderTv = updateOrderTv;
        // This view is looked up here rather than in bind(), so it is the one view not checked: a
        // toolbar layout without it still binds and bind() does not throw for it.
        this.addNewProductTv = ViewFinder.findChildViewById(R.id.addNewProductTv, rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The title under the name the order update uses (the order number). */
    @NonNull
    public CustomBoldTv getOrderNo() {
        return toolbarTitleTv;
    }

    /** The title under the name the review order details screen uses. */
    @NonNull
    public CustomBoldTv getLeftText() {
        return toolbarTitleTv;
    }

    /** Binds the included toolbar whose root is [rootView]; throws when a view is missing. */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the first view that
        // was not found. For example, if the back arrow and title are found but the filter icon is
        // not, the message names toolbarFilterIv.
        int id = R.id.toolbarBackIv;
        AppCompatImageView toolbarBackIv = ViewFinder.findChildViewById(id, rootView);
        if (toolbarBackIv != null) {
            id = R.id.toolbarTitleTv;
            CustomBoldTv toolbarTitleTv = ViewFinder.findChildViewById(id, rootView);
            if (toolbarTitleTv != null) {
                id = R.id.toolbarFilterIv;
                AppCompatImageView toolbarFilterIv = ViewFinder.findChildViewById(id, rootView);
                if (toolbarFilterIv != null) {
                    id = R.id.changePlanTv;
                    CustomTV changePlanTv = ViewFinder.findChildViewById(id, rootView);
                    if (changePlanTv != null) {
                        id = R.id.updateOrderTv;
                        CustomTV updateOrderTv = ViewFinder.findChildViewById(id, rootView);
                        if (updateOrderTv != null) {
                            // Reached only when all five lookups returned views.
                            return new ToolbarBinding(rootView, toolbarBackIv, toolbarTitleTv,
                                    toolbarFilterIv, changePlanTv, updateOrderTv);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // Nothing here catches the NullPointerException, so it reaches the caller of bind().
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
