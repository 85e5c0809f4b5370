package app.di2;

/**
 * Injector of the host activity, implemented by its component (ActivityRetainedComponent). It
 * declares nothing: no caller injects through it.
 */
public interface AssignedFeatureCollector {
}
