/*
 * Builds a horizontal strip for the start edge of a TextInputLayout, holding an optional start
 * icon button and an optional prefix text, and configures both once from the layout's styled
 * attributes. The strip is shown only while the icon or a non-empty prefix is shown, and each
 * recomputation calls TextInputLayoutAccess.updateDummyDrawables on the input layout. The prefix
 * padding is recomputed from the EditText's padding after every measure and whenever the icon
 * appears or disappears. getStartOffset reports the width that the strip takes before the text.
 */
package app.textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import app.scheduling.FontUtils;
import com.google.android.material.internal.ViewUtils;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutAccess;

public final class StartIconLayout extends LinearLayout {
    public ImageView.ScaleType iconScaleType;
    /**
     * iconTint and iconTintMode stay null unless their attributes are present. The constructor
     * reads them before the drawable, so setStartIconDrawable can apply them straight away.
     */
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    /**
     * Starts at 0 and changes only when setStartIconMinSize receives a different value.
     */
    public int iconSize;
    public final TextInputLayout inputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView  prefixTextView;

    /**
     * Null for an absent or empty prefix; updateVisibility tests this field, not the view's text.
     */
    public CharSequence prefixText;

    /**
     * updateVisibility reads this flag to hide the prefix even when prefixText is set.
     */
    public boolean forceHidden;
    /**
     * Kept so that setIconOnClickListener can base clickability on the current long-click listener
     * as well.
     */
    public View.OnLongClickListener iconLongClickListener;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray a) {

        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;

        // The strip starts hidden. updateVisibility near the end of the constructor shows it once
        // the icon and prefix are known.
        setVisibility(View.GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));

        // Inflated with attach false, so the button itself is returned. It is added as a child
        // only at the end of the constructor, after it has been configured.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext());

        // When FontUtils.isLargeFontScale is true, the icon's end margin is cleared, which also
        // removes that margin from getStartOffset.
        if (FontUtils.isLargeFontScale(getContext())) {
            ((MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }

        // Clearing both listeners first runs AppUtils.setIconClickable once with a null long-click
        // listener, before any attribute is applied.
        setIconOnClickListener(null);
        setIconOnLongClickListener(null);

        // Index 78 is parsed with a null fallback, so a value it cannot map leaves iconTintMode
        // null.
        if (a.hasValue(77)) {
            iconTint = FontUtils.resolveColorStateList(getContext(), a, 77);
        }

        if (a.hasValue(78)) {
            iconTintMode = ViewUtils.parseTintMode(a.getInt(78, -1), null);
        }

        // The content description and the checkable flag are applied only when a drawable
        // attribute exists; the checkable flag defaults to true.
        if (a.hasValue(74)) {
            setStartIconDrawable(a.getDrawable(74));
            if (a.hasValue(73)) {
                setStartIconContentDescription(a.getText(73));
            }

            setStartIconCheckable(a.getBoolean(72, true));
        }

        // Falls back to the Material minimum touch target size when the attribute is absent. A
        // negative value makes setStartIconMinSize throw.
        setStartIconMinSize(a.getDimensionPixelSize(75, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size)));

        if (a.hasValue(76)) {
            setStartIconScaleType(app.util2.AppUtils.toScaleType(a.getInt(76, -1)));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);

        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);

        prefixTextView.setTextAppearance(a.getResourceId(68, 0));
        if (a.hasValue(69)) {
            prefixTextView.setTextColor(a.getColorStateList(69));
        }

        // Example: an empty string stores null in prefixText, which keeps the prefix hidden, even
        // though the empty text is still set on the view.
        final CharSequence prefixText = a.getText(67);
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);

        // This must run after prefixText is set and the icon's visibility is decided, because it
        // derives the strip's and the prefix's visibility from them.
        updateVisibility();

        // The icon is added first, so in this horizontal layout the prefix follows it.
        addView(startIconView);
        addView(prefixTextView);
    }

    public final int getStartOffset() {

        // Uses the measured width, so the result is meaningful only after a measure pass. Example:
        // padding 4, a visible icon 48 wide with end margin 8, and prefix padding 16 give 76; with
        // the icon hidden the result is 20.
        int startVisibleWidth = getStartIconVisible() ? startIconView.getMeasuredWidth() + ((MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd() : 0;

        return getPaddingStart() + startVisibleWidth + prefixTextView.getPaddingStart();
    }

    public final void setStartIconDrawable(@Nullable Drawable startIcon) {

        startIconView.setImageDrawable(startIcon);
        // Clearing the drawable hides the icon and also drops both listeners and the content
        // description.
        if (startIcon != null) {

            app.util2.AppUtils.applyIconTint(inputLayout, startIconView, iconTint, iconTintMode);
            setStartIconVisible(true);
            app.util2.AppUtils.tintIconForState(inputLayout, startIconView, iconTint);

        } else {
            setStartIconVisible(false);
            setIconOnClickListener(null);
            setIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on a real change, so repeated calls with the same value do not re-pad the
        // prefix or refresh visibility.
        if (getStartIconVisible() != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {

        final EditText editText = inputLayout.getEditText();
        // Without an attached EditText there is nothing to align with, so the padding is left as
        // it was.
        if (editText == null) {
            return;
        }

        // With the icon visible, the prefix sits right after it with no start padding; otherwise
        // it copies the EditText's start padding so it lines up with the text. Its top and bottom
        // padding match the EditText's compound padding.
        int paddingStart = getStartIconVisible() ? 0 : editText.getPaddingStart();
        prefixTextView.setPaddingRelative(
                paddingStart, editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {

        // Example: icon hidden and prefix null gives GONE for the whole strip. Icon hidden and
        // prefix set gives VISIBLE, with the prefix shown.
        boolean prefixVisible = prefixText != null && !forceHidden;
        setVisibility(getStartIconVisible() || prefixVisible ? VISIBLE : GONE);

        this.prefixTextView.setVisibility(prefixVisible ? VISIBLE : GONE);
        TextInputLayoutAccess.updateDummyDrawables(inputLayout);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is refreshed after every measure so it follows any later change to the
        // EditText's padding.
        updatePrefixPadding();
    }
    private boolean getStartIconVisible() {
        return startIconView.getVisibility() == VISIBLE;
    }
    private void setStartIconCheckable(boolean startIconCheckable) {
        startIconView.setCheckable(startIconCheckable);
    }
    private void setStartIconMinSize(int startIconMinSize) {
        if (startIconMinSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }

        // An unchanged size is skipped. Otherwise both the minimum width and the minimum height
        // take the new value.
        if (startIconMinSize != iconSize) {
            iconSize = startIconMinSize;
            startIconView.setMinimumWidth(startIconMinSize);
            startIconView.setMinimumHeight(startIconMinSize);
        }
    }
    private void setStartIconScaleType(ImageView.ScaleType scaleType) {
        iconScaleType = scaleType;
        startIconView.setScaleType(scaleType);
    }
    private void setStartIconContentDescription(CharSequence startIconContentDescription) {
        // The comparison is by reference, so an equal but distinct CharSequence is set again.
        if (startIconView.getContentDescription() != startIconContentDescription) {
            startIconView.setContentDescription(startIconContentDescription);
        }
    }
    private void setIconOnClickListener(@Nullable View.OnClickListener onClickListener) {
        startIconView.setOnClickListener(onClickListener);
        // The stored long-click listener, not the click listener, is what setIconClickable
        // receives here.
        app.util2.AppUtils.setIconClickable(startIconView, iconLongClickListener);
    }
    private void setIconOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener) {
        iconLongClickListener = onLongClickListener;
        startIconView.setOnLongClickListener(onLongClickListener);
        app.util2.AppUtils.setIconClickable(startIconView, onLongClickListener);
    }
}
