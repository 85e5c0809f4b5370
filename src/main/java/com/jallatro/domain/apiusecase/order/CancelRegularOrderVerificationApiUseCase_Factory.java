/*
 * Dagger factory for CancelRegularOrderVerificationApiUseCase that keeps one OrderRepository
 * provider and builds the use case around whatever repository it returns.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class CancelRegularOrderVerificationApiUseCase_Factory implements Factory<CancelRegularOrderVerificationApiUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public CancelRegularOrderVerificationApiUseCase_Factory(
      Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelRegularOrderVerificationApiUseCase get() {
    // Resolves the repository at call time, not at construction, so the provider can be wired in
    // before any repository is requested.
    return newInstance(repositoryProvider.get());
  }

  public static CancelRegularOrderVerificationApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new CancelRegularOrderVerificationApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static CancelRegularOrderVerificationApiUseCase newInstance(OrderRepository repository) {
    return new CancelRegularOrderVerificationApiUseCase(repository);
  }
}
