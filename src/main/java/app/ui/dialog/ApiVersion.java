/*
 * Two constants with no other members: VERSION_1 at ordinal 0 and VERSION_2 at ordinal 1.
 */
package app.ui.dialog;

public enum ApiVersion {
    VERSION_1,

    VERSION_2
}
