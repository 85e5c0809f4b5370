/*
 * Binds a search sheet made of a close icon, a result list and a text input under a relative
 * layout root. inflate builds it, and three getters return the same views under their callers'
 * names.
 */
package ui.binding.form;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.binding2.ViewProvider;

public final class SearchListBinding implements ViewProvider {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The parameter order is root, icon, list, input, and inflate follows it.
     */
    public SearchListBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView iconImage, @NonNull RecyclerView resultList, @NonNull TextInputEditText searchInput) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.resultList = resultList;
        this.searchInput = searchInput;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }

    // WelneRia advisor search sheets (app.fragment.base.WelneRiaBottomSheet, welneria.WelneRiaDialogFragment;
    // res/layout/bottom_sheet_advisor_list.xml): the names they use.
    public AppCompatImageView getCancelIV() { return iconImage; }
    public RecyclerView getItemRv() { return resultList; }
    public TextInputEditText getSearchEt() { return searchInput; }

    @NonNull
    public static SearchListBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // Inflated without attaching so that the relative layout root is returned for the cast; a
        // true attach flag needs a non-null parent for addView.
        View v = inflater.inflate(com.mononsoft.jerp.R.layout.bottom_sheet_advisor_list, parent, false);
        if (attach) parent.addView(v);
        // Each lookup's result type is inferred from the parameter it fills: cancelIv goes to the
        // icon, itemRv to the list and searchEt to the input.
        return new SearchListBinding((RelativeLayout) v,
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.cancelIv, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.itemRv, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.searchEt, v));
    }
}
