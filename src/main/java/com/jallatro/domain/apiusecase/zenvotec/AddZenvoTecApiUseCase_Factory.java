/*
 * Supplies AddZenvoTecApiUseCase objects through Dagger's Factory interface, deferring resolution
 * of the ZenvoTecRepository provider until get is called.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class AddZenvoTecApiUseCase_Factory implements Factory<AddZenvoTecApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public AddZenvoTecApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddZenvoTecApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddZenvoTecApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    // create is a static shortcut for the constructor. It stores the provider without resolving
    // it, so no repository is built at this point.
    return new AddZenvoTecApiUseCase_Factory(repositoryProvider);
  }

  public static AddZenvoTecApiUseCase newInstance(ZenvoTecRepository repository) {
    return new AddZenvoTecApiUseCase(repository);
  }
}
