/*
 * Creates VerifyZaltaRoApiUseCase objects for Dagger from a single DrabeVexRepository provider.
 * The repository is requested from the provider only when get() runs, and newInstance() performs
 * the actual construction.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

/**
 * Holds just a repository provider. Unlike the update factories in this package,
 * VerifyZaltaRoApiUseCase is built without an IoValidation.
 */
public final class VerifyZaltaRoApiUseCase_Factory implements Factory<VerifyZaltaRoApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  public VerifyZaltaRoApiUseCase_Factory(Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyZaltaRoApiUseCase get() {
    // Returns a new use case on every call, and the provider alone decides whether the repository
    // behind it is shared.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyZaltaRoApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new VerifyZaltaRoApiUseCase_Factory(repositoryProvider);
  }

  public static VerifyZaltaRoApiUseCase newInstance(DrabeVexRepository repository) {
    return new VerifyZaltaRoApiUseCase(repository);
  }
}
