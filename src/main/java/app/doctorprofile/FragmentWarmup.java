/*
 * Shared no-argument callback whose branch is fixed by an index given at construction. invoke
 * switches on that index. Some branches read one fragment class's static delegatedProperties array
 * and discard it, and every branch returns Unit. The callback keeps no state besides the index, so
 * calling it again repeats the same effect, and its result says nothing beyond completion.
 */
package app.doctorprofile;

import com.jallatro.galtator.GaltaTorFragment;
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment;
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment;
import com.jallatro.nornevel.NorneVelFragment;
import com.jallatro.doctorprofile.DoctorProfileFragment;
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment;
import com.jallatro.invoicedetails.InvoiceDetailsFragment;
import com.jallatro.zenvotec.ZenvoTecListFragment;
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment;
import com.jallatro.previeworder.PreviewOrderFragment;
import com.jallatro.returndetails.ReturnDetailsFragment;
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment;
import com.jallatro.salestarget.SalesTargetFragment;
import com.jallatro.zaltaro.ZaltaRoFragment;
import com.jallatro.velralio.VelraLioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FragmentWarmup implements Function0 {
    /**
     * Values 0 to 28 have explicit cases; every other value, negatives included, goes to the
     * default branch.
     */
    public final int caseIndex;

    /**
     * Takes any int without checking range, since values outside 0 to 28 still land in the default
     * branch.
     */
    public FragmentWarmup(int i) {
        this.caseIndex = i;
    }

    /**
     * Every branch ends in return, so no case falls through into the next one.
     */
    @Override
    public final Object invoke() {
        // Some cases only read a fragment's delegated-property table, which loads that fragment class.
        switch (caseIndex) {
            // Index 0 and the other empty cases, 4, 5, 6, 8, 12, 14, 17, 22, 24, 25, 26 and 28, do
            // nothing and only report completion.
            case 0:
                return Unit.INSTANCE;
            case 1:
                {
                    // The local is never read; only the static field access matters, and the array
                    // reference is dropped when the block ends.
                    KProperty[] properties = DoctorProfileFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            // Indices 2 and 3 both touch SalesTargetFragment, and 15 and 16 both touch
            // AlriZaDetailsFragment.
            case 2:
                {
                    KProperty[] properties = SalesTargetFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    KProperty[] properties = SalesTargetFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            // Cases 4 to 6 are separate labels with identical bodies; merging them would not
            // change behavior.
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                {
                    // Each case sits in its own braces so the properties local can reuse one name
                    // across branches without a duplicate-variable error.
                    KProperty[] properties = TorveFenDetailsFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 8:
                return Unit.INSTANCE;
            case 9:
                {
                    KProperty[] properties = PreviewOrderFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    KProperty[] properties = ZaltaRoFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    KProperty[] properties = GaltaTorFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 12:
                return Unit.INSTANCE;
            case 13:
                {
                    KProperty[] properties = InvoiceCollectionDetailsFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 14:
                return Unit.INSTANCE;
            case 15:
                {
                    KProperty[] properties = AlriZaDetailsFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    KProperty[] properties = AlriZaDetailsFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 17:
                return Unit.INSTANCE;
            case 18:
                {
                    KProperty[] properties = InvoiceDetailsFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    KProperty[] properties = NorneVelFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    KProperty[] properties = VelraLioFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    KProperty[] properties = ReturnDetailsFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 22:
                return Unit.INSTANCE;
            case 23:
                {
                    KProperty[] properties = ZenvoTecListFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                {
                    KProperty[] properties = ZenvoTecAdvisorListFragment.delegatedProperties;
                    return Unit.INSTANCE;
                }
            case 28:
                return Unit.INSTANCE;
            // Catches 29 and every other unlisted value, so caseIndex 29 and caseIndex -1 both
            // read GalteRioDetailsFragment's table instead of doing nothing.
            default:
                {
                    KProperty[] properties = GalteRioDetailsFragment.delegatedProperties;
                    // Unit is returned here too, so callers cannot tell the default branch from an
                    // explicit one.
                    return Unit.INSTANCE;
                }
        }
    }
}
