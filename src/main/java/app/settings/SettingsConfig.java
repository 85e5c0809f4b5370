package app.settings;

/** The settings request the settings holder (SettingsCardHolder, type 1) is built with; it reads no member of it. */
public final class SettingsConfig {
}
