/*
 * Builds CloseChamberApiUseCase objects for Dagger's Factory interface from a DoctorRepository
 * provider. get() reads the provider at call time and forwards the repository to newInstance(),
 * which just calls the use case constructor, so each get() returns a distinct object.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class CloseChamberApiUseCase_Factory implements Factory<CloseChamberApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  public CloseChamberApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CloseChamberApiUseCase_Factory create(Provider<DoctorRepository> repositoryProvider) {
    return new CloseChamberApiUseCase_Factory(repositoryProvider);
  }

  public static CloseChamberApiUseCase newInstance(DoctorRepository repository) {
    return new CloseChamberApiUseCase(repository);
  }

  @Override
  public CloseChamberApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
