/*
 * Produces OfficialInformationApiUseCase instances from an HrmRepository provider under Dagger's
 * Factory contract. create wraps the provider, and get resolves it and passes the repository to
 * newInstance, which calls the constructor.
 */
package com.jallatro.domain.apiusecase.hrm;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.HrmRepository;

import javax.inject.Provider;

public final class OfficialInformationApiUseCase_Factory implements Factory<OfficialInformationApiUseCase> {
  private final Provider<HrmRepository> repositoryProvider;

  public OfficialInformationApiUseCase_Factory(Provider<HrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OfficialInformationApiUseCase_Factory create(
      Provider<HrmRepository> repositoryProvider) {
    return new OfficialInformationApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Does not depend on the factory's state, so code holding an HrmRepository can call it directly.
   */
  public static OfficialInformationApiUseCase newInstance(HrmRepository repository) {
    return new OfficialInformationApiUseCase(repository);
  }

  @Override
  public OfficialInformationApiUseCase get() {
    // Resolves the provider again each time, so every call returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }
}
