/*
 * Builds and updates a MaterialButton's background tree. The tree is a RippleDrawable whose
 * content is an InsetDrawable around a two-layer LayerDrawable: layer 0 is the checked-surface
 * shape and layer 1 is the main shape. A shape mask sits beside the content. The public fields
 * hold style values, and updateBackground turns them into that tree. getShapeDrawable and
 * getRippleLayer dig back into the tree and return null until it exists. updateShapeAppearance,
 * updateColors and updatePadding push later changes into the existing drawables or rebuild them.
 */
package materialbutton;

import viewtree.ViewTags;

import app.mapper2.MaterialShapeDrawable;
import app.mapper2.MaterialShapeState;
import app.mapper2.RippleLayer;
import app.mapper2.ShapeAppearanceModel;

import themes.ApplicationProvider;

import drawables.DrawableUtils;

import ripple.RippleColorUtils;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {

    
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearanceModel;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetStart;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    /**
     * Mask that bounds the ripple. It is built from the same shape model, so the ripple follows
     * the button's corners.
     */
    public MaterialShapeDrawable rippleMask;
    public RippleDrawable rippleDrawable;
    /**
     * While false, updatePadding rebuilds the whole background so the new insets take effect.
     */
    public boolean backgroundBuilt = false;
    public boolean pressedSet = false;
    public boolean enabled = true;
    public boolean checkable;
    /**
     * Picks the theme's colorSurface for the checked layer; when false that layer's fill is 0.
     */
    public boolean hasCheckedColor = false;
    
    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }
    /**
     * Layer 0 of the ripple is the inset content. When more than two layers exist this returns
     * index 2, otherwise index 1. It returns null when the ripple is missing or holds only its
     * content layer.
     */
    public final RippleLayer getRippleLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (RippleLayer) this.rippleDrawable.getDrawable(2);
            }
            return (RippleLayer) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean toggleChecked) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // Unwraps ripple, then inset, then layer list. The layer array is {checked surface,
            // main shape}, so false selects index 1 (the main shape) and true selects index 0.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!toggleChecked ? 1 : 0);
        }
        return null;
    }


    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // The model is stored first so a later updateBackground rebuild uses it. The existing
        // drawables are then updated in place, each guarded against a tree that is not built yet.
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleLayer() != null) {
            getRippleLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }
    /**
     * Replaces the vertical insets while keeping the button's own padding.
     */
    public final void updatePadding(int top, int bottom) {
        WeakHashMap viewMap = ViewTags.viewMap;
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The rebuild runs before the padding is set, so the new InsetDrawable already carries the
        // new top and bottom insets.
        if (!this.backgroundBuilt) {
            updateBackground();
        }
        // Removes the old inset from the current padding and adds the new one. Example: padding
        // 10, old inset 4 and new inset 6 give 10 + 6 - 4 = 12.
        int newTop = (paddingTop + top) - oldInsetTop;
        int newBottom = (paddingBottom + bottom) - oldInsetBottom;
        button.setPaddingRelative(paddingStart, newTop, paddingEnd, newBottom);
    }

    public final void updateBackground() {
        // Main shape layer: it takes the background tint, plus the tint mode when one is set.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        materialShapeDrawable.initializeColors(this.button.getContext());
        DrawableUtils.setTintList(materialShapeDrawable,this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableUtils.setTintMode(materialShapeDrawable, mode);
        }
        float radius = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColor;
        materialShapeDrawable.state.cornerSize = radius;
        materialShapeDrawable.invalidateSelf();
        MaterialShapeState materialShapeState = materialShapeDrawable.state;
        // The lists are compared by identity. onStateChange runs only when a different list object
        // is assigned, so the drawable re-reads its colors for the current state.
        if (materialShapeState.fillColor != colorStateList) {
            materialShapeState.fillColor = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        // Checked-surface layer with a tint of 0. Its fill is colorSurface when hasCheckedColor is
        // set, otherwise 0.
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearanceModel);
        materialShapeDrawable2.setTint(0);
        float radius2 = this.cornerRadius;
        int themeColor = this.hasCheckedColor ? ApplicationProvider.resolveThemeColor(R.attr.colorSurface, this.button) : 0;
        materialShapeDrawable2.state.cornerSize = radius2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList themeColors = ColorStateList.valueOf(themeColor);
        MaterialShapeState materialShapeState2 = materialShapeDrawable2.state;
        if (materialShapeState2.fillColor != themeColors) {
            materialShapeState2.fillColor = themeColors;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        this.rippleMask = new MaterialShapeDrawable(this.shapeAppearanceModel);
        DrawableUtils.setTint(this.rippleMask, -1);
        ColorStateList sanitizeRippleColor = RippleColorUtils.sanitizeRippleColor(this.rippleColor);
        // Array order sets the stacking: the surface layer is drawn first and the main shape over
        // it. getShapeDrawable depends on these indices.
        Drawable[] layers = {materialShapeDrawable2, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
                // The insets shrink the drawn content inside the view bounds; they are read from
                // the current inset fields.
                InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);

        RippleDrawable rippleDrawable = new RippleDrawable(sanitizeRippleColor, insetDrawable, this.rippleMask);
        this.rippleDrawable = rippleDrawable;
        // Installs the new tree as the button background. The getters below read
        // this.rippleDrawable, so it must be assigned first.
        this.button.setInternalBackground(rippleDrawable);
        // Applies the stroke width and the button's current drawable state to the new main layer,
        // so it matches pressed or checked at once.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setStrokeWidth(this.strokeWidth);
                        shapeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies the corner radius and fills without rebuilding. It does nothing when the main
     * layer is absent, and it updates the surface layer only when the main one exists.
     */
    public final void updateColors() {
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float radius = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            int themeColor = 0;
            shapeDrawable.state.cornerSize = radius;
            shapeDrawable.invalidateSelf();
            MaterialShapeState materialShapeState = shapeDrawable.state;
            if (materialShapeState.fillColor != colorStateList) {
                materialShapeState.fillColor = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float radius2 = this.cornerRadius;
                if (this.hasCheckedColor) {
                    themeColor = ApplicationProvider.resolveThemeColor(R.attr.colorSurface, this.button);
                }
                shapeDrawable2.state.cornerSize = radius2;
                shapeDrawable2.invalidateSelf();
                ColorStateList themeColors = ColorStateList.valueOf(themeColor);
                MaterialShapeState materialShapeState2 = shapeDrawable2.state;
                if (materialShapeState2.fillColor != themeColors) {
                    materialShapeState2.fillColor = themeColors;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
