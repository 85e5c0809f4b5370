/*
 * Acts as Dagger's factory for FetchZenvoTecUnderSalesAreaApiUseCase. It holds a
 * ZenvoTecRepository provider, and get resolves that provider and delegates construction to the
 * static newInstance.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class FetchZenvoTecUnderSalesAreaApiUseCase_Factory implements Factory<FetchZenvoTecUnderSalesAreaApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public FetchZenvoTecUnderSalesAreaApiUseCase_Factory(
      Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchZenvoTecUnderSalesAreaApiUseCase get() {
    // The repository is requested per call instead of once at construction, so creating the
    // factory triggers no repository creation and every get returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchZenvoTecUnderSalesAreaApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new FetchZenvoTecUnderSalesAreaApiUseCase_Factory(repositoryProvider);
  }

  public static FetchZenvoTecUnderSalesAreaApiUseCase newInstance(
      ZenvoTecRepository repository) {
    return new FetchZenvoTecUnderSalesAreaApiUseCase(repository);
  }
}
