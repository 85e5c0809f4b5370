package ui.officialbindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.mononsoft.jerp.R;

import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_official_information_edit.xml
 * (com.jallatro.officialinformationedit.OfficialInformationEditFragment): the toolbar (footer),
 * the error panel and the (empty) form.
 */
public final class FragmentOfficialInformationEditBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ToolbarBinding footer;

    private FragmentOfficialInformationEditBinding(@NonNull View rootView,
            @NonNull ErrorLayoutBinding errorUi, @NonNull NestedScrollView scrollView,
            @NonNull ToolbarBinding footer) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.scrollView = scrollView;
        this.footer = footer;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static FragmentOfficialInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_official_information_edit, null, false);
        return new FragmentOfficialInformationEditBinding(root,
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<NestedScrollView>findChildViewById(R.id.scrollView, root),
                ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.footer, root)));
    }
}
