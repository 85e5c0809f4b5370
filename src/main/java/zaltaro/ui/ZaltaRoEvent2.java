/*
 * Marker subtype of ZaltaRoEvent with no members of its own.
 */
package zaltaro.ui;

public interface ZaltaRoEvent2 extends ZaltaRoEvent {
}
