package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomET;

/**
 * The root is the ConstraintLayout, not the RecyclerView.
 */
public final class ListViewBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    public final ImageView profileImage;
    public final RecyclerView recyclerListView;
    public final FloatingActionButton profileOne;
    public final ErrorLayoutBinding profileTwo;
    public final ProgressBar profileThree;
    public final CustomET profileFour;
    /**
     * profileTwo and emptyState are nested binding objects, not views, so their views are reached
     * through them.
     */
    public final DetailItemBinding emptyState;
    
    public ListViewBinding(
            ConstraintLayout rootView,
            ImageView profileImage,
            RecyclerView recyclerListView,
            FloatingActionButton profileOne,
            ErrorLayoutBinding profileTwo,
            ProgressBar profileThree,
            CustomET profileFour,
            DetailItemBinding emptyState) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.recyclerListView = recyclerListView;
        this.profileOne = profileOne;
        this.profileTwo = profileTwo;
        this.profileThree = profileThree;
        this.profileFour = profileFour;
        this.emptyState = emptyState;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
