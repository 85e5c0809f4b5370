/*
 * Dagger factory that yields a FetchNotificationApiUseCase backed by a CredentialRepository. The
 * provider is stored by the constructor or create(), queried on every get(), and its result is
 * passed to newInstance(), which calls the use case constructor.
 */
package com.jallatro.domain.apiusecase.notification;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.CredentialRepository;

import javax.inject.Provider;

public final class FetchNotificationApiUseCase_Factory implements Factory<FetchNotificationApiUseCase> {
  /**
   * Kept as a provider rather than resolved, so no repository is obtained until a use case is
   * requested.
   */
  private final Provider<CredentialRepository> repositoryProvider;

  public FetchNotificationApiUseCase_Factory(Provider<CredentialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchNotificationApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchNotificationApiUseCase_Factory create(
      Provider<CredentialRepository> repositoryProvider) {
    return new FetchNotificationApiUseCase_Factory(repositoryProvider);
  }

  public static FetchNotificationApiUseCase newInstance(CredentialRepository repository) {
    return new FetchNotificationApiUseCase(repository);
  }
}
