package app.order.ui;

/**
 * Injector of the fragment in this package, implemented by app.di2.ViewModelComponent. It declares
 * nothing and serves only as a cast target.
 */
public interface FragmentInjector {
}
