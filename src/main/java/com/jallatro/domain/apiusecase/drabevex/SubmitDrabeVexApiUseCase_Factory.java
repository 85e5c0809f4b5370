/*
 * Provides SubmitDrabeVexApiUseCase instances under Dagger's Factory contract. Each get resolves
 * the held DrabeVexRepository provider and constructs the use case with it.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class SubmitDrabeVexApiUseCase_Factory implements Factory<SubmitDrabeVexApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  public SubmitDrabeVexApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitDrabeVexApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitDrabeVexApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new SubmitDrabeVexApiUseCase_Factory(repositoryProvider);
  }

  /**
   * newInstance is static, so code that already has a repository can build the use case without
   * going through a provider.
   */
  public static SubmitDrabeVexApiUseCase newInstance(DrabeVexRepository repository) {
    return new SubmitDrabeVexApiUseCase(repository);
  }
}
