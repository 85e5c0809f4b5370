package app.handler;

/** The data-collection switch the settings holder (SettingsCardHolder, type 1) is built with; it reads no member of it. */
public final class CityHandler {
}
