/*
 * Base for fragment operations, holding the target fragment and its string in final fields set
 * once through subclass constructors.
 */
package fragment.op;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragment ops: the fragment an op applies to and the string that goes with it.
 */
public abstract class BaseFragmentOp {
    public final Fragment fragment;
    public final String str;

    public BaseFragmentOp(Fragment fragment, String str) {
        this.fragment = fragment;
        this.str = str;
    }
}
