/*
 * Builds RemoveDoctorApiUseCase objects for Dagger's Factory interface from one DoctorRepository
 * provider. The provider is held in a final field. get() queries it at call time and forwards the
 * repository to newInstance(), yielding a new use case on every call.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class RemoveDoctorApiUseCase_Factory implements Factory<RemoveDoctorApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  public RemoveDoctorApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RemoveDoctorApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider) {
    return new RemoveDoctorApiUseCase_Factory(repositoryProvider);
  }

  public static RemoveDoctorApiUseCase newInstance(DoctorRepository repository) {
    return new RemoveDoctorApiUseCase(repository);
  }

  @Override
  public RemoveDoctorApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
