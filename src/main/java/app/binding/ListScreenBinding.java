/*
 * Bundles the views of a list screen: a RecyclerView, images, text, a floating add button and an
 * inner ConstraintLayout, plus nested bindings for a header section and an error section. It has
 * no factory, so a caller builds it after finding each view and each nested binding itself, and
 * getView returns the outer root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListScreenBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final ImageView avatarView;

    public final DetailBinding headerSection;

    public final RecyclerView listView;

    public final CircleImageView profileImage;

    public final RequestBuilder itemSection;

    public final CustomTV statusText;

    public final CustomBoldTv titleText;

    public final AppCompatImageView iconView;

    public final ErrorLayoutBinding sectionBinding;

    public final FloatingActionButton fabAdd;

    public final ConstraintLayout contentLayout;

    /**
     * Fields are assigned one to one in parameter order. The nested headerSection and
     * sectionBinding keep their own roots, so code reaches the header's labels through
     * headerSection rather than through this class.
     */
    public ListScreenBinding(
            ConstraintLayout root,
            ImageView avatarView,
            DetailBinding headerSection,
            RecyclerView listView,
            CircleImageView profileImage,
            RequestBuilder itemSection,
            CustomTV statusText,
            CustomBoldTv titleText,
            AppCompatImageView iconView,
            ErrorLayoutBinding sectionBinding,
            FloatingActionButton fabAdd,
            ConstraintLayout contentLayout) {
        this.root = root;
        this.avatarView = avatarView;
        this.headerSection = headerSection;
        this.listView = listView;
        this.profileImage = profileImage;
        this.itemSection = itemSection;
        this.statusText = statusText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.sectionBinding = sectionBinding;
        this.fabAdd = fabAdd;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getView() {
        return root;
    }
}
