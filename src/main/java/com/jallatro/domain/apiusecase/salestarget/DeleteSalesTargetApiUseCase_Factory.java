/*
 * Wires DeleteSalesTargetApiUseCase to a SalesTargetRepository for Dagger: the provider is stored
 * at construction and read lazily, once per get() call.
 */
package com.jallatro.domain.apiusecase.salestarget;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.SalesTargetRepository;

import javax.inject.Provider;

public final class DeleteSalesTargetApiUseCase_Factory implements Factory<DeleteSalesTargetApiUseCase> {
  private final Provider<SalesTargetRepository> repositoryProvider;

  public DeleteSalesTargetApiUseCase_Factory(
      Provider<SalesTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DeleteSalesTargetApiUseCase_Factory create(
      Provider<SalesTargetRepository> repositoryProvider) {
    return new DeleteSalesTargetApiUseCase_Factory(repositoryProvider);
  }

  public static DeleteSalesTargetApiUseCase newInstance(SalesTargetRepository repository) {
    return new DeleteSalesTargetApiUseCase(repository);
  }

  @Override
  public DeleteSalesTargetApiUseCase get() {
    // A fresh repository lookup and a fresh use case on every call, so two get() calls yield two
    // distinct use case objects even if the provider returns the same repository.
    return newInstance(repositoryProvider.get());
  }
}
