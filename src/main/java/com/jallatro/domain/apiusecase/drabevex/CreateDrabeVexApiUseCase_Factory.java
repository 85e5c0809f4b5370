/*
 * Supplies CreateDrabeVexApiUseCase objects through Dagger's Factory contract. The single
 * DrabeVexRepository dependency is resolved from a stored provider only when get runs.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class CreateDrabeVexApiUseCase_Factory implements Factory<CreateDrabeVexApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  public CreateDrabeVexApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateDrabeVexApiUseCase get() {
    // The repository is fetched per call rather than in the constructor, so building this factory
    // never forces a repository to be created.
    return newInstance(repositoryProvider.get());
  }

  public static CreateDrabeVexApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new CreateDrabeVexApiUseCase_Factory(repositoryProvider);
  }

  public static CreateDrabeVexApiUseCase newInstance(DrabeVexRepository repository) {
    return new CreateDrabeVexApiUseCase(repository);
  }
}
