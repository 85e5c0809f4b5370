/*
 * Binds the update chamber screen by inflating its ConstraintLayout root and looking up every view
 * from that root in the constructor. The two form sections are plain holder objects, Chamber and
 * Schedule. Each is built once from the same root and then stored under three field names. Inside
 * them, several fields are second names for one widget, so helpers can read an input under the
 * name of the request field it feeds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatro.designsystem.CustomBtn;
import com.mononsoft.jerp.R;

/**
 * The update-chamber screen (com.jallatro.calralia.CalraLiaFragment, res/layout/fragment_update_chamber.xml).
 * Its helpers name the two form sections three ways (layout1/includeChamber/detailsSection and
 * layout2/includeSchedule/locationSection); each name leads to the same views.
 */
public final class UpdateChamberBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DetailItemBinding footer;
    public final ErrorLayoutBinding errorUi;
    public final View layout;
    public final ImageView chamberImageIv;
    public final CustomBtn chooseImageBtn;
    public final Chamber layout1, includeChamber, detailsSection;
    public final Schedule layout2, includeSchedule, locationSection;
    public final TextInputEditText avgDailyVisitEt, patientPerDaysEt, visitFrequencyEt;
    public final CustomBtn calraLiaBtn;

    /** Sales area, type, name, address, room, assistant and district of the chamber. */
    public static final class Chamber {
        /**
         * These five names point to only two widgets: chamberTypeEt is salesAreaAtv, and
         * elementDropdown and districtEt are both chamberTypeAtv.
         */
        public final AutoCompleteTextView salesAreaAtv, chamberTypeAtv, chamberTypeEt, elementDropdown, districtEt;
        public final TextInputEditText chamberNameEt, chamberAddressEt, roomNoEt, chamberRoomEt, assistantNameEt, assistantPhoneEt;

        /** The micro union picker (the sales area field) as app.listeners.FragmentItemClickListener kind 3 names it. */
        public AutoCompleteTextView getZenvoTecDropdown() { return salesAreaAtv; }

        /**
         * v is the screen's root rather than a section view, so each lookup takes the first
         * matching id anywhere on the screen.
         */
        Chamber(View v) {
            salesAreaAtv = v.findViewById(R.id.salesAreaAtv);
            chamberTypeAtv = v.findViewById(R.id.chamberTypeAtv);
            // The helpers' names follow the update request's fields: chamberTypeEt carries the sales
            // area (micro union) id, districtEt the chamber type.
            chamberTypeEt = salesAreaAtv;
            elementDropdown = chamberTypeAtv;
            districtEt = chamberTypeAtv;
            chamberNameEt = v.findViewById(R.id.chamberNameEt);
            chamberAddressEt = v.findViewById(R.id.chamberAddressEt);
            roomNoEt = v.findViewById(R.id.roomNoEt);
            // chamberRoomEt is the same field as roomNoEt.
            chamberRoomEt = roomNoEt;
            assistantNameEt = v.findViewById(R.id.assistantNameEt);
            assistantPhoneEt = v.findViewById(R.id.assistantPhoneEt);
        }
    }

    /** District, sub-district, schedule, brand priority and the brand / micro-union pickers. */
    public static final class Schedule {
        /**
         * These six names point to only two widgets: districtDropdown and brandTag are
         * districtAtv, and subDistrictDropdown and zenvoTecTag are subDistrictAtv.
         */
        public final AutoCompleteTextView districtAtv, districtDropdown, subDistrictAtv, subDistrictDropdown, brandTag, zenvoTecTag;
        public final TextInputEditText scheduleEt, brandPriorityEt;

        Schedule(View v) {
            districtAtv = v.findViewById(R.id.districtAtv);
            districtDropdown = districtAtv;
            subDistrictAtv = v.findViewById(R.id.subDistrictAtv);
            subDistrictDropdown = subDistrictAtv;
            // brandTag carries the district id and zenvoTecTag the sub-district id of the request.
            brandTag = districtAtv;
            zenvoTecTag = subDistrictAtv;
            scheduleEt = v.findViewById(R.id.scheduleEt);
            brandPriorityEt = v.findViewById(R.id.brandPriorityEt);
        }
    }

    private UpdateChamberBinding(ConstraintLayout root) {
        this.root = root;
        // The footer and the error area are found under the root and wrapped by their own binding
        // classes.
        footer = DetailItemBinding.bind(root.findViewById(R.id.footer));
        errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
        layout = root.findViewById(R.id.layout);
        chamberImageIv = root.findViewById(R.id.chamberImageIv);
        chooseImageBtn = root.findViewById(R.id.chooseImageBtn);
        // Chamber and Schedule are each constructed once. The other two names of each section are
        // the same object, so anything set through one name is seen through the others.
        layout1 = new Chamber(root);
        includeChamber = layout1;
        detailsSection = layout1;
        layout2 = new Schedule(root);
        includeSchedule = layout2;
        locationSection = layout2;
        avgDailyVisitEt = root.findViewById(R.id.avgDailyVisitEt);
        // patientPerDaysEt is avgDailyVisitEt itself, while visitFrequencyEt is a separate view.
        patientPerDaysEt = avgDailyVisitEt;
        visitFrequencyEt = root.findViewById(R.id.visitFrequencyEt);
        calraLiaBtn = root.findViewById(R.id.calraLiaBtn);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static UpdateChamberBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, and the cast requires the layout's root to be a
        // ConstraintLayout.
        return new UpdateChamberBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_update_chamber, null, false));
    }
}
