package app.di2;

/**
 * Injector of the application, implemented by the singleton component (ServiceModule). It
 * declares nothing: no caller injects through it.
 */
public interface ApplicationInjector {
}
