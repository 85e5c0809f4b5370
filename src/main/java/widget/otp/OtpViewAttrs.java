package widget.otp;

// Attribute resource ids of a styleable set.
public abstract class OtpViewAttrs {

    /**
     * A position in this array is the index used to read that attribute. Reordering shifts every
     * index.
     */
    public static final int[] attributes = {
        16843056,
        16843090,
        16843660,
        2130903040,
        2130903041,
        2130903042,
        2130903043,
        2130903044,
        2130903045,
        2130903046,
        2130903047,
        2130903048,
        2130903049,
        2130903050,
        2130903051,
        2130903052,
        2130903053,
    };

}
