// Bridge in the cardview library's own package to members it keeps package-private (CardViewDelegate,
// RoundRectDrawable, RoundRectDrawableWithShadow), for the card padding code that the minifier merged
// into app/bridge/ApiResponseMapper.kt (CardViewApi21Impl.setMaxElevation/updatePadding).
package androidx.cardview.widget;

/** The shadow padding a card needs for its elevation and corner radius. */
public final class CardViewHelper {
    /**
     * The constructor is private, so no instance can be made from outside; only the static methods
     * are reachable.
     */
    private CardViewHelper() {
    }

    /**
     * Gives code outside the package the package-private horizontal padding of
     * RoundRectDrawableWithShadow, with the same three arguments passed through unchanged.
     */
    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return RoundRectDrawableWithShadow.calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }

    /**
     * The vertical counterpart, also passing shadow size, radius and corner flag straight through.
     */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return RoundRectDrawableWithShadow.calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }
}
