package nornevel.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * Row view holder. getView returns the LinearLayoutCompat root.
 */
public final class ChamberItemBinding implements ViewProvider {
    public final CheckBox checkBox;
    public final LinearLayoutCompat root;
    public final CustomTV codeText;
    public final CustomTV nameText;
    public final CustomBoldTv boldText;

    /**
     * nameTv and codeTv share type CustomTV, so passing them swapped compiles silently and shows
     * the wrong text.
     */
    public ChamberItemBinding(LinearLayoutCompat linearLayoutCompat, CheckBox checkBox, CustomTV nameTv, CustomTV codeTv, CustomBoldTv boldText) {
        this.root = linearLayoutCompat;
        this.checkBox = checkBox;
        this.nameText = nameTv;
        this.codeText = codeTv;
        this.boldText = boldText;
    }

    @Override
    public final View getView() {
        return root;
    }
}
