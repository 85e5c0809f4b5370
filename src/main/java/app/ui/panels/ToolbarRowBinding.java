package app.ui.panels;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class ToolbarRowBinding implements ViewProvider {
    public final LinearLayoutCompat rootLayout;
    public final CustomTV leftText;
    public final CustomTV centerText;
    public final CustomTV rightText;

    /**
     * The three CustomTV arguments run left, center, right; because they share a type, only this
     * order decides which text each field refers to.
     */
    public ToolbarRowBinding(LinearLayoutCompat rootLayout, CustomTV leftText, CustomTV centerText, CustomTV rightText) {
        this.rootLayout = rootLayout;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
