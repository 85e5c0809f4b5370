/*
 * Supplies a new UpdateDayZaltaRoApiUseCase wired with a DrabeVexRepository and an IoValidation,
 * acting as a Dagger Factory. create() or the constructor stores the two providers, and get()
 * takes one value from each and hands both to newInstance(). newInstance() can also be called
 * directly with ready-made instances.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

/**
 * Builds UpdateDayZaltaRoApiUseCase from two providers. Neither provider is asked for a value
 * until get() is called.
 */
public final class UpdateDayZaltaRoApiUseCase_Factory implements Factory<UpdateDayZaltaRoApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public UpdateDayZaltaRoApiUseCase_Factory(Provider<DrabeVexRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  @Override
  public UpdateDayZaltaRoApiUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the
    // IoValidation, and each call builds a separate use case object.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }

  public static UpdateDayZaltaRoApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    return new UpdateDayZaltaRoApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  public static UpdateDayZaltaRoApiUseCase newInstance(DrabeVexRepository repository,
      IoValidation ioValidation) {
    return new UpdateDayZaltaRoApiUseCase(repository, ioValidation);
  }
}
