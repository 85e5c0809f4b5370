/*
 * Creates EditPersonalInformationApiUseCase objects for Dagger by combining an HrmRepository
 * provider with an IoValidation provider. The providers are kept unresolved until get, which
 * obtains one instance from each and passes them to newInstance in repository-then-validation
 * order.
 */
package com.jallatro.domain.apiusecase.hrm;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.HrmRepository;

import javax.inject.Provider;

public final class EditPersonalInformationApiUseCase_Factory implements Factory<EditPersonalInformationApiUseCase> {
  private final Provider<HrmRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public EditPersonalInformationApiUseCase_Factory(Provider<HrmRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioValidationProvider = ioValidationProvider;
  }

  /**
   * A static entry point equivalent to the public constructor. It takes the same two providers in
   * the same order.
   */
  public static EditPersonalInformationApiUseCase_Factory create(
      Provider<HrmRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new EditPersonalInformationApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  public static EditPersonalInformationApiUseCase newInstance(HrmRepository repository,
      IoValidation ioValidation) {
    return new EditPersonalInformationApiUseCase(repository, ioValidation);
  }

  @Override
  public EditPersonalInformationApiUseCase get() {
    // Both providers are resolved again on every call, repository first, so each returned use case
    // is a new object. Whether it gets new dependencies depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }
}
