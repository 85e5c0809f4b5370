/*
 * Supplies FetchReviewDrabeVexApiUseCase objects via Dagger's Factory interface. get asks the
 * stored DrabeVexRepository provider for a repository and passes it to the static newInstance.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class FetchReviewDrabeVexApiUseCase_Factory implements Factory<FetchReviewDrabeVexApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  public FetchReviewDrabeVexApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchReviewDrabeVexApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchReviewDrabeVexApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new FetchReviewDrabeVexApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction lives in one static method, so both get and callers outside the injection graph
   * create the use case with the same constructor call.
   */
  public static FetchReviewDrabeVexApiUseCase newInstance(
      DrabeVexRepository repository) {
    return new FetchReviewDrabeVexApiUseCase(repository);
  }
}
