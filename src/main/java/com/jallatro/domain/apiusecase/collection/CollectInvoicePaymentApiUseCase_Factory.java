/*
 * Dagger factory for CollectInvoicePaymentApiUseCase. get() asks the CollectionRepository and
 * IoValidation providers for instances and hands them to newInstance, creating a new use case on
 * every call.
 */
package com.jallatro.domain.apiusecase.collection;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.CollectionRepository;

import javax.inject.Provider;

public final class CollectInvoicePaymentApiUseCase_Factory implements Factory<CollectInvoicePaymentApiUseCase> {
  private final Provider<CollectionRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public CollectInvoicePaymentApiUseCase_Factory(Provider<CollectionRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  @Override
  public CollectInvoicePaymentApiUseCase get() {
    // The providers are resolved in field order, repository first, then validation.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }

  public static CollectInvoicePaymentApiUseCase_Factory create(
      Provider<CollectionRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new CollectInvoicePaymentApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  /**
   * Static constructor path that takes ready dependencies instead of providers.
   */
  public static CollectInvoicePaymentApiUseCase newInstance(CollectionRepository repository,
      IoValidation ioValidation) {
    return new CollectInvoicePaymentApiUseCase(repository, ioValidation);
  }
}
