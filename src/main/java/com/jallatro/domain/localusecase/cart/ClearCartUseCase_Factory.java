/*
 * Provides ClearCartUseCase objects for Dagger, each constructed around a CartRepository obtained
 * from the held provider when an instance is requested.
 */
package com.jallatro.domain.localusecase.cart;

import dagger.internal.Factory;

import com.jallatro.domain.repository.local.CartRepository;

import javax.inject.Provider;

public final class ClearCartUseCase_Factory implements Factory<ClearCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public ClearCartUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ClearCartUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new ClearCartUseCase_Factory(repositoryProvider);
  }

  public static ClearCartUseCase newInstance(CartRepository repository) {
    return new ClearCartUseCase(repository);
  }

  @Override
  public ClearCartUseCase get() {
    // One provider lookup and one new use case per call; this factory remembers nothing between
    // calls, so any repository sharing comes from the provider.
    return newInstance(repositoryProvider.get());
  }
}
