/*
 * Holds one attribute-id array, named CircleImageView: two numeric ids followed by eleven card and
 * content-padding attributes, whose positions serve as indexes.
 */
package app.theme2;

public abstract class ThemeAttrs {

   // Styleable attribute ids.
   public static final int[] CircleImageView = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
}
