/*
 * Supplies FetchDoctorListApiUseCase objects through Dagger's Factory interface using one stored
 * DoctorRepository provider. Each get() fetches a repository from that provider at call time and
 * constructs a new use case via newInstance(). newInstance() can also be used on its own with a
 * ready repository.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class FetchDoctorListApiUseCase_Factory implements Factory<FetchDoctorListApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  public FetchDoctorListApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchDoctorListApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider) {
    return new FetchDoctorListApiUseCase_Factory(repositoryProvider);
  }

  public static FetchDoctorListApiUseCase newInstance(DoctorRepository repository) {
    return new FetchDoctorListApiUseCase(repository);
  }

  @Override
  public FetchDoctorListApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
