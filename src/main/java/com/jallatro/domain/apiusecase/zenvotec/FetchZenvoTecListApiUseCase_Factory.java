/*
 * Supplies FetchZenvoTecListApiUseCase objects for Dagger by resolving a ZenvoTecRepository from a
 * stored provider on each get and passing it to the constructor.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class FetchZenvoTecListApiUseCase_Factory implements Factory<FetchZenvoTecListApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public FetchZenvoTecListApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchZenvoTecListApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchZenvoTecListApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    // create only forwards to the constructor. The provider is stored as given and is not called
    // until get runs.
    return new FetchZenvoTecListApiUseCase_Factory(repositoryProvider);
  }

  public static FetchZenvoTecListApiUseCase newInstance(ZenvoTecRepository repository) {
    return new FetchZenvoTecListApiUseCase(repository);
  }
}
