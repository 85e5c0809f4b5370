/*
 * Supplies EmployeeAttendanceApiUseCase instances to Dagger from a stored HrmRepository provider.
 * get resolves the provider and passes the repository to newInstance, which calls the use case
 * constructor.
 */
package com.jallatro.domain.apiusecase.hrm;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.HrmRepository;

import javax.inject.Provider;

public final class EmployeeAttendanceApiUseCase_Factory implements Factory<EmployeeAttendanceApiUseCase> {
  private final Provider<HrmRepository> repositoryProvider;

  public EmployeeAttendanceApiUseCase_Factory(Provider<HrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static EmployeeAttendanceApiUseCase_Factory create(
      Provider<HrmRepository> repositoryProvider) {
    return new EmployeeAttendanceApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already has a repository build the use case without going through a
   * provider.
   */
  public static EmployeeAttendanceApiUseCase newInstance(HrmRepository repository) {
    return new EmployeeAttendanceApiUseCase(repository);
  }

  @Override
  public EmployeeAttendanceApiUseCase get() {
    // Builds a new use case on each call, since neither this method nor newInstance keeps one.
    return newInstance(repositoryProvider.get());
  }
}
