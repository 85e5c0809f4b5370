/*
 * Returns an object chosen by providerId. Ids 0, 1 and 2 return the shared ReportCache instance
 * and the Firebase Performance RemoteConfigManager and SessionManager instances, each passed
 * through ProvisionChecks.checkNotNull. Any other id builds a new CloseableRegistry.
 */
package app.perf;

import app.customer.CustomerSearchState;
import app.di.scoped.Provider2;
import app.hilt.viewmodel.CloseableRegistry;
import app.provision.ProvisionChecks;
import app.report.ReportCache;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class ProviderFactory implements Provider2 {

    public final int providerId;

    /**
     * The no-argument form fixes providerId at 3, which falls to the default case.
     */
    public ProviderFactory() {
        this.providerId = 3;
    }

    public ProviderFactory(CustomerSearchState module, int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {

        switch (providerId) {

            case 0: {
                ReportCache reportCache = ReportCache.getInstance();
                ProvisionChecks.checkNotNull(reportCache);
                return reportCache;
            }
            case 1: {
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                ProvisionChecks.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            }
            case 2: {
                SessionManager sessionManager = SessionManager.getInstance();
                ProvisionChecks.checkNotNull(sessionManager);
                return sessionManager;
            }
            // Unlike the other cases, this one creates a fresh registry on each get call, so two
            // calls never return the same instance.
            default: return new CloseableRegistry();

        }
    }
}
