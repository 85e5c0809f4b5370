/*
 * Creates PersonalInformationApiUseCase objects for Dagger from an HrmRepository provider held in
 * a final field. get resolves that provider on demand and passes the repository to newInstance,
 * which calls the use case constructor.
 */
package com.jallatro.domain.apiusecase.hrm;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.HrmRepository;

import javax.inject.Provider;

public final class PersonalInformationApiUseCase_Factory implements Factory<PersonalInformationApiUseCase> {
  private final Provider<HrmRepository> repositoryProvider;

  /**
   * Stores the provider without resolving it, so repository creation is deferred until get runs.
   */
  public PersonalInformationApiUseCase_Factory(Provider<HrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PersonalInformationApiUseCase_Factory create(
      Provider<HrmRepository> repositoryProvider) {
    return new PersonalInformationApiUseCase_Factory(repositoryProvider);
  }

  public static PersonalInformationApiUseCase newInstance(HrmRepository repository) {
    return new PersonalInformationApiUseCase(repository);
  }

  @Override
  public PersonalInformationApiUseCase get() {
    // Builds a new use case per call. Repository reuse follows the provider's own scope.
    return newInstance(repositoryProvider.get());
  }
}
