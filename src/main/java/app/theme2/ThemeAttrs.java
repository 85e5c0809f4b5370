package app.theme2;

/**
 * Each id's position in this array sets its index when the styled attributes are read, so the
 * order must stay fixed.
 */
public abstract class ThemeAttrs {

   // Styleable attribute ids.
   public static final int[] CircleImageView = {16843071, 16843072, 2130903244, 2130903245, 2130903246, 2130903248, 2130903249, 2130903250, 2130903436, 2130903437, 2130903439, 2130903440, 2130903442};
}
