/*
 * Two constants with no other members: HORIZONTAL at ordinal 0 and VERTICAL at ordinal 1.
 */
package app.ui.dialog;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

}
