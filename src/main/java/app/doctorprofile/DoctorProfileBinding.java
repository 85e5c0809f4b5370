/*
 * Holds the doctor profile screen's views, each found once by id when the binding is built from an
 * inflated or existing root. The nested Rows, Details and Kyc holders search the whole root tree,
 * and some fields are second names for the same object.
 */
package app.doctorprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mononsoft.jerp.R;

/**
 * The doctor profile (com.jallatro.doctorprofile.DoctorProfileFragment, res/layout/fragment_doctor_profile.xml):
 * header (back, edit, photo, name, address), the details rows, the KYC section, the chamber list, the
 * "add chamber" button and the shared error/loading panel over the content.
 */
public final class DoctorProfileBinding implements ViewBinding {
    /**
     * The layout's root, which must be a ConstraintLayout because bind casts to it.
     */
    public final ConstraintLayout root;
    /**
     * The error/loading panel is an included layout wrapped in its own binding and found by the
     * errorUi id.
     */
    public final ErrorLayoutBinding errorUi;
    public final View layout;
    public final ImageView backIv;
    public final ImageView editDoctorIv;
    public final ImageView doctorImageIv;
    public final TextView titleText;
    public final TextView statusText;
    public final Rows headerSection;
    public final Details details;
    public final Kyc itemSection;
    public final Kyc profileRow;
    public final RecyclerView chamberRv;
    public final FloatingActionButton fab;

    /** The fourteen value rows of the doctor's details. */
    public static final class Rows {
        /**
         * These are filled from the view passed in, so each rowLabel id must be present in that
         * tree; findViewById returns null for an id it cannot find.
         */
        public final TextView rowLabel1, rowLabel2, rowLabel3, rowLabel4, rowLabel5, rowLabel6, rowLabel7,
                rowLabel8, rowLabel9, rowLabel10, rowLabel11, rowLabel12, rowLabel13, rowLabel14;

        Rows(View v) {
            rowLabel1 = v.findViewById(R.id.rowLabel1);
            rowLabel2 = v.findViewById(R.id.rowLabel2);
            rowLabel3 = v.findViewById(R.id.rowLabel3);
            rowLabel4 = v.findViewById(R.id.rowLabel4);
            rowLabel5 = v.findViewById(R.id.rowLabel5);
            rowLabel6 = v.findViewById(R.id.rowLabel6);
            rowLabel7 = v.findViewById(R.id.rowLabel7);
            rowLabel8 = v.findViewById(R.id.rowLabel8);
            rowLabel9 = v.findViewById(R.id.rowLabel9);
            rowLabel10 = v.findViewById(R.id.rowLabel10);
            rowLabel11 = v.findViewById(R.id.rowLabel11);
            rowLabel12 = v.findViewById(R.id.rowLabel12);
            rowLabel13 = v.findViewById(R.id.rowLabel13);
            rowLabel14 = v.findViewById(R.id.rowLabel14);
        }
    }

    /** The remove-doctor button under the details. */
    public static final class Details {
        public final View removeDoctorBtn;

        Details(View v) {
            removeDoctorBtn = v.findViewById(R.id.removeDoctorBtn);
        }
    }

    /** The KYC document: its picture (kycIv, also named image), upload / change links and the prompt. */
    public static final class Kyc {
        public final ImageView kycIv;
        /**
         * This is a second name for kycIv and points at the same ImageView, so a picture set
         * through either shows in the one view.
         */
        public final ImageView image;
        public final TextView uploadKycTv;
        public final TextView changeKycTv;
        public final TextView kycMsgTv;

        Kyc(View v) {
            kycIv = v.findViewById(R.id.kycIv);
            image = kycIv;
            uploadKycTv = v.findViewById(R.id.uploadKycTv);
            changeKycTv = v.findViewById(R.id.changeKycTv);
            kycMsgTv = v.findViewById(R.id.kycMsgTv);
        }
    }

    /**
     * Private: instances come only from bind, or from inflate, which calls bind.
     */
    private DoctorProfileBinding(ConstraintLayout root) {
        this.root = root;
        this.errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
        this.layout = root.findViewById(R.id.layout);
        this.backIv = root.findViewById(R.id.backIv);
        this.editDoctorIv = root.findViewById(R.id.editDoctorIv);
        this.doctorImageIv = root.findViewById(R.id.doctorImageIv);
        this.titleText = root.findViewById(R.id.titleText);
        this.statusText = root.findViewById(R.id.statusText);
        // The holders take the root, not a sub-view, so their lookups cover the whole layout.
        this.headerSection = new Rows(root);
        this.details = new Details(root);
        this.itemSection = new Kyc(root);
        // profileRow is the same Kyc instance as itemSection, not a second lookup.
        this.profileRow = itemSection;
        this.chamberRv = root.findViewById(R.id.chamberRv);
        this.fab = root.findViewById(R.id.fab);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the returned root
     * to a container; with no parent, the XML root's layout_ attributes are not turned into layout
     * params.
     */
    public static DoctorProfileBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_doctor_profile, null, false));
    }

    public static DoctorProfileBinding bind(View view) {
        // A root view of any other type throws ClassCastException here.
        return new DoctorProfileBinding((ConstraintLayout) view);
    }
}
