package app.ui.cards;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;

public final class CardActionBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final AppCompatButton actionButton;
    public final CustomBoldTv titleText;

    /**
     * Each argument has its own type, so an out-of-order call fails to compile instead of binding
     * the wrong view.
     */
    public CardActionBinding(ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatButton actionButton, CustomBoldTv titleText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
