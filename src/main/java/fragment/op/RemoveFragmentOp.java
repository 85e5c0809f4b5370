/*
 * Final FragmentOp subtype whose constructor only forwards fragment and string.
 */
package fragment.op;

import androidx.fragment.app.Fragment;

public final class RemoveFragmentOp extends FragmentOp {

    public RemoveFragmentOp(Fragment fragment, String str) {
        super(fragment, str);
    }
}
