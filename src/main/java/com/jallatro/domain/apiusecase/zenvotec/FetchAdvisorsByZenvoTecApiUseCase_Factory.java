/*
 * Produces FetchAdvisorsByZenvoTecApiUseCase objects under Dagger's Factory contract. get asks the
 * kept ZenvoTecRepository provider for a repository and hands it to newInstance, which invokes the
 * constructor.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class FetchAdvisorsByZenvoTecApiUseCase_Factory implements Factory<FetchAdvisorsByZenvoTecApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public FetchAdvisorsByZenvoTecApiUseCase_Factory(
      Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAdvisorsByZenvoTecApiUseCase get() {
    // Resolution happens here rather than in the constructor, so each request builds a new use
    // case and building the factory stays free of repository work.
    return newInstance(repositoryProvider.get());
  }

  public static FetchAdvisorsByZenvoTecApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new FetchAdvisorsByZenvoTecApiUseCase_Factory(repositoryProvider);
  }

  public static FetchAdvisorsByZenvoTecApiUseCase newInstance(ZenvoTecRepository repository) {
    return new FetchAdvisorsByZenvoTecApiUseCase(repository);
  }
}
