package fragment.op;

import androidx.fragment.app.J_2;

/**
 * Adds no state. Passes the fragment and string straight to BaseFragmentOp.
 */
public final class ClearFragmentOp extends BaseFragmentOp {

    public ClearFragmentOp(J_2 fragment, String str) {
        super(fragment, str);
    }
}
