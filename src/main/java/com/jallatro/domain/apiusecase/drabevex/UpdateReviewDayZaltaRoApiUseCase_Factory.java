/*
 * Produces UpdateReviewDayZaltaRoApiUseCase instances for Dagger from the same two dependencies as
 * the day update factory, a DrabeVexRepository and an IoValidation. get() feeds both provider
 * results into newInstance(), which does the construction.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

/**
 * Builds UpdateReviewDayZaltaRoApiUseCase. The providers are only stored at construction, so the
 * dependencies are resolved later, on each get().
 */
public final class UpdateReviewDayZaltaRoApiUseCase_Factory implements Factory<UpdateReviewDayZaltaRoApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public UpdateReviewDayZaltaRoApiUseCase_Factory(
      Provider<DrabeVexRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  @Override
  public UpdateReviewDayZaltaRoApiUseCase get() {
    // Each call constructs a new use case, and whether the repository or IoValidation is shared
    // between calls depends only on what the providers return.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }

  public static UpdateReviewDayZaltaRoApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    return new UpdateReviewDayZaltaRoApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding both dependencies, and
   * get() routes through it so construction happens in one place.
   */
  public static UpdateReviewDayZaltaRoApiUseCase newInstance(DrabeVexRepository repository,
      IoValidation ioValidation) {
    return new UpdateReviewDayZaltaRoApiUseCase(repository, ioValidation);
  }
}
