/*
 * Builds UploadDoctorKYCApiUseCase objects for Dagger's Factory interface from a DoctorRepository
 * provider. create() wraps the provider in a new factory. get() resolves the repository only when
 * called and passes it to newInstance(), so each call yields a separate use case.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class UploadDoctorKYCApiUseCase_Factory implements Factory<UploadDoctorKYCApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  public UploadDoctorKYCApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UploadDoctorKYCApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider) {
    return new UploadDoctorKYCApiUseCase_Factory(repositoryProvider);
  }

  public static UploadDoctorKYCApiUseCase newInstance(DoctorRepository repository) {
    return new UploadDoctorKYCApiUseCase(repository);
  }

  @Override
  public UploadDoctorKYCApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
