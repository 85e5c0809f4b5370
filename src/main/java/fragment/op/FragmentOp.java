/*
 * Abstract layer over BaseFragmentOp that adds only a forwarding constructor.
 */
package fragment.op;

import androidx.fragment.app.Fragment;

public abstract class FragmentOp extends BaseFragmentOp {

    public FragmentOp(Fragment fragment, String str) {
        super(fragment, str);
    }

}
