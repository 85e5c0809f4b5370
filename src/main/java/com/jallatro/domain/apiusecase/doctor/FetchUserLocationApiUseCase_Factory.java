/*
 * Builds FetchUserLocationApiUseCase objects for Dagger's Factory interface; unlike its
 * doctor-package neighbours, it depends on a HelperRepository rather than a DoctorRepository.
 * get() reads the stored provider on each call and passes the result to newInstance(), which
 * constructs the use case.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.HelperRepository;

import javax.inject.Provider;

public final class FetchUserLocationApiUseCase_Factory implements Factory<FetchUserLocationApiUseCase> {
  private final Provider<HelperRepository> repositoryProvider;

  public FetchUserLocationApiUseCase_Factory(Provider<HelperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchUserLocationApiUseCase_Factory create(
      Provider<HelperRepository> repositoryProvider) {
    return new FetchUserLocationApiUseCase_Factory(repositoryProvider);
  }

  public static FetchUserLocationApiUseCase newInstance(HelperRepository repository) {
    return new FetchUserLocationApiUseCase(repository);
  }

  @Override
  public FetchUserLocationApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
