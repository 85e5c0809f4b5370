/*
 * Creates EditZenvoTecApiUseCase instances for Dagger by resolving a ZenvoTecRepository from the
 * stored provider whenever get runs.
 */
package com.jallatro.domain.apiusecase.zenvotec;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.ZenvoTecRepository;

import javax.inject.Provider;

public final class EditZenvoTecApiUseCase_Factory implements Factory<EditZenvoTecApiUseCase> {
  /**
   * The provider stays unresolved until get is called. Each call then fetches a repository, which
   * may or may not be shared, depending on its binding.
   */
  private final Provider<ZenvoTecRepository> repositoryProvider;

  public EditZenvoTecApiUseCase_Factory(Provider<ZenvoTecRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditZenvoTecApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditZenvoTecApiUseCase_Factory create(
      Provider<ZenvoTecRepository> repositoryProvider) {
    return new EditZenvoTecApiUseCase_Factory(repositoryProvider);
  }

  public static EditZenvoTecApiUseCase newInstance(ZenvoTecRepository repository) {
    return new EditZenvoTecApiUseCase(repository);
  }
}
