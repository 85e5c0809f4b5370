/*
 * Creates RemoveAdvisorApiUseCase instances under Dagger's Factory interface. get resolves the
 * held ZenvoTecRepository provider and passes the repository to newInstance.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class RemoveAdvisorApiUseCase_Factory implements Factory<RemoveAdvisorApiUseCase> {
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public RemoveAdvisorApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAdvisorApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveAdvisorApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new RemoveAdvisorApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Keeping construction in this static method lets code outside the injection graph build the use
   * case with a repository it already has.
   */
  public static RemoveAdvisorApiUseCase newInstance(ZenvoTecRepository repository) {
    return new RemoveAdvisorApiUseCase(repository);
  }
}
