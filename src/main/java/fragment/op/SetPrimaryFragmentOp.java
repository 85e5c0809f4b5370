/*
 * Final BaseFragmentOp subtype that only forwards its fragment and string.
 */
package fragment.op;

import androidx.fragment.app.Fragment;

public final class SetPrimaryFragmentOp extends BaseFragmentOp {

    public SetPrimaryFragmentOp(Fragment fragment, String str) {
        super(fragment, str);
    }
}
