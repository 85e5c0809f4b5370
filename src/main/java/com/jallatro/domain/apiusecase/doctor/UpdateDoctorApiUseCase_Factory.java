/*
 * Produces UpdateDoctorApiUseCase objects for Dagger's Factory interface from a DoctorRepository
 * provider and an IoValidation provider. Both are captured once at construction. get() resolves
 * each and calls newInstance(), which callers that already hold both dependencies may call
 * directly.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class UpdateDoctorApiUseCase_Factory implements Factory<UpdateDoctorApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public UpdateDoctorApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  public static UpdateDoctorApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new UpdateDoctorApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  public static UpdateDoctorApiUseCase newInstance(DoctorRepository repository,
      IoValidation ioValidation) {
    return new UpdateDoctorApiUseCase(repository, ioValidation);
  }

  @Override
  public UpdateDoctorApiUseCase get() {
    // Each get() queries both providers again, the repository first by Java's left-to-right
    // argument order, and returns a new use case.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }
}
