/*
 * Marker interface for UI events, implemented by ChangePlanEvent and LoadingEvent; it declares no
 * methods.
 */
package app.alriza;

public interface UiEvent {}
