/*
 * Wraps an OrderRepository provider so Dagger can obtain FetchOrderSpecialDiscountApiUseCase
 * instances. create() and the constructor only store the provider, and get() does the lookup and
 * the construction.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class FetchOrderSpecialDiscountApiUseCase_Factory implements Factory<FetchOrderSpecialDiscountApiUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public FetchOrderSpecialDiscountApiUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchOrderSpecialDiscountApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static twin of the constructor, and both give a factory holding the given provider.
   */
  public static FetchOrderSpecialDiscountApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new FetchOrderSpecialDiscountApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository.
   */
  public static FetchOrderSpecialDiscountApiUseCase newInstance(OrderRepository repository) {
    return new FetchOrderSpecialDiscountApiUseCase(repository);
  }
}
