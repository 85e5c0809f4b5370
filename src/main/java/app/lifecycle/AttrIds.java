/*
 * Attribute-id arrays for styled lookups. firstAttrIds and secondAttrIds each hold the single
 * framework name attribute at index 0, and contentAttrIds holds defaultNavHost at index 0.
 */
package app.lifecycle;

public abstract class AttrIds {
    public static final int[] contentAttrIds = {R.attr.defaultNavHost};

    public static final int[] firstAttrIds = {
            android.R.attr.name
    };

    public static final int[] secondAttrIds = {
            android.R.attr.name
    };
}
