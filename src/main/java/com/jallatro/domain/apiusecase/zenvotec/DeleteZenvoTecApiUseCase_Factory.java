/*
 * Acts as the Dagger factory for DeleteZenvoTecApiUseCase. It holds a ZenvoTecRepository provider,
 * and get resolves it and constructs the use case via newInstance.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class DeleteZenvoTecApiUseCase_Factory implements Factory<DeleteZenvoTecApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public DeleteZenvoTecApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteZenvoTecApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteZenvoTecApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new DeleteZenvoTecApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction is kept in one static method, so get and direct callers with a repository in hand
   * produce identical use cases.
   */
  public static DeleteZenvoTecApiUseCase newInstance(ZenvoTecRepository repository) {
    return new DeleteZenvoTecApiUseCase(repository);
  }
}
