/*
 * Dagger factory for CollectDeliveredInvoicePaymentApiUseCase. It holds providers for the
 * repository and the validation. On each get() it resolves both and constructs a fresh use case
 * through newInstance.
 */
package com.jallatro.domain.apiusecase.collection;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.CollectionRepository;

import javax.inject.Provider;

public final class CollectDeliveredInvoicePaymentApiUseCase_Factory implements Factory<CollectDeliveredInvoicePaymentApiUseCase> {
  private final Provider<CollectionRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public CollectDeliveredInvoicePaymentApiUseCase_Factory(
      Provider<CollectionRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  @Override
  public CollectDeliveredInvoicePaymentApiUseCase get() {
    // Both providers are queried on every call, so the use case gets whatever instances they
    // return at that moment.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }

  public static CollectDeliveredInvoicePaymentApiUseCase_Factory create(
      Provider<CollectionRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new CollectDeliveredInvoicePaymentApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  /**
   * Constructs the use case from ready dependencies and skips the providers entirely.
   */
  public static CollectDeliveredInvoicePaymentApiUseCase newInstance(CollectionRepository repository,
      IoValidation ioValidation) {
    return new CollectDeliveredInvoicePaymentApiUseCase(repository, ioValidation);
  }
}
