/*
 * Dagger factory for CollectCustomerPaymentApiUseCase. Each get() pulls a CollectionRepository and
 * an IoValidation from their providers and passes both to newInstance, so every call yields a new
 * use case.
 */
package com.jallatro.domain.apiusecase.collection;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.CollectionRepository;

import javax.inject.Provider;

public final class CollectCustomerPaymentApiUseCase_Factory implements Factory<CollectCustomerPaymentApiUseCase> {
  private final Provider<CollectionRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public CollectCustomerPaymentApiUseCase_Factory(Provider<CollectionRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  @Override
  public CollectCustomerPaymentApiUseCase get() {
    // The repository provider is read before the validation provider, and the values reach the
    // constructor in that order.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }

  public static CollectCustomerPaymentApiUseCase_Factory create(
      Provider<CollectionRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new CollectCustomerPaymentApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without using the providers.
   */
  public static CollectCustomerPaymentApiUseCase newInstance(CollectionRepository repository,
      IoValidation ioValidation) {
    return new CollectCustomerPaymentApiUseCase(repository, ioValidation);
  }
}
