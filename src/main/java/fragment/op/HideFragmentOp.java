package fragment.op;

import androidx.fragment.app.J_2;

/**
 * Adds no state. Both arguments go through FragmentOp to BaseFragmentOp unchanged.
 */
public final class HideFragmentOp extends FragmentOp {

    public HideFragmentOp(J_2 fragment, String str) {
        super(fragment, str);
    }
}
