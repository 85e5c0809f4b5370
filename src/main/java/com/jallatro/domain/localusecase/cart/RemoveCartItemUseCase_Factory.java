/*
 * Supplies RemoveCartItemUseCase to the dependency graph, resolving its CartRepository through the
 * stored provider each time an instance is requested.
 */
package com.jallatro.domain.localusecase.cart;

import dagger.internal.Factory;

import com.jallatro.domain.repository.local.CartRepository;

import javax.inject.Provider;

public final class RemoveCartItemUseCase_Factory implements Factory<RemoveCartItemUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public RemoveCartItemUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RemoveCartItemUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new RemoveCartItemUseCase_Factory(repositoryProvider);
  }

  public static RemoveCartItemUseCase newInstance(CartRepository repository) {
    return new RemoveCartItemUseCase(repository);
  }

  @Override
  public RemoveCartItemUseCase get() {
    // The provider is called before construction, so an exception from it means no use case is
    // built; successive calls return distinct use case objects.
    return newInstance(repositoryProvider.get());
  }
}
