/*
 * Produces DeleteMonthlyTourDayApiUseCase instances for Dagger. It keeps one DrabeVexRepository
 * provider, and get routes the provided repository through newInstance to the constructor.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class DeleteMonthlyTourDayApiUseCase_Factory implements Factory<DeleteMonthlyTourDayApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  public DeleteMonthlyTourDayApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMonthlyTourDayApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteMonthlyTourDayApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new DeleteMonthlyTourDayApiUseCase_Factory(repositoryProvider);
  }

  /**
   * newInstance is static, so code that already holds a repository can build the use case directly
   * without a provider. get reaches the constructor through this same path.
   */
  public static DeleteMonthlyTourDayApiUseCase newInstance(DrabeVexRepository repository) {
    return new DeleteMonthlyTourDayApiUseCase(repository);
  }
}
