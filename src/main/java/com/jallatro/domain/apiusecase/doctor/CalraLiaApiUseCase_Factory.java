/*
 * Produces CalraLiaApiUseCase objects for Dagger's Factory interface from two providers, one for a
 * DoctorRepository and one for an IoValidation. create() and the constructor only store the
 * providers, and nothing is fetched until get(). get() pulls one value from each provider and
 * passes both to newInstance().
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

/**
 * Two providers and no cached instances; every get() builds a new CalraLiaApiUseCase.
 */
public final class CalraLiaApiUseCase_Factory implements Factory<CalraLiaApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public CalraLiaApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  public static CalraLiaApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new CalraLiaApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  public static CalraLiaApiUseCase newInstance(DoctorRepository repository,
      IoValidation ioValidation) {
    return new CalraLiaApiUseCase(repository, ioValidation);
  }

  @Override
  public CalraLiaApiUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // validation provider on every call.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }
}
