package fragment.op;

import androidx.fragment.app.J_2;

/**
 * Shared middle layer for the remove, show, hide, attach and detach ops. It adds no state.
 */
public abstract class FragmentOp extends BaseFragmentOp {

    public FragmentOp(J_2 fragment, String str) {
        super(fragment, str);
    }

}
