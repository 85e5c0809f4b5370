/*
 * Final BaseFragmentOp subtype that only forwards its fragment and string.
 */
package fragment.op;

import androidx.fragment.app.Fragment;

public final class ClearFragmentOp extends BaseFragmentOp {

    public ClearFragmentOp(Fragment fragment, String str) {
        super(fragment, str);
    }
}
