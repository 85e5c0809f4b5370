/*
 * Dagger factory for FetchInvoiceCollectionDetailsApiUseCase. Each get() resolves the repository
 * provider and passes the result to newInstance, so every call returns a new use case.
 */
package com.jallatro.domain.apiusecase.collection;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.CollectionRepository;

import javax.inject.Provider;

public final class FetchInvoiceCollectionDetailsApiUseCase_Factory implements Factory<FetchInvoiceCollectionDetailsApiUseCase> {
  private final Provider<CollectionRepository> repositoryProvider;

  public FetchInvoiceCollectionDetailsApiUseCase_Factory(
      Provider<CollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInvoiceCollectionDetailsApiUseCase get() {
    // The provider is asked for a repository on every call.
    return newInstance(repositoryProvider.get());
  }

  public static FetchInvoiceCollectionDetailsApiUseCase_Factory create(
      Provider<CollectionRepository> repositoryProvider) {
    return new FetchInvoiceCollectionDetailsApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, without going through the provider.
   */
  public static FetchInvoiceCollectionDetailsApiUseCase newInstance(CollectionRepository repository) {
    return new FetchInvoiceCollectionDetailsApiUseCase(repository);
  }
}
