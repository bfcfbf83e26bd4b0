/*
 * Provides the fourteen dependencies of a DistributionPointFailureReasonPresenterImpl, one
 * Provider each, all captured by the constructor or by create. injectMembers hands the first nine
 * values to static DependencyInjector methods together with the instance. It then assigns the
 * remaining five (failure reasons, parcels, waypoint, proof-of-delivery submit use cases and a
 * FailureReasonRepository2) straight to the presenter's fields. Static inject methods are offered
 * only for those five direct fields, so setting any of the other nine by hand goes through
 * DependencyInjector.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import app.interactor.InboxPresenter;

import app.presenter.DependencyInjector;

import app.prefs.PrefsStore;

import contract.FailureReasonRepository2;

import weldadex.swiftninja.mvvm.bus.RxBus;

import weldadex.swiftninja.services.managers.IServiceManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DistributionPointFailureReasonPresenterImpl_MembersInjector
    implements MembersInjector<DistributionPointFailureReasonPresenterImpl> {
  private final Provider<RxBus> busProvider;

  /**
   * Holds InboxPresenter values passed on through DependencyInjector.injectInteractor. This is a
   * different dependency from interactorProvider, which fills the interactor field with a
   * FailureReasonRepository2.
   */
  private final Provider<InboxPresenter> mInteractorProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider;

  private final Provider<GetParcelsUseCase> getParcelsUseCaseProvider;

  private final Provider<WaypointUseCase> getWaypointUseCaseProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  /**
   * Supplies the FailureReasonRepository2 written directly to instance.interactor at the end of
   * injectMembers.
   */
  private final Provider<FailureReasonRepository2> interactorProvider;

  /**
   * Takes the fourteen providers in a fixed order that create and the field list mirror;
   * reordering parameters of the same type would compile but wire the wrong values.
   */
  public DistributionPointFailureReasonPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider,
      Provider<GetParcelsUseCase> getParcelsUseCaseProvider,
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<FailureReasonRepository2> interactorProvider) {
    this.busProvider = busProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.dsApiProvider = dsApiProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.getFailureReasonsUseCaseProvider = getFailureReasonsUseCaseProvider;
    this.getParcelsUseCaseProvider = getParcelsUseCaseProvider;
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Forwards all fourteen providers unchanged to the constructor, in identical order.
   */
  public static MembersInjector<DistributionPointFailureReasonPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider,
      Provider<GetParcelsUseCase> getParcelsUseCaseProvider,
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<FailureReasonRepository2> interactorProvider) {
    return new DistributionPointFailureReasonPresenterImpl_MembersInjector(
        busProvider,
        mInteractorProvider,
        mSharedPreferencesRepositoryProvider,
        mAppExecutorsProvider,
        dsApiProvider,
        nvNotificationCreatorProvider,
        mNVSharedPreferencesProvider,
        mServiceManagerProvider,
        inboxMessageRepositoryProvider,
        getFailureReasonsUseCaseProvider,
        getParcelsUseCaseProvider,
        getWaypointUseCaseProvider,
        submitPodUseCaseProvider,
        interactorProvider);
  }

  /**
   * Fetches all fourteen values, one get per Provider per call, and assigns them in order. The
   * nine DependencyInjector calls run before the five direct assignments. If any get throws
   * partway, earlier dependencies remain set and later ones are not touched.
   */
  @Override
  public void injectMembers(DistributionPointFailureReasonPresenterImpl instance) {
    // These DependencyInjector calls receive the instance and the value. Any target fields they
    // set are not assigned here, so they need no visibility from this class.
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectSharedPreferencesRepository(
        instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectNvSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    // From here on, fields are assigned directly, which requires them to be accessible from this
    // package.
    instance.getFailureReasonsUseCase = getFailureReasonsUseCaseProvider.get();
    instance.getParcelsUseCase = getParcelsUseCaseProvider.get();
    instance.getWaypointUseCase = getWaypointUseCaseProvider.get();
    instance.submitPodUseCase = submitPodUseCaseProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets getFailureReasonsUseCase only; none of the DependencyInjector-managed dependencies
   * change.
   */
  public static void injectGetFailureReasonsUseCase(
      DistributionPointFailureReasonPresenterImpl instance,
      GetFailureReasonsUseCase getFailureReasonsUseCase) {
    instance.getFailureReasonsUseCase = getFailureReasonsUseCase;
  }

  public static void injectGetParcelsUseCase(
      DistributionPointFailureReasonPresenterImpl instance,
      GetParcelsUseCase getParcelsUseCase) {
    instance.getParcelsUseCase = getParcelsUseCase;
  }

  /**
   * Writes the supplied WaypointUseCase into getWaypointUseCase.
   */
  public static void injectGetWaypointUseCase(
      DistributionPointFailureReasonPresenterImpl instance,
      WaypointUseCase getWaypointUseCase) {
    instance.getWaypointUseCase = getWaypointUseCase;
  }

  public static void injectSubmitPodUseCase(
      DistributionPointFailureReasonPresenterImpl instance,
      SubmitPodUseCase submitPodUseCase) {
    instance.submitPodUseCase = submitPodUseCase;
  }

  /**
   * Assigns the FailureReasonRepository2 field named interactor. It does not affect the
   * InboxPresenter passed through DependencyInjector.injectInteractor.
   */
  public static void injectInteractor(
      DistributionPointFailureReasonPresenterImpl instance,
      FailureReasonRepository2 interactor) {
    instance.interactor = interactor;
  }
}
