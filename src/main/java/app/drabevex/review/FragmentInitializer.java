/*
 * Returns Unit for any index after touching one static member of the fragment class that the index
 * picks. The value read is kept only in an unused local. Reading a non-constant static field such
 * as a KProperty array makes the JVM initialize that class first, if it has not been already. A
 * class literal like ReviewOrderDetailsFragment.class loads the class without initializing it.
 * Nothing is stored and no state is shared between calls, so invoke may run any number of times.
 */
package app.drabevex.review;

import com.jallatro.customer.CustomerListFragment;
import com.jallatro.telnerio.TelneRioFragment;
import com.jallatro.customerprofile.CustomerProfileFragment;
import com.jallatro.torvefen.TorveFenFragment;
import com.jallatro.orderdetails.OrderDetailsFragment;
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment;
import com.jallatro.revieworder.ReviewOrderFragment;
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment;
import com.jallatro.dravefen.DraveFenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * No-op callback shared by several fragments.
 * Each case only reads the property array of the fragment selected by the index.
 * Implements Kotlin's {@link Function0} interface.
 */
public final class FragmentInitializer implements Function0 {
    /**
     * Fixed at construction, so one instance always takes the same branch of invoke.
     */
    public final int index;

    /**
     * @param index
     *            Selects which fragment the callback belongs to.
     */
    public FragmentInitializer(int index) {
        this.index = index;
    }

    /**
     * @return {@link Unit#INSTANCE} for every index.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                KProperty[] properties = GalteRioDetailsFragment.properties;
                return Unit.INSTANCE;
            }

            // Indices 1 and 2 take the same path, both reading
            // ReviewOrderFragment.delegatedProperties.
            case 1: {
                KProperty[] properties = ReviewOrderFragment.delegatedProperties;
                return Unit.INSTANCE;
            }

            case 2: {
                KProperty[] properties = ReviewOrderFragment.delegatedProperties;
                return Unit.INSTANCE;
            }

            case 3: {
                KProperty[] properties = CustomerListFragment.properties;
                return Unit.INSTANCE;
            }

            // Indices 4, 5 and 6 only name the class literal, which does not run
            // ReviewOrderDetailsFragment's static initializer.
            case 4: {
                Class<?> fragmentClass = ReviewOrderDetailsFragment.class;
                return Unit.INSTANCE;
            }

            case 5: {
                Class<?> fragmentClass = ReviewOrderDetailsFragment.class;
                return Unit.INSTANCE;
            }

            case 6: {
                Class<?> fragmentClass = ReviewOrderDetailsFragment.class;
                return Unit.INSTANCE;
            }

            case 7: {
                Class<?> fragmentClass = TelneRioFragment.class;
                return Unit.INSTANCE;
            }

            case 8: {
                Class<?> fragmentClass = OrderDetailsFragment.class;
                return Unit.INSTANCE;
            }

            case 9: {
                KProperty[] properties = CustomerProfileFragment.properties;
                return Unit.INSTANCE;
            }

            // Index 10 reads DraveFenFragment.adapterProperties, the only case that uses a field
            // by that name.
            case 10: {
                KProperty[] properties = DraveFenFragment.adapterProperties;
                return Unit.INSTANCE;
            }

            // Any index outside 0 to 10, including negatives, lands here and reads
            // TorveFenFragment.
            default: {
                KProperty[] properties = TorveFenFragment.properties;
                return Unit.INSTANCE;
            }
        }
    }
}
