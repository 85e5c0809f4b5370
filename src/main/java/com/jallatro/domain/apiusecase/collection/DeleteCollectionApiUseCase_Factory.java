/*
 * Dagger factory for DeleteCollectionApiUseCase. It resolves the single repository provider on
 * each get() and builds a new use case around that repository.
 */
package com.jallatro.domain.apiusecase.collection;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.CollectionRepository;

import javax.inject.Provider;

public final class DeleteCollectionApiUseCase_Factory implements Factory<DeleteCollectionApiUseCase> {
  private final Provider<CollectionRepository> repositoryProvider;

  public DeleteCollectionApiUseCase_Factory(Provider<CollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCollectionApiUseCase get() {
    // The provider is queried again on each call rather than once.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCollectionApiUseCase_Factory create(
      Provider<CollectionRepository> repositoryProvider) {
    return new DeleteCollectionApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved.
   */
  public static DeleteCollectionApiUseCase newInstance(CollectionRepository repository) {
    return new DeleteCollectionApiUseCase(repository);
  }
}
