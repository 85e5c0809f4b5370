/*
 * Provider subtype that DoubleCheckProvider.provider accepts as the delegate to cache.
 */
package app.inject;

import javax.inject.Provider;

public interface InjectedProvider extends Provider {
}
