/*
 * Builds UpdateSurveyApiUseCase objects for Dagger injection by pulling an RxReportRepository from
 * the held provider and passing it to the use case's constructor.
 */
package com.jallatro.domain.apiusecase.rxreport;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.RxReportRepository;

import javax.inject.Provider;

public final class UpdateSurveyApiUseCase_Factory implements Factory<UpdateSurveyApiUseCase> {
  private final Provider<RxReportRepository> repositoryProvider;

  public UpdateSurveyApiUseCase_Factory(Provider<RxReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UpdateSurveyApiUseCase_Factory create(
      Provider<RxReportRepository> repositoryProvider) {
    return new UpdateSurveyApiUseCase_Factory(repositoryProvider);
  }

  public static UpdateSurveyApiUseCase newInstance(RxReportRepository repository) {
    return new UpdateSurveyApiUseCase(repository);
  }

  @Override
  public UpdateSurveyApiUseCase get() {
    // Each call asks the provider for a repository anew and returns a new use case, so this
    // factory caches nothing itself; any sharing of the repository comes from the provider.
    return newInstance(repositoryProvider.get());
  }
}
