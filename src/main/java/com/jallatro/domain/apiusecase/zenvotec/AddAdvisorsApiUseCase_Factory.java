/*
 * Builds AddAdvisorsApiUseCase instances for Dagger. get resolves the stored ZenvoTecRepository
 * provider and passes the repository to newInstance, which calls the constructor.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class AddAdvisorsApiUseCase_Factory implements Factory<AddAdvisorsApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public AddAdvisorsApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAdvisorsApiUseCase get() {
    // The provider is queried on every call, so each get returns a new use case built around
    // whichever repository the binding supplies.
    return newInstance(repositoryProvider.get());
  }

  public static AddAdvisorsApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new AddAdvisorsApiUseCase_Factory(repositoryProvider);
  }

  public static AddAdvisorsApiUseCase newInstance(ZenvoTecRepository repository) {
    return new AddAdvisorsApiUseCase(repository);
  }
}
