package layouts;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomTV;

/**
 * Immutable holder of a list plus an icon, two labels and a button. No reference changes after
 * construction.
 */
public final class ButtonListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final AppCompatImageView icon;
    public final CustomTV title;
    public final CustomTV subtitle;
    public final AppCompatButton button;

    public ButtonListBinding(ConstraintLayout root, RecyclerView list, AppCompatImageView icon, CustomTV title, CustomTV subtitle, AppCompatButton button) {
        this.root = root;
        this.list = list;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    /**
     * Returns root.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
