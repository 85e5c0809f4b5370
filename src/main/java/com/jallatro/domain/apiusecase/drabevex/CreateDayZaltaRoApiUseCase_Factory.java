/*
 * Builds CreateDayZaltaRoApiUseCase instances under Dagger's Factory contract. get pulls a
 * DrabeVexRepository and an IoValidation from the two stored providers and passes them, in that
 * order, to the static newInstance, which calls the use case constructor directly.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class CreateDayZaltaRoApiUseCase_Factory implements Factory<CreateDayZaltaRoApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public CreateDayZaltaRoApiUseCase_Factory(Provider<DrabeVexRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  @Override
  public CreateDayZaltaRoApiUseCase get() {
    // Both providers are asked again on every call, so each get returns a fresh use case. Whether
    // the repository and validator are shared between those use cases depends only on how the
    // providers are bound.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }

  public static CreateDayZaltaRoApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    return new CreateDayZaltaRoApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  public static CreateDayZaltaRoApiUseCase newInstance(DrabeVexRepository repository,
      IoValidation ioValidation) {
    return new CreateDayZaltaRoApiUseCase(repository, ioValidation);
  }
}
