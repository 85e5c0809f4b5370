/*
 * Supplies CancelInvoiceApiUseCase instances to Dagger from an InvoiceRepository provider. create
 * or the constructor stores the provider, and get resolves it and passes the repository to
 * newInstance.
 */
package com.jallatro.domain.apiusecase.invoice;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.InvoiceRepository;

import javax.inject.Provider;

public final class CancelInvoiceApiUseCase_Factory implements Factory<CancelInvoiceApiUseCase> {
  private final Provider<InvoiceRepository> repositoryProvider;

  public CancelInvoiceApiUseCase_Factory(Provider<InvoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CancelInvoiceApiUseCase_Factory create(
      Provider<InvoiceRepository> repositoryProvider) {
    return new CancelInvoiceApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository the caller has already resolved.
   */
  public static CancelInvoiceApiUseCase newInstance(InvoiceRepository repository) {
    return new CancelInvoiceApiUseCase(repository);
  }

  @Override
  public CancelInvoiceApiUseCase get() {
    // A new use case comes back on each call, because nothing is cached here.
    return newInstance(repositoryProvider.get());
  }
}
