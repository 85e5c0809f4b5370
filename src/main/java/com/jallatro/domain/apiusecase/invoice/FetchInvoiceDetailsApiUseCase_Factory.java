/*
 * Produces FetchInvoiceDetailsApiUseCase instances for Dagger from an InvoiceRepository provider.
 * create wraps the provider, and get resolves it and passes the repository to newInstance, which
 * calls the use case constructor.
 */
package com.jallatro.domain.apiusecase.invoice;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.InvoiceRepository;

import javax.inject.Provider;

public final class FetchInvoiceDetailsApiUseCase_Factory implements Factory<FetchInvoiceDetailsApiUseCase> {
  private final Provider<InvoiceRepository> repositoryProvider;

  public FetchInvoiceDetailsApiUseCase_Factory(Provider<InvoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchInvoiceDetailsApiUseCase_Factory create(
      Provider<InvoiceRepository> repositoryProvider) {
    return new FetchInvoiceDetailsApiUseCase_Factory(repositoryProvider);
  }

  public static FetchInvoiceDetailsApiUseCase newInstance(InvoiceRepository repository) {
    // Static and independent of any factory instance, so a caller with a repository already in
    // hand can build the use case.
    return new FetchInvoiceDetailsApiUseCase(repository);
  }

  @Override
  public FetchInvoiceDetailsApiUseCase get() {
    // Resolves the provider on every call and returns a new use case each time.
    return newInstance(repositoryProvider.get());
  }
}
