/*
 * Supplies UploadRxApiUseCase instances to Dagger, resolving the RxReportRepository through a
 * provider only when an instance is requested rather than when the factory is built.
 */
package com.jallatro.domain.apiusecase.rxreport;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.RxReportRepository;

import javax.inject.Provider;

public final class UploadRxApiUseCase_Factory implements Factory<UploadRxApiUseCase> {
  private final Provider<RxReportRepository> repositoryProvider;

  public UploadRxApiUseCase_Factory(Provider<RxReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UploadRxApiUseCase_Factory create(Provider<RxReportRepository> repositoryProvider) {
    return new UploadRxApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider entirely, letting callers that already hold a repository
   * build the use case directly; get() funnels through it.
   */
  public static UploadRxApiUseCase newInstance(RxReportRepository repository) {
    return new UploadRxApiUseCase(repository);
  }

  @Override
  public UploadRxApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
