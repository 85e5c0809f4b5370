/*
 * Builds DeliveryInvoiceWithFullDueApiUseCase objects through Dagger's Factory interface from a
 * stored InvoiceRepository provider. get resolves the provider at call time and passes the
 * repository to newInstance, which runs the use case constructor.
 */
package com.jallatro.domain.apiusecase.invoice;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.InvoiceRepository;

import javax.inject.Provider;

public final class DeliveryInvoiceWithFullDueApiUseCase_Factory implements Factory<DeliveryInvoiceWithFullDueApiUseCase> {
  private final Provider<InvoiceRepository> repositoryProvider;

  public DeliveryInvoiceWithFullDueApiUseCase_Factory(
      Provider<InvoiceRepository> repositoryProvider) {
    // The provider is kept unresolved and unchecked. A null provider fails with a
    // NullPointerException only when get runs.
    this.repositoryProvider = repositoryProvider;
  }

  public static DeliveryInvoiceWithFullDueApiUseCase_Factory create(
      Provider<InvoiceRepository> repositoryProvider) {
    return new DeliveryInvoiceWithFullDueApiUseCase_Factory(repositoryProvider);
  }

  public static DeliveryInvoiceWithFullDueApiUseCase newInstance(InvoiceRepository repository) {
    return new DeliveryInvoiceWithFullDueApiUseCase(repository);
  }

  @Override
  public DeliveryInvoiceWithFullDueApiUseCase get() {
    // Each call yields a new use case instance.
    return newInstance(repositoryProvider.get());
  }
}
