package app.binding.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomBtn;

import app.binding2.ViewProvider;

/**
 * Holds the views of one layout. getView returns root.
 */
public final class HeaderBinding implements ViewProvider {

    public final LinearLayoutCompat root;
    public final RecyclerView list;
    public final AppCompatImageView icon;
    public final CustomBtn button;

    /**
     * Parameter order differs from field order: icon comes first and root second. Arguments bind
     * by position.
     */
    public HeaderBinding(
        AppCompatImageView icon,
        LinearLayoutCompat root,
        RecyclerView list,
        CustomBtn button
    ) {
        this.root = root;
        this.list = list;
        this.icon = icon;
        this.button = button;
    }

    @Override
    public final View getView() {
        return root;
    }
}
