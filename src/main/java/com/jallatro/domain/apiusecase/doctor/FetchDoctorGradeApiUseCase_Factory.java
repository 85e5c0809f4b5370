/*
 * Builds FetchDoctorGradeApiUseCase objects for Dagger's Factory interface from a single
 * DoctorRepository provider. create() is a static shortcut for the constructor. get() resolves the
 * provider on each call before passing the repository to newInstance(), so no use case is cached
 * here.
 */
package com.jallatro.domain.apiusecase.doctor;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DoctorRepository;

import javax.inject.Provider;

public final class FetchDoctorGradeApiUseCase_Factory implements Factory<FetchDoctorGradeApiUseCase> {
  private final Provider<DoctorRepository> repositoryProvider;

  public FetchDoctorGradeApiUseCase_Factory(Provider<DoctorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchDoctorGradeApiUseCase_Factory create(
      Provider<DoctorRepository> repositoryProvider) {
    return new FetchDoctorGradeApiUseCase_Factory(repositoryProvider);
  }

  public static FetchDoctorGradeApiUseCase newInstance(DoctorRepository repository) {
    return new FetchDoctorGradeApiUseCase(repository);
  }

  @Override
  public FetchDoctorGradeApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
