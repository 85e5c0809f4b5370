/*
 * Final FragmentOp subtype whose constructor only forwards fragment and string.
 */
package fragment.op;

import androidx.fragment.app.Fragment;

public final class HideFragmentOp extends FragmentOp {

    public HideFragmentOp(Fragment fragment, String str) {
        super(fragment, str);
    }
}
