/*
 * Binds the schedule sheet from sheet_chamber_schedule: a LinearLayoutCompat root with a list, a
 * cancel icon and a done button. Its getters reuse the brand sheet's names, getBrandProductRv
 * included. Its lookups use the same ids, brandProductRv, cancelIV and doneBtn, resolved within
 * this layout.
 */
package app.binding.screens;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomBtn;

import app.binding2.ViewProvider;

public final class ListBinding implements ViewProvider {

    public final LinearLayoutCompat root;
    public final RecyclerView list;
    public final AppCompatImageView icon;
    public final CustomBtn button;

    /**
     * As in the brand sheet binding, icon precedes root in this parameter list, and inflate passes
     * them in that order.
     */
    public ListBinding(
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

    // The create-chamber schedule sheet (evsavan.ScheduleBottomSheet): res/layout/sheet_chamber_schedule.xml.
    public final RecyclerView getBrandProductRv() { return list; }
    public final AppCompatImageView getCancelIV() { return icon; }
    public final CustomBtn getDoneBtn() { return button; }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with false and then calling addView keeps the sheet root as the value cast to
        // LinearLayoutCompat.
        View v = inflater.inflate(R.layout.sheet_chamber_schedule, parent, false);
        if (attach) parent.addView(v);
        return new ListBinding(ViewFinder.findChildViewById(R.id.cancelIV, v), (LinearLayoutCompat) v,
                ViewFinder.findChildViewById(R.id.brandProductRv, v), ViewFinder.findChildViewById(R.id.doneBtn, v));
    }
}
