/*
 * Builds FetchGalteRioDetailsApiUseCase instances for Dagger. The factory holds a
 * DrabeVexRepository provider and defers resolving it until get, which then delegates construction
 * to newInstance.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class FetchGalteRioDetailsApiUseCase_Factory implements Factory<FetchGalteRioDetailsApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  public FetchGalteRioDetailsApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchGalteRioDetailsApiUseCase get() {
    // Each call produces a new use case object. The repository it receives is whatever the
    // provider returns at that moment, which may or may not be a shared instance.
    return newInstance(repositoryProvider.get());
  }

  public static FetchGalteRioDetailsApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new FetchGalteRioDetailsApiUseCase_Factory(repositoryProvider);
  }

  public static FetchGalteRioDetailsApiUseCase newInstance(
      DrabeVexRepository repository) {
    return new FetchGalteRioDetailsApiUseCase(repository);
  }
}
