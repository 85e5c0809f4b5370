/*
 * Produces CreateDoctorApiUseCase objects for Dagger's Factory interface from a DoctorRepository
 * provider and an IoValidation provider. Both providers are fixed at construction. Each get() asks
 * them for values at that moment and builds a new use case through newInstance().
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class CreateDoctorApiUseCase_Factory implements Factory<CreateDoctorApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public CreateDoctorApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  public static CreateDoctorApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new CreateDoctorApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  public static CreateDoctorApiUseCase newInstance(DoctorRepository repository,
      IoValidation ioValidation) {
    return new CreateDoctorApiUseCase(repository, ioValidation);
  }

  @Override
  public CreateDoctorApiUseCase get() {
    // Arguments are evaluated left to right, so the DoctorRepository is requested before the
    // IoValidation on each call.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }
}
