// Stand-in for com.mukeshsolanki:android-otpview-pinview (not served by the registry here): a plain EditText
// of OtpItemCount digits with a completion listener, only the members the app calls.
package com.mukeshsolanki;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import widget.otp.OtpViewAttrs;

/**
 * The OTP entry field of the OTP library whose parts stand in the tree (widget.otp.OtpTask blinks
 * its cursor, app.textinput.AnimatorUpdater animates a typed digit, widget.otp.OtpViewAttrs are its
 * attributes); the view itself stands nowhere, so this is a plain stand-in: a numeric field of
 * OtpItemCount digits (4 unless the layout says otherwise) that tells its completion listener the
 * code once every digit is typed.
 */
public class OtpView extends AppCompatEditText {
    /** No input filters (the library's empty filter array). */
    public static final InputFilter[] U = new InputFilter[0];

    /** The paint of the digit being animated in. */
    public final Paint w = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Whether the cursor is shown at all. */
    public boolean I = true;

    /** Whether the blinking cursor is drawn right now. */
    public boolean J;

    private final int itemCount;

    private OnOtpCompletionListener completionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, OtpViewAttrs.attributes);
        itemCount = a.getInt(6, 4);
        a.recycle();
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(itemCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** Shows (true) or hides the blinking cursor in this blink. */
    public void f(boolean drawn) {
        // Nothing here draws from J or w, so no cursor or digit animation shows; the library's
        // view paints both itself.
        if (J != drawn) {
            J = drawn;
            invalidate();
        }
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (completionListener != null && text != null && itemCount > 0 && text.length() == itemCount) {
            completionListener.onOtpCompleted(text.toString());
        }
    }
}
