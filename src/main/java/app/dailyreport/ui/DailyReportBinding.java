package app.dailyreport.ui;

import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;
import app.binding2.ViewProvider;

import app.binding.error.ErrorLayoutBinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elvovel.radio.RadioButtonRegular;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomSemiBoldTV;
import com.jallatro.designsystem.CustomTV;

/**
 * Plain holder of one inflated layout's views; the constructor stores each given reference as is,
 * with no null checks.
 */
public final class DailyReportBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final CustomSemiBoldTV nextVisitTitle;
    public final TextInputEditText nameEditText;
    public final TextInputLayout nextVisitTimeLayout;
    public final CustomSemiBoldTV remarksTitle;
    public final AutoCompleteTextView areaDropdown;
    public final AutoCompleteTextView etDealerOfDailyReport;
    public final RadioButtonRegular nextCallUpdateGiven;
    public final RadioButtonRegular nextCallMediaContact;
    public final RadioButtonRegular noAccountPaid;
    public final CustomTV dateTextView;
    public final SettingsCardHolder customFilterLayout;
    public final AutoCompleteTextView etRouteOfDailyReport;
    public final ImageView btnDalyReportDateNext;
    public final CustomSemiBoldTV activityName;
    public final TextInputEditText etNextVisitTime;
    public final RadioButtonRegular yesAccountPaid;
    /**
     * lytNextCallDate is a nested binding, not a view; reach its views through its own fields.
     */
    public final ErrorLayoutBinding lytNextCallDate;
    /**
     * A ConstraintLayout Group changes the visibility of all views it references together, not
     * just one.
     */
    public final Group groupMain;
    public final RadioGroup rgNextCallFrom;
    public final TextInputEditText etYourRemark;
    public final TextViewRegular accountPaidSubTitle;
    /**
     * includeReportHeader is also a nested binding for an included layout.
     */
    public final DetailItemBinding includeReportHeader;
    public final CustomSemiBoldTV dealerTitle;

    /**
     * Parameters must follow field order; swapping two of the same type, such as the
     * AutoCompleteTextViews or CustomSemiBoldTVs, still compiles but binds the wrong view.
     */
    public DailyReportBinding(ConstraintLayout rootView, CustomSemiBoldTV nextVisitTitle, TextInputEditText nameEditText,
                               TextInputLayout nextVisitTimeLayout, CustomSemiBoldTV remarksTitle, AutoCompleteTextView areaDropdown,
                               AutoCompleteTextView etDealerOfDailyReport, RadioButtonRegular nextCallUpdateGiven,
                               RadioButtonRegular nextCallMediaContact, RadioButtonRegular noAccountPaid, CustomTV dateTextView,
                               SettingsCardHolder customFilterLayout, AutoCompleteTextView etRouteOfDailyReport,
                               ImageView btnDalyReportDateNext, CustomSemiBoldTV activityName, TextInputEditText etNextVisitTime,
                               RadioButtonRegular yesAccountPaid, ErrorLayoutBinding lytNextCallDate, Group groupMain,
                               RadioGroup rgNextCallFrom, TextInputEditText etYourRemark, TextViewRegular accountPaidSubTitle,
                               DetailItemBinding includeReportHeader, CustomSemiBoldTV dealerTitle) {
        this.rootView = rootView;
        this.nextVisitTitle = nextVisitTitle;
        this.nameEditText = nameEditText;
        this.nextVisitTimeLayout = nextVisitTimeLayout;
        this.remarksTitle = remarksTitle;
        this.areaDropdown = areaDropdown;
        this.etDealerOfDailyReport = etDealerOfDailyReport;
        this.nextCallUpdateGiven = nextCallUpdateGiven;
        this.nextCallMediaContact = nextCallMediaContact;
        this.noAccountPaid = noAccountPaid;
        this.dateTextView = dateTextView;
        this.customFilterLayout = customFilterLayout;
        this.etRouteOfDailyReport = etRouteOfDailyReport;
        this.btnDalyReportDateNext = btnDalyReportDateNext;
        this.activityName = activityName;
        this.etNextVisitTime = etNextVisitTime;
        this.yesAccountPaid = yesAccountPaid;
        this.lytNextCallDate = lytNextCallDate;
        this.groupMain = groupMain;
        this.rgNextCallFrom = rgNextCallFrom;
        this.etYourRemark = etYourRemark;
        this.accountPaidSubTitle = accountPaidSubTitle;
        this.includeReportHeader = includeReportHeader;
        this.dealerTitle = dealerTitle;
    }

    @Override
    public final View getView() {
        // Callers attach this root; every other field is a view or binding inside it.
        return rootView;
    }
}
