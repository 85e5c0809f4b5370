/*
 * Provider that builds a new PerfService on each get() call from seven upstream providers, each
 * queried at that moment rather than when this factory is constructed.
 */
package app.perf.di;

import app.di.scoped.Provider2;
import app.perf.DelegatingProvider;
import app.perf.ProviderFactory;

import profile.ProfileRepository;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import config.ConfigSource;
import api.CustomerApi;
import cache.ReportCache;

public final class PerfServiceFactory implements Provider2 {
  public final ProviderFactory sessionProvider;

  public final ProviderFactory configProvider;

  public final ProviderFactory customerProvider;

  public final ProviderFactory reportProvider;

  public final DelegatingProvider remoteConfigManager;

  public final DelegatingProvider perfConfigProvider;

  public final DelegatingProvider sessionManager;

  public PerfServiceFactory(ProviderFactory sessionProvider,
      ProviderFactory configProvider, ProviderFactory customerProvider,
      ProviderFactory reportProvider, DelegatingProvider remoteConfigManager,
      DelegatingProvider perfConfigProvider, DelegatingProvider sessionManager) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.customerProvider = customerProvider;
    this.reportProvider = reportProvider;
    this.remoteConfigManager = remoteConfigManager;
    this.perfConfigProvider = perfConfigProvider;
    this.sessionManager = sessionManager;
  }

  @Override
  public final Object get() {
    // Arguments are cast to the PerfService constructor's types in a fixed order: sessionProvider
    // to ProfileRepository, configProvider and reportProvider both to ConfigSource, and
    // perfConfigProvider to ReportCache. A provider that yields another type fails with
    // ClassCastException here, not when the factory is built.
    return new PerfService((ProfileRepository) sessionProvider.get(), (ConfigSource) configProvider.get(), (CustomerApi) customerProvider.get(), (ConfigSource) reportProvider.get(), (RemoteConfigManager) remoteConfigManager.get(), (ReportCache) perfConfigProvider.get(), (SessionManager) sessionManager.get());
  }
}
