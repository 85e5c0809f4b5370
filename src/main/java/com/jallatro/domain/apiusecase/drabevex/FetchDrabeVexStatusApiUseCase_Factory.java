/*
 * Acts as Dagger's factory for FetchDrabeVexStatusApiUseCase. create or the constructor stores a
 * DrabeVexRepository provider, and each get resolves it and constructs the use case through
 * newInstance.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class FetchDrabeVexStatusApiUseCase_Factory implements Factory<FetchDrabeVexStatusApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  public FetchDrabeVexStatusApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchDrabeVexStatusApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the constructor and stores the provider without calling it. Making a factory
   * therefore has no effect on the repository until get is called.
   */
  public static FetchDrabeVexStatusApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new FetchDrabeVexStatusApiUseCase_Factory(repositoryProvider);
  }

  public static FetchDrabeVexStatusApiUseCase newInstance(
      DrabeVexRepository repository) {
    return new FetchDrabeVexStatusApiUseCase(repository);
  }
}
