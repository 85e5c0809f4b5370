/*
 * Dagger factory producing FetchPendingRegularOrderForReviewApiUseCase from an OrderRepository. It
 * has the same shape as the customer variant but builds the review use case.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class FetchPendingRegularOrderForReviewApiUseCase_Factory implements Factory<FetchPendingRegularOrderForReviewApiUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public FetchPendingRegularOrderForReviewApiUseCase_Factory(
      Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPendingRegularOrderForReviewApiUseCase get() {
    // The repository lookup happens here, once per call, just before construction.
    return newInstance(repositoryProvider.get());
  }

  public static FetchPendingRegularOrderForReviewApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new FetchPendingRegularOrderForReviewApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Callable without the factory, given a repository to pass in by hand, and get() also delegates
   * here.
   */
  public static FetchPendingRegularOrderForReviewApiUseCase newInstance(
      OrderRepository repository) {
    return new FetchPendingRegularOrderForReviewApiUseCase(repository);
  }
}
