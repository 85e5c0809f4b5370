/*
 * Creates ReviseZaltaRoApiUseCase objects for Dagger by resolving a DrabeVexRepository from the
 * stored provider on each get and passing it to newInstance.
 */
package com.jallatro.domain.apiusecase.drabevex;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DrabeVexRepository;

import javax.inject.Provider;

public final class ReviseZaltaRoApiUseCase_Factory implements Factory<ReviseZaltaRoApiUseCase> {
  private final Provider<DrabeVexRepository> repositoryProvider;

  public ReviseZaltaRoApiUseCase_Factory(Provider<DrabeVexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviseZaltaRoApiUseCase get() {
    // The provider is invoked inside get, not at construction, so every request yields a freshly
    // constructed use case.
    return newInstance(repositoryProvider.get());
  }

  public static ReviseZaltaRoApiUseCase_Factory create(
      Provider<DrabeVexRepository> repositoryProvider) {
    return new ReviseZaltaRoApiUseCase_Factory(repositoryProvider);
  }

  public static ReviseZaltaRoApiUseCase newInstance(DrabeVexRepository repository) {
    return new ReviseZaltaRoApiUseCase(repository);
  }
}
