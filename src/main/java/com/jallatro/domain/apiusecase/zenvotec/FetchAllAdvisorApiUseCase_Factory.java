/*
 * Serves as Dagger's factory for FetchAllAdvisorApiUseCase. It stores one ZenvoTecRepository
 * provider, and each get resolves it and builds the use case.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class FetchAllAdvisorApiUseCase_Factory implements Factory<FetchAllAdvisorApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public FetchAllAdvisorApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAllAdvisorApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchAllAdvisorApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new FetchAllAdvisorApiUseCase_Factory(repositoryProvider);
  }

  /**
   * newInstance is static, so callers that already hold a repository can create the use case
   * directly and skip the provider.
   */
  public static FetchAllAdvisorApiUseCase newInstance(ZenvoTecRepository repository) {
    return new FetchAllAdvisorApiUseCase(repository);
  }
}
