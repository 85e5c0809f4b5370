/*
 * Builds EmployeeLeaveBalanceApiUseCase objects for Dagger's Factory interface. The HrmRepository
 * provider passed to create or the constructor is held unresolved, and each get call fetches a
 * repository from it and runs newInstance.
 */
package com.jallatro.domain.apiusecase.hrm;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.HrmRepository;

import javax.inject.Provider;

public final class EmployeeLeaveBalanceApiUseCase_Factory implements Factory<EmployeeLeaveBalanceApiUseCase> {
  private final Provider<HrmRepository> repositoryProvider;

  public EmployeeLeaveBalanceApiUseCase_Factory(Provider<HrmRepository> repositoryProvider) {
    // The provider is stored as given. A null value is only noticed, as a NullPointerException, at
    // the first get call.
    this.repositoryProvider = repositoryProvider;
  }

  public static EmployeeLeaveBalanceApiUseCase_Factory create(
      Provider<HrmRepository> repositoryProvider) {
    return new EmployeeLeaveBalanceApiUseCase_Factory(repositoryProvider);
  }

  public static EmployeeLeaveBalanceApiUseCase newInstance(HrmRepository repository) {
    return new EmployeeLeaveBalanceApiUseCase(repository);
  }

  @Override
  public EmployeeLeaveBalanceApiUseCase get() {
    // Returns a new use case per call.
    return newInstance(repositoryProvider.get());
  }
}
