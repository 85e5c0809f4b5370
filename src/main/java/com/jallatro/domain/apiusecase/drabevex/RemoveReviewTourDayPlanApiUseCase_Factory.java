/*
 * Serves Dagger as the factory for RemoveReviewTourDayPlanApiUseCase. It retains a
 * DrabeVexRepository provider, and get resolves that provider and builds the use case through
 * newInstance.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class RemoveReviewTourDayPlanApiUseCase_Factory implements Factory<RemoveReviewTourDayPlanApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  /**
   * The constructor only records the provider. Nothing is resolved here, so repository creation is
   * postponed until get runs.
   */
  public RemoveReviewTourDayPlanApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveReviewTourDayPlanApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveReviewTourDayPlanApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new RemoveReviewTourDayPlanApiUseCase_Factory(repositoryProvider);
  }

  public static RemoveReviewTourDayPlanApiUseCase newInstance(
      DrabeVexRepository repository) {
    return new RemoveReviewTourDayPlanApiUseCase(repository);
  }
}
