package app.zenvotec;

/**
 * Declares no members. LoadingEvent implements ZenvoTecState, not this type.
 */
public interface ZenvoTecEvent {
}
