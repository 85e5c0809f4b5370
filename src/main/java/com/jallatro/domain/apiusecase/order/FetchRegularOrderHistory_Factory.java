/*
 * Dagger factory for FetchRegularOrderHistory, which is built from one OrderRepository. get()
 * obtains that repository from the stored provider and constructs the object through
 * newInstance().
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class FetchRegularOrderHistory_Factory implements Factory<FetchRegularOrderHistory> {
  private final Provider<OrderRepository> repositoryProvider;

  public FetchRegularOrderHistory_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRegularOrderHistory get() {
    // Nothing is memoized, so each call gives a separate instance.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor.
   */
  public static FetchRegularOrderHistory_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new FetchRegularOrderHistory_Factory(repositoryProvider);
  }

  public static FetchRegularOrderHistory newInstance(OrderRepository repository) {
    return new FetchRegularOrderHistory(repository);
  }
}
