/*
 * Supplies FetchDoctorProfileApiUseCase objects through Dagger's Factory interface. The factory
 * keeps one DoctorRepository provider from construction onward. get() resolves it on every call
 * and hands the repository to newInstance(), which creates a new use case each time rather than
 * reusing one.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class FetchDoctorProfileApiUseCase_Factory implements Factory<FetchDoctorProfileApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  public FetchDoctorProfileApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchDoctorProfileApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider) {
    return new FetchDoctorProfileApiUseCase_Factory(repositoryProvider);
  }

  public static FetchDoctorProfileApiUseCase newInstance(DoctorRepository repository) {
    return new FetchDoctorProfileApiUseCase(repository);
  }

  @Override
  public FetchDoctorProfileApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
