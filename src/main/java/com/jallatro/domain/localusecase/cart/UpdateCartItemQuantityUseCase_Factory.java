/*
 * Produces UpdateCartItemQuantityUseCase instances for injection, each wrapping a CartRepository
 * fetched from the held provider at request time.
 */
package com.jallatro.domain.localusecase.cart;

import dagger.internal.Factory;

import com.jallatro.domain.repository.local.CartRepository;

import javax.inject.Provider;

public final class UpdateCartItemQuantityUseCase_Factory implements Factory<UpdateCartItemQuantityUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public UpdateCartItemQuantityUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UpdateCartItemQuantityUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new UpdateCartItemQuantityUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository without touching any provider; get() is
   * this method applied to the provider's current result, so both paths construct it the same way.
   */
  public static UpdateCartItemQuantityUseCase newInstance(CartRepository repository) {
    return new UpdateCartItemQuantityUseCase(repository);
  }

  @Override
  public UpdateCartItemQuantityUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
