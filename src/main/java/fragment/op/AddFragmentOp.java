package fragment.op;

import androidx.fragment.app.J_2;

/**
 * Adds no state. Passes the fragment and string straight to BaseFragmentOp.
 */
public final class AddFragmentOp extends BaseFragmentOp {

    public AddFragmentOp(J_2 fragment, String str) {
        super(fragment, str);
    }
}
