package data.model;

/** The settings network call the settings holder (SettingsCardHolder, type 1) is built with; it reads no member of it. */
public final class CollectionsLoaded {
}
