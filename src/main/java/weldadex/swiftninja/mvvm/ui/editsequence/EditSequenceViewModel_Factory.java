/*
 * Creates EditSequenceViewModel instances for Dagger from five providers: the edit-sequence use
 * case, the API client, a service manager, an analytics helper and the preferences store. The
 * factory only stores providers. get() asks each one for a value in constructor order and passes
 * the results to newInstance. create wraps a set of providers in a fresh factory. newInstance
 * builds the view model from ready values without going through any provider.
 */
package weldadex.swiftninja.mvvm.ui.editsequence;

import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceUseCase;
import weldadex.swiftninja.mvvm.utils.MixPanelHelper;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;

import app.prefs.PrefsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditSequenceViewModel_Factory implements Factory {
  private final Provider<EditSequenceUseCase> useCaseProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<IServiceManager> serviceManagerProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<PrefsStore> sharedPreferenceRepositoryProvider;

  public EditSequenceViewModel_Factory(
      Provider<EditSequenceUseCase> useCaseProvider, Provider<DSApi> dsApiProvider,
      Provider<IServiceManager> serviceManagerProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<PrefsStore> sharedPreferenceRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  /**
   * No result is cached here, so every call yields a new EditSequenceViewModel. The dependencies
   * inside it are shared or not according to each provider's binding.
   */
  @Override
  public EditSequenceViewModel get() {
    return newInstance(useCaseProvider.get(), dsApiProvider.get(), serviceManagerProvider.get(), mixPanelHelperProvider.get(), sharedPreferenceRepositoryProvider.get());
  }

  public static EditSequenceViewModel_Factory create(
      Provider<EditSequenceUseCase> useCaseProvider, Provider<DSApi> dsApiProvider,
      Provider<IServiceManager> serviceManagerProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<PrefsStore> sharedPreferenceRepositoryProvider) {
    return new EditSequenceViewModel_Factory(useCaseProvider, dsApiProvider, serviceManagerProvider, mixPanelHelperProvider, sharedPreferenceRepositoryProvider);
  }

  /**
   * Arguments go to the constructor unchanged and unchecked.
   */
  public static EditSequenceViewModel newInstance(EditSequenceUseCase useCase, DSApi dsApi,
      IServiceManager serviceManager, MixPanelHelper mixPanelHelper,
      PrefsStore sharedPreferenceRepository) {
    return new EditSequenceViewModel(useCase, dsApi, serviceManager, mixPanelHelper, sharedPreferenceRepository);
  }
}
