/*
 * Supplies one dependency, chosen by providerId each time get runs. Ids 0 to 3 cast the module to
 * CustomerSearchState, read one of its fields and pass it through ProvisionChecks.checkNotNull
 * before returning it. Any other id casts the module to PerfServiceFactory and returns its get
 * result. The module given to the constructor must therefore match the type its id expects.
 */
package app.perf;

import app.configsource.ConfigSource;
import app.customer.CustomerSearchState;
import app.customerapi.CustomerApi;
import app.di.scoped.Provider2;
import app.perf.di.PerfServiceFactory;
import app.profile.ProfileRepository;
import app.provision.ProvisionChecks;

public final class DelegatingProvider implements Provider2 {

    public final int providerId;
    public final Object module;

    public DelegatingProvider(Object module, int providerId) {
        this.module = module;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {

        // Nothing is cached: every call reads the module's field again, so a later change to that
        // field is what the next call returns.
        switch (providerId) {

            case 0: {
                ProfileRepository profileRepository = (ProfileRepository) ((CustomerSearchState) module).profileRepository;
                ProvisionChecks.checkNotNull(profileRepository);
                return profileRepository;
            }
            case 1: {
                CustomerApi customerApi = (CustomerApi) ((CustomerSearchState) module).customerApi;
                ProvisionChecks.checkNotNull(customerApi);
                return customerApi;
            }
            case 2: {
                ConfigSource configSource = (ConfigSource) ((CustomerSearchState) module).configSource;
                ProvisionChecks.checkNotNull(configSource);
                return configSource;
            }
            case 3: {
                ConfigSource otherConfigSource = (ConfigSource) ((CustomerSearchState) module).otherConfigSource;
                ProvisionChecks.checkNotNull(otherConfigSource);
                return otherConfigSource;
            }
            // Example: new DelegatingProvider(factory, 7).get() returns factory.get(). An id of 4
            // or more paired with a CustomerSearchState module throws ClassCastException here.
            default: return ((PerfServiceFactory) module).get();

        }
    }
}
