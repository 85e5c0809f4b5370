/*
 * Builds EditOfficialInformationApiUseCase objects from two stored providers, one for
 * HrmRepository and one for IoValidation. Both the constructor and create store the providers
 * without resolving them, and get resolves both and forwards the pair to newInstance.
 */
package com.jallatro.domain.apiusecase.hrm;

import dagger.internal.Factory;

import com.jallatro.domain.base.IoValidation;
import com.jallatro.domain.repository.remote.HrmRepository;

import javax.inject.Provider;

public final class EditOfficialInformationApiUseCase_Factory implements Factory<EditOfficialInformationApiUseCase> {
  private final Provider<HrmRepository> repositoryProvider;

  private final Provider<IoValidation> ioValidationProvider;

  public EditOfficialInformationApiUseCase_Factory(Provider<HrmRepository> repositoryProvider,
      Provider<IoValidation> ioValidationProvider) {
    this.repositoryProvider = repositoryProvider;
    // Neither provider is checked here. A null provider only fails with a NullPointerException
    // when get later calls it.
    this.ioValidationProvider = ioValidationProvider;
  }

  public static EditOfficialInformationApiUseCase_Factory create(
      Provider<HrmRepository> repositoryProvider, Provider<IoValidation> ioValidationProvider) {
    return new EditOfficialInformationApiUseCase_Factory(repositoryProvider, ioValidationProvider);
  }

  /**
   * The parameter order is repository first, then ioValidation, matching the order the use case
   * constructor takes.
   */
  public static EditOfficialInformationApiUseCase newInstance(HrmRepository repository,
      IoValidation ioValidation) {
    return new EditOfficialInformationApiUseCase(repository, ioValidation);
  }

  @Override
  public EditOfficialInformationApiUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // validation provider, and every call yields a new use case.
    return newInstance(repositoryProvider.get(), ioValidationProvider.get());
  }
}
