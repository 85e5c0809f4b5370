/*
 * One int array of attribute ids: three literal ids followed by the Otp R.attr entries.
 */
package widget.otp;

// Attribute resource ids of a styleable set.
public abstract class OtpViewAttrs {

    /**
     * A TypedArray built from this set is indexed by array position, so reordering the entries
     * changes which index reads which attribute.
     */
    public static final int[] attributes = {
        16843056,
        16843090,
        16843660,
        R.attr.OtpCursorColor,
        R.attr.OtpCursorWidth,
        R.attr.OtpHideLineWhenFilled,
        R.attr.OtpItemCount,
        R.attr.OtpItemHeight,
        R.attr.OtpItemRadius,
        R.attr.OtpItemSpacing,
        R.attr.OtpItemWidth,
        R.attr.OtpLineColor,
        R.attr.OtpLineWidth,
        R.attr.OtpMaskingChar,
        R.attr.OtpRtlTextDirection,
        R.attr.OtpState_filled,
        R.attr.OtpViewType,
    };

}
