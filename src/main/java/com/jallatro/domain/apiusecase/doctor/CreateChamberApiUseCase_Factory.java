/*
 * Produces CreateChamberApiUseCase objects for Dagger's Factory interface, combining a
 * DoctorRepository and an IoValidation taken from two stored providers. The constructor and
 * create() only keep the providers. get() resolves both and passes them to newInstance(), which
 * callers holding both values can also call directly.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class CreateChamberApiUseCase_Factory implements Factory<CreateChamberApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public CreateChamberApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  public static CreateChamberApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new CreateChamberApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  public static CreateChamberApiUseCase newInstance(DoctorRepository repository,
      IoValidation ioValidation) {
    return new CreateChamberApiUseCase(repository, ioValidation);
  }

  @Override
  public CreateChamberApiUseCase get() {
    // The repository provider is called first, then the validation provider, following Java's
    // left-to-right argument order.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }
}
