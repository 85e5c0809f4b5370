/*
 * Builds InsertCartItemsUseCase objects from a CartRepository supplied by a provider, with one
 * repository lookup and one new instance per get() call.
 */
package com.jallatro.domain.localusecase.cart;

import dagger.internal.Factory;

import com.jallatro.domain.repository.local.CartRepository;

import javax.inject.Provider;

public final class InsertCartItemsUseCase_Factory implements Factory<InsertCartItemsUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public InsertCartItemsUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart to the constructor; it stores the provider without invoking it, so creating
   * the factory does not touch the repository.
   */
  public static InsertCartItemsUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new InsertCartItemsUseCase_Factory(repositoryProvider);
  }

  public static InsertCartItemsUseCase newInstance(CartRepository repository) {
    return new InsertCartItemsUseCase(repository);
  }

  @Override
  public InsertCartItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
