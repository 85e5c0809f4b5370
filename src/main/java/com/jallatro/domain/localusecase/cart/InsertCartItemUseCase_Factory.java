/*
 * Dagger factory for InsertCartItemUseCase: it stores a CartRepository provider and hands the
 * provider's result to the use case constructor on each request.
 */
package com.jallatro.domain.localusecase.cart;

import dagger.internal.Factory;

import com.jallatro.domain.repository.local.CartRepository;

import javax.inject.Provider;

public final class InsertCartItemUseCase_Factory implements Factory<InsertCartItemUseCase> {
  /**
   * Kept as a provider so the repository is not obtained when the factory is built, only each time
   * get() is called.
   */
  private final Provider<CartRepository> repositoryProvider;

  public InsertCartItemUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static InsertCartItemUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new InsertCartItemUseCase_Factory(repositoryProvider);
  }

  public static InsertCartItemUseCase newInstance(CartRepository repository) {
    return new InsertCartItemUseCase(repository);
  }

  @Override
  public InsertCartItemUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
