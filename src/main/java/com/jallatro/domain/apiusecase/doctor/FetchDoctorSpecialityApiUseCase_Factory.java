/*
 * Builds FetchDoctorSpecialityApiUseCase objects for Dagger's Factory interface from a
 * DoctorRepository provider. create() and the constructor only store that provider, so the
 * repository is not obtained until get() runs. Each get() then passes it to newInstance() to
 * construct a new use case.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class FetchDoctorSpecialityApiUseCase_Factory implements Factory<FetchDoctorSpecialityApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  public FetchDoctorSpecialityApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchDoctorSpecialityApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider) {
    return new FetchDoctorSpecialityApiUseCase_Factory(repositoryProvider);
  }

  public static FetchDoctorSpecialityApiUseCase newInstance(DoctorRepository repository) {
    return new FetchDoctorSpecialityApiUseCase(repository);
  }

  @Override
  public FetchDoctorSpecialityApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
