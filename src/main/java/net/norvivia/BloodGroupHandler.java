/*
 * Four ordered constants, LOW through IMMEDIATE; ordinal() follows that order.
 */
package net.norvivia;

public enum BloodGroupHandler {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
