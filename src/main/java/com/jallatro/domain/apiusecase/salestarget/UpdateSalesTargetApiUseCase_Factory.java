/*
 * Dagger factory pairing UpdateSalesTargetApiUseCase with a SalesTargetRepository; the repository
 * comes from a provider held since construction and is fetched only when get() runs.
 */
package com.jallatro.domain.apiusecase.salestarget;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.SalesTargetRepository;

import javax.inject.Provider;

public final class UpdateSalesTargetApiUseCase_Factory implements Factory<UpdateSalesTargetApiUseCase> {
  private final Provider<SalesTargetRepository> repositoryProvider;

  public UpdateSalesTargetApiUseCase_Factory(Provider<SalesTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static alternative to the public constructor that behaves identically, storing the provider
   * without calling it, so building the factory triggers no repository lookup.
   */
  public static UpdateSalesTargetApiUseCase_Factory create(
      Provider<SalesTargetRepository> repositoryProvider) {
    return new UpdateSalesTargetApiUseCase_Factory(repositoryProvider);
  }

  public static UpdateSalesTargetApiUseCase newInstance(SalesTargetRepository repository) {
    return new UpdateSalesTargetApiUseCase(repository);
  }

  @Override
  public UpdateSalesTargetApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
