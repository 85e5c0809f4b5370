/*
 * Creates FetchDrabeVexApiUseCase objects on demand for Dagger by resolving a DrabeVexRepository
 * from its provider and handing it to the use case constructor.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class FetchDrabeVexApiUseCase_Factory implements Factory<FetchDrabeVexApiUseCase> {
  /**
   * The provider is kept unresolved and is called once per get, so no repository is obtained until
   * a use case is actually requested.
   */
  private final Provider<DrabeVexRepository> repositoryProvider;

  public FetchDrabeVexApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchDrabeVexApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchDrabeVexApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new FetchDrabeVexApiUseCase_Factory(repositoryProvider);
  }

  public static FetchDrabeVexApiUseCase newInstance(DrabeVexRepository repository) {
    return new FetchDrabeVexApiUseCase(repository);
  }
}
