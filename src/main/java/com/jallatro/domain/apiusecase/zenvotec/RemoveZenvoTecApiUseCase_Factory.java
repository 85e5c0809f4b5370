/*
 * Produces RemoveZenvoTecApiUseCase objects for Dagger. The ZenvoTecRepository provider is stored
 * at construction and resolved on each get before newInstance builds the use case.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class RemoveZenvoTecApiUseCase_Factory implements Factory<RemoveZenvoTecApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public RemoveZenvoTecApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveZenvoTecApiUseCase get() {
    // The provider is called on every request, so repeated get calls return separate use case
    // objects rather than one cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveZenvoTecApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new RemoveZenvoTecApiUseCase_Factory(repositoryProvider);
  }

  public static RemoveZenvoTecApiUseCase newInstance(ZenvoTecRepository repository) {
    return new RemoveZenvoTecApiUseCase(repository);
  }
}
