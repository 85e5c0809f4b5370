/*
 * Creates FetchCartItemsUseCase instances for injection, deferring the CartRepository lookup to
 * the stored provider until an instance is actually asked for.
 */
package com.jallatro.domain.localusecase.cart;

import dagger.internal.Factory;

import com.jallatro.domain.repository.local.CartRepository;

import javax.inject.Provider;

public final class FetchCartItemsUseCase_Factory implements Factory<FetchCartItemsUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public FetchCartItemsUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchCartItemsUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new FetchCartItemsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider; get() routes through it, so both ways of
   * building the use case stay identical.
   */
  public static FetchCartItemsUseCase newInstance(CartRepository repository) {
    return new FetchCartItemsUseCase(repository);
  }

  @Override
  public FetchCartItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
