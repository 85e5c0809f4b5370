/*
 * Builds FetchTerritoryListApiUseCase instances for Dagger. The factory keeps a ZenvoTecRepository
 * provider and resolves it only when get is called, then constructs the use case through
 * newInstance.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class FetchTerritoryListApiUseCase_Factory implements Factory<FetchTerritoryListApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public FetchTerritoryListApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTerritoryListApiUseCase get() {
    // Each call yields a fresh use case. Its repository is whatever the provider returns at that
    // moment, so sharing depends entirely on the binding.
    return newInstance(repositoryProvider.get());
  }

  public static FetchTerritoryListApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new FetchTerritoryListApiUseCase_Factory(repositoryProvider);
  }

  public static FetchTerritoryListApiUseCase newInstance(ZenvoTecRepository repository) {
    return new FetchTerritoryListApiUseCase(repository);
  }
}
