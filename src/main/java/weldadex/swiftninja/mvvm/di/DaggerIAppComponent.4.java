package weldadex.swiftninja.mvvm.di;

import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.PaySchemeRepositoryImpl_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCaseImpl_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase_Factory;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload_Factory;
import weldadex.swiftninja.mvvm.di.modules.ApiModule;
import weldadex.swiftninja.mvvm.di.modules.ApiModule_ProvideAuthApiFactory;
import weldadex.swiftninja.mvvm.di.modules.ApiModule_ProvideCttApiFactory;
import weldadex.swiftninja.mvvm.di.modules.ApiModule_ProvideDsApiFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule;
import weldadex.swiftninja.mvvm.di.modules.AppModule_GetNotificationCreatorFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_GetNvNotificationCreatorFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_GetRestClientFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_GetRestClientGlobalFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_GetRestCttFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideApplicationFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideAttemptScenarioRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideClawbackDataSingletonFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideContactVerificationDialogsManagerFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideContextFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideDataUploadDispatcherFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideDeliveryAttemptSingletonFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideDeliveryWindowPredictionRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideDialogExtensionFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideDpZoneRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideDriverInfoRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideFailedApiRequestRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideFailureReasonRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideFailureReasonRequirementRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideFcmServiceTokenUploaderFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideFirebaseRemoteConfigFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideFusedLocationProviderFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideHandoverPhotoRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideInboxMessageRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideLMNavigatorFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideLockedDeliveryJobRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideLokaliseResourcesFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideMyEarningRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideNavigatorFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideOkHttpFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideParcelPhotoRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidePhotoPodRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidePodJobRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidePodRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidePostalCodeAddressRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidePostcodebucketsRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidePudoPickupSingletonFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideRouteRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideRouteSettingRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideRouteWaypointsSequenceRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideScanRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideWaypointPhotoRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideWaypointSessionDataRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidesHandlerFactoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidesIoDispatcherFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidesNotificationCreatorFactoryFactory;
import weldadex.swiftninja.mvvm.di.modules.DomainModule;
import weldadex.swiftninja.mvvm.di.modules.UIModule;
import weldadex.swiftninja.mvvm.domain.usecase.DensityChangeUseCase_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.EarningHistoryUseCase_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.InstructionUseCase_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.MonthlyEarningUseCase_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.TodayEarningUseCase_Factory;
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate_Factory;
import weldadex.swiftninja.mvvm.provider.CoroutineContextProvider_Factory;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer_Factory;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningTransformerID_Factory;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceNewViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQRCodeAkiraViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2ViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialViewModel_Factory;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil_Factory;

import remoteconfig.RemoteConfigRepository_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerIAppComponent {

  /**
   * Holds one f_2 field per binding. initialize2 fills them in an order where every input is
   * assigned before it is captured.
   */
  private static final class IAppComponentImpl implements IAppComponent {
    private Provider bindThreadExecutorProvider;

    private Provider devMenuViewModelProvider;

    private Provider providePostExecutionThreadProvider;

    private Provider parcelGroupTrackingIdRepositoryProvider;

    private Provider getFailureReasonsUseCaseProvider;

    private Provider failureReasonSelectionViewModelProvider;

    private Provider fcmTokenRegistrationUtilProvider;

    private Provider paySchemeRepositoryImplProvider;

    private Provider earningTransformerIDProvider;

    private Provider extraDetailRepositoryProvider;

    private Provider provideDriverInfoRepositoryProvider;

    private Provider providePostcodebucketsRepositoryProvider;

    private Provider provideInboxMessageRepositoryProvider;

    private Provider instructionUseCaseProvider;

    private Provider provideNVSharedPreferencesRepositoryProvider;

    private Provider getParcelPhotosUseCaseProvider;

    private Provider provideCallToActionRepositoryProvider;

    private Provider deliveryAttemptUseCaseImplProvider;

    private Provider provideOkHttpProvider;

    private Provider dataUploadProvider;

    private Provider provideFusedLocationProvider;

    private Provider loginAkiraViewModelProvider;

    private Provider providePodRepositoryProvider;

    private Provider provideFailedApiRequestRepositoryProvider;

    private Provider provideJobRepositoryProvider;

    private Provider earningItemTransformerProvider;

    private Provider getNotificationCreatorProvider;

    private Provider provideDpZoneRepositoryProvider;

    private Provider provideLockedDeliveryJobRepositoryProvider;

    private Provider pickupStatusViewModelProvider;

    private Provider provideClawbackDataSingletonProvider;

    private Provider locationUpdateProvider;

    private Provider myPerformanceNewViewModelProvider;

    private Provider provideCttApiProvider;

    private Provider provideAuthApiProvider;

    private Provider monthlyEarningUseCaseProvider;

    private Provider popSuccessParcelsViewModelProvider;

    private Provider myEarningViewModelProvider;

    private Provider myPerformanceViewModelProvider;

    private Provider provideMyEarningRepositoryProvider;

    private Provider getDriverInfoUseCaseProvider;

    private Provider handoversUseCaseProvider;

    private Provider handoverPhotoUseCaseProvider;

    private Provider provideDeliveryAttemptSingletonProvider;

    private Provider provideFcmServiceTokenUploaderProvider;

    private Provider provideParcelPhotoRepositoryProvider;

    private Provider provideAttemptScenarioRepositoryProvider;

    private Provider podJobParcelRepositoryProvider;

    private Provider photoAttachmentViewModelProvider;

    private Provider provideDeliveryWindowPredictionRepositoryProvider;

    private Provider provideContactVerificationDialogsManagerProvider;

    private Provider densityChangeUseCaseProvider;

    private Provider pickQRCodeAkiraViewModelProvider;

    private Provider inputFailureReasonRequirementsViewModelProvider;

    private Provider popSignatureViewModelProvider;

    private Provider provideObjectBoxStoreProvider;

    private Provider provideAnalyticsInstanceProvider;

    private Provider pickVerificationViewModelProvider;

    private Provider getBusProvider;

    private Provider provideMultiPieceShipmentRepositoryProvider;

    private Provider provideFailureReasonRequirementRepositoryProvider;

    private Provider driverSuspensionUseCaseImplProvider;

    private Provider earningHistoryUseCaseProvider;

    private Provider provideDataUploadDispatcherProvider;

    private Provider galleryStylePhotoAttachmentViewModelProvider;

    private Provider provideDsApiProvider;

    private Provider provideParcelRepositoryProvider;

    private Provider deliveryStatusViewModelProvider;

    private Provider handoverRepositoryProvider;

    private Provider getWaypointPhotosUseCaseProvider;

    private Provider getNvNotificationCreatorProvider;

    private Provider messageTemplateRepositoryProvider;

    private Provider providePhotoPodRepositoryProvider;

    private Provider provideLMNavigatorProvider;

    private Provider provideNavigatorProvider;

    private Provider provideApplicationProvider;

    private Provider provideFirebaseRemoteConfigProvider;

    private Provider providePodJobRepositoryProvider;

    private Provider getRestClientProvider;

    private Provider provideContextProvider;

    private Provider provideLokaliseResourcesProvider;

    private Provider getRestClientGlobalProvider;

    private Provider provideDialogExtensionProvider;

    private Provider provideDPJobRepositoryProvider;

    private Provider getRestCttProvider;

    private Provider parcelGroupRepositoryProvider;

    private Provider provideFailureReasonRepositoryProvider;

    private Provider provideGsonProvider;

    private Provider provideHandoverPhotoRepositoryProvider;

    private Provider providePostalCodeAddressRepositoryProvider;

    /**
     * Wires the providers in dependency order. Each create call receives the current value of
     * every field passed to it, so a field must be assigned before any later line hands it on.
     * Fields read here but not assigned here must already be set when this runs:
     * providesDriveDatabaseProvider, provideObjectBoxStoreProvider,
     * provideNVSharedPreferencesRepositoryProvider, bindThreadExecutorProvider,
     * providePostExecutionThreadProvider, getBusProvider, provideGsonProvider and the others. A
     * field that is still null is passed to the factories as null. Reassigning a field afterwards
     * does not reach factories already built from its old value.
     */
    private void initialize2(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final DomainModule domainModuleParam, final UIModule uIModuleParam) {
      // The DS and CTT clients are both built from the same shared-preferences provider, but each
      // feeds a different API. The DS API reads getRestClientProvider and the CTT API reads
      // getRestCttProvider. Each client must exist before its API line.
      this.getRestClientProvider = DoubleCheck.provider(AppModule_GetRestClientFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider));

      this.provideDsApiProvider = DoubleCheck.provider(ApiModule_ProvideDsApiFactory.create(apiModuleParam, getRestClientProvider));

      this.getRestCttProvider = DoubleCheck.provider(AppModule_GetRestCttFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider));

      this.provideCttApiProvider = DoubleCheck.provider(ApiModule_ProvideCttApiFactory.create(apiModuleParam, getRestCttProvider));

      // Needs provideDsApiProvider and provideCttApiProvider, so it stays below the four lines
      // that build them. Unlike the repositories around it, it is stored straight from its factory
      // without yd.c.b. Many later lines capture this field, including the route repository,
      // dataUploadProvider, submitPodUseCaseImplProvider and the summary view models, so it must
      // be assigned before all of them.
      this.waypointRepositoryProvider = WaypointRepository_Factory.create(provideCallToActionRepositoryProvider, provideParcelRepositoryProvider, provideJobRepositoryProvider, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, parcelGroupTrackingIdRepositoryProvider, extraDetailRepositoryProvider, parcelGroupRepositoryProvider, provideDPJobRepositoryProvider, provideMultiPieceShipmentRepositoryProvider, provideDsApiProvider, provideCttApiProvider, getBusProvider);

      // Only this outer factory passes through yd.c.b; the waypointRepositoryProvider it captures
      // does not.
      this.provideRouteRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRouteRepositoryFactory.create(appModuleParam, waypointRepositoryProvider, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideFirebaseRemoteConfigFactory.create(appModuleParam));

      this.provideClawbackDataSingletonProvider = DoubleCheck.provider(AppModule_ProvideClawbackDataSingletonFactory.create(appModuleParam));

      // The auth API uses this global client, which takes no shared-preferences provider, unlike
      // the DS and CTT clients above.
      this.getRestClientGlobalProvider = DoubleCheck.provider(AppModule_GetRestClientGlobalFactory.create(appModuleParam));

      this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModuleParam, getRestClientGlobalProvider));

      // This repository and most of those below take the same three inputs: the drive database,
      // the ObjectBox store and the NV shared preferences.
      this.provideScanRepositoryProvider = DoubleCheck.provider(AppModule_ProvideScanRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      providePostalCodeAddressRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePostalCodeAddressRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideWaypointSessionDataRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWaypointSessionDataRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideDeliveryWindowPredictionRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDeliveryWindowPredictionRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      providePostcodebucketsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePostcodebucketsRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideRouteSettingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRouteSettingRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideLockedDeliveryJobRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLockedDeliveryJobRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideWaypointPhotoRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWaypointPhotoRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      messageTemplateRepositoryProvider = DoubleCheck.provider(MessageTemplateRepository_Factory.create(provideDsApiProvider, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      providePodJobRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePodJobRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      // Stored without yd.c.b, unlike providePodJobRepositoryProvider just above. The pod
      // repository, dataUploadProvider and submitPodUseCaseImplProvider all capture this field.
      podJobParcelRepositoryProvider = PodJobParcelRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);

      // Takes providePodJobRepositoryProvider and podJobParcelRepositoryProvider, so both lines
      // above must come first.
      providePodRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePodRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, providePodJobRepositoryProvider, podJobParcelRepositoryProvider));

      this.provideDeliveryAttemptSingletonProvider = DoubleCheck.provider(AppModule_ProvideDeliveryAttemptSingletonFactory.create(appModuleParam));

      this.providesIoDispatcherProvider = DoubleCheck.provider(AppModule_ProvidesIoDispatcherFactory.create(appModuleParam));

      provideInboxMessageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideInboxMessageRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.getNvNotificationCreatorProvider = DoubleCheck.provider(AppModule_GetNvNotificationCreatorFactory.create(appModuleParam));

      // Wraps the NV notification creator, so getNvNotificationCreatorProvider must be set on the
      // line before.
      this.getNotificationCreatorProvider = DoubleCheck.provider(AppModule_GetNotificationCreatorFactory.create(appModuleParam, getNvNotificationCreatorProvider));

      this.providePhotoPodRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePhotoPodRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideParcelPhotoRepositoryProvider = DoubleCheck.provider(AppModule_ProvideParcelPhotoRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideDataUploadDispatcherProvider = DoubleCheck.provider(AppModule_ProvideDataUploadDispatcherFactory.create(appModuleParam));

      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));

      // Needs provideContextProvider from the line above.
      this.provideLokaliseResourcesProvider = DoubleCheck.provider(AppModule_ProvideLokaliseResourcesFactory.create(appModuleParam, provideContextProvider));

      provideHandoverPhotoRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHandoverPhotoRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      // The two handover use cases take the same executor pair, bindThreadExecutorProvider and
      // providePostExecutionThreadProvider, as the other use cases below. Both must be built
      // before dataUploadProvider captures them.
      handoverPhotoUseCaseProvider = HandoverPhotoUseCase_Factory.create(provideHandoverPhotoRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      handoverRepositoryProvider = HandoverRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);

      handoversUseCaseProvider = HandoversUseCase_Factory.create(handoverRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));

      // Depends on provideApplicationProvider, which is assigned on the line before.
      this.provideOkHttpProvider = DoubleCheck.provider(AppModule_ProvideOkHttpFactory.create(appModuleParam, provideApplicationProvider));

      // This is the widest provider here, with 21 inputs. Every input that this method assigns is
      // set above this line, including both handover use cases, OkHttp and the pod job
      // repositories. Moving this line up would pass null for any input not yet assigned.
      this.dataUploadProvider = DoubleCheck.provider(DataUpload_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, getBusProvider, providesDriveDatabaseProvider, provideJobRepositoryProvider, waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, providePhotoPodRepositoryProvider, provideParcelPhotoRepositoryProvider, providePodRepositoryProvider, provideDataUploadDispatcherProvider, providesIoDispatcherProvider, provideGsonProvider, provideAnalyticsInstanceProvider, getNvNotificationCreatorProvider, provideLokaliseResourcesProvider, handoverPhotoUseCaseProvider, handoversUseCaseProvider, provideOkHttpProvider, providePodJobRepositoryProvider, podJobParcelRepositoryProvider));

      provideFailureReasonRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFailureReasonRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideFailureReasonRequirementRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFailureReasonRequirementRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.providePudoPickupSingletonProvider = DoubleCheck.provider(AppModule_ProvidePudoPickupSingletonFactory.create(appModuleParam));

      provideDriverInfoRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDriverInfoRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideDpZoneRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDpZoneRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideFailedApiRequestRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFailedApiRequestRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideFusedLocationProvider = DoubleCheck.provider(AppModule_ProvideFusedLocationProviderFactory.create(appModuleParam));

      // Requires provideFusedLocationProvider and provideContextProvider, both assigned above.
      this.locationUpdateProvider = DoubleCheck.provider(LocationUpdate_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideFusedLocationProvider, provideContextProvider));

      this.provideAttemptScenarioRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAttemptScenarioRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideRouteWaypointsSequenceRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRouteWaypointsSequenceRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      // Stored without yd.c.b. provideLMNavigatorProvider captures it next, and
      // provideNavigatorProvider in turn captures the LM navigator, so these three lines must keep
      // this order.
      this.deliveryAttemptUseCaseImplProvider = DeliveryAttemptUseCaseImpl_Factory.create(provideDeliveryAttemptSingletonProvider, provideDsApiProvider);

      this.provideLMNavigatorProvider = DoubleCheck.provider(AppModule_ProvideLMNavigatorFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider, deliveryAttemptUseCaseImplProvider));

      this.provideNavigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider, provideLMNavigatorProvider));

      this.provideFcmServiceTokenUploaderProvider = DoubleCheck.provider(AppModule_ProvideFcmServiceTokenUploaderFactory.create(appModuleParam, getBusProvider, provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider));

      this.providesHandlerFactoryProvider = DoubleCheck.provider(AppModule_ProvidesHandlerFactoryFactory.create(appModuleParam));

      this.providesNotificationCreatorFactoryProvider = DoubleCheck.provider(AppModule_ProvidesNotificationCreatorFactoryFactory.create(appModuleParam));

      this.provideDialogExtensionProvider = DoubleCheck.provider(AppModule_ProvideDialogExtensionFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider));

      // Uses the DS API, the auth API and the fused location provider, all set earlier.
      this.provideContactVerificationDialogsManagerProvider = DoubleCheck.provider(AppModule_ProvideContactVerificationDialogsManagerFactory.create(appModuleParam, provideDsApiProvider, provideAuthApiProvider, provideNVSharedPreferencesRepositoryProvider, provideFusedLocationProvider));

      // The view-model and use-case providers from here down are stored straight from their
      // factories, without yd.c.b.
      this.devMenuViewModelProvider = DevMenuViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider);

      // Shared by the photo attachment, gallery-style and failure reason selection view models, so
      // it is set before all three.
      this.getWaypointPhotosUseCaseProvider = GetWaypointPhotosUseCase_Factory.create(provideWaypointPhotoRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      this.photoAttachmentViewModelProvider = PhotoAttachmentViewModel_Factory.create(getWaypointPhotosUseCaseProvider);

      this.reportIssueAkiraViewModelProvider = ReportIssueAkiraViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider);

      // remoteConfigRepositoryProvider, driverSuspensionUseCaseImplProvider and
      // fcmTokenRegistrationUtilProvider are all inputs to loginAkiraViewModelProvider. They must
      // be assigned before it.
      this.remoteConfigRepositoryProvider = RemoteConfigRepository_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideGsonProvider, provideFirebaseRemoteConfigProvider, provideAnalyticsInstanceProvider);

      this.driverSuspensionUseCaseImplProvider = DriverSuspensionUseCaseImpl_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, provideGsonProvider);

      // Captures provideFcmServiceTokenUploaderProvider, which is set further up.
      this.fcmTokenRegistrationUtilProvider = FcmTokenRegistrationUtil_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideFcmServiceTokenUploaderProvider);

      this.loginAkiraViewModelProvider = LoginAkiraViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideApplicationProvider, provideDsApiProvider, provideCttApiProvider, provideAuthApiProvider, remoteConfigRepositoryProvider, provideAnalyticsInstanceProvider, provideFusedLocationProvider, driverSuspensionUseCaseImplProvider, fcmTokenRegistrationUtilProvider, provideGsonProvider);

      this.routesUseCaseProvider = RoutesUseCase_Factory.create(provideRouteRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      // Takes provideSharedPreferencesRepoistoryProvider and
      // provideNVSharedPreferencesRepositoryProvider as two separate fields, each in its own
      // position. Needs routesUseCaseProvider from the line before.
      this.reportIssueViewModelProvider = ReportIssueViewModel_Factory.create(provideSharedPreferencesRepoistoryProvider, provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, routesUseCaseProvider, provideFailedApiRequestRepositoryProvider, provideParcelRepositoryProvider, providePodRepositoryProvider);

      // CoroutineContextProvider_Factory.create() is called inline and not kept in a field, so no
      // other provider in this method shares that factory instance.
      this.topPerformanceBoardViewModelProvider = TopPerformanceBoardViewModel_Factory.create(provideApplicationProvider, provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, CoroutineContextProvider_Factory.create());

      // Used by summaryViewModelProvider and failureReasonSelectionViewModelProvider, both further
      // down.
      this.getFailureReasonsUseCaseProvider = GetFailureReasonsUseCase_Factory.create(provideFailureReasonRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      // Captures dataUploadProvider, so that must be set first. summaryUseCaseImplProvider and the
      // summary, gallery-style, pickup status and delivery status view models all take this
      // provider, so it must precede every one of them.
      this.submitPodUseCaseImplProvider = SubmitPodUseCaseImpl_Factory.create(provideNVSharedPreferencesRepositoryProvider, getBusProvider, dataUploadProvider, providesDriveDatabaseProvider, provideWaypointSessionDataRepositoryProvider, provideWaypointPhotoRepositoryProvider, provideParcelPhotoRepositoryProvider, waypointRepositoryProvider, providePodRepositoryProvider, provideCallToActionRepositoryProvider, provideLockedDeliveryJobRepositoryProvider, providePodJobRepositoryProvider, podJobParcelRepositoryProvider, providePhotoPodRepositoryProvider, provideObjectBoxStoreProvider);

      this.summaryViewModelProvider = SummaryViewModel_Factory.create(waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, getFailureReasonsUseCaseProvider, provideNVSharedPreferencesRepositoryProvider, provideParcelRepositoryProvider, provideJobRepositoryProvider, provideScanRepositoryProvider, provideGsonProvider, provideAnalyticsInstanceProvider, submitPodUseCaseImplProvider);

      // Captures submitPodUseCaseImplProvider. The summary V2, pop success, failure reason
      // requirements and pop signature view models all take this provider, so it stays above them.
      this.summaryUseCaseImplProvider = SummaryUseCaseImpl_Factory.create(provideScanRepositoryProvider, providePhotoPodRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, waypointRepositoryProvider, providePodRepositoryProvider, parcelGroupRepositoryProvider, extraDetailRepositoryProvider, provideRouteRepositoryProvider, provideGsonProvider, provideWaypointPhotoRepositoryProvider, submitPodUseCaseImplProvider);

      this.summaryV2ViewModelProvider = SummaryV2ViewModel_Factory.create(waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, provideScanRepositoryProvider, provideFailureReasonRepositoryProvider, parcelGroupRepositoryProvider, extraDetailRepositoryProvider, providePodRepositoryProvider, providePhotoPodRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideGsonProvider, provideAnalyticsInstanceProvider, summaryUseCaseImplProvider, provideRouteRepositoryProvider, provideDataUploadDispatcherProvider);

      this.popSuccessParcelsViewModelProvider = PopSuccessParcelsViewModel_Factory.create(waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, summaryUseCaseImplProvider, provideNVSharedPreferencesRepositoryProvider, provideAnalyticsInstanceProvider, providesIoDispatcherProvider);

      this.inputFailureReasonRequirementsViewModelProvider = InputFailureReasonRequirementsViewModel_Factory.create(waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideFailureReasonRepositoryProvider, provideFailureReasonRequirementRepositoryProvider, summaryUseCaseImplProvider, providesIoDispatcherProvider);

      this.popSignatureViewModelProvider = PopSignatureViewModel_Factory.create(waypointRepositoryProvider, summaryUseCaseImplProvider, providesIoDispatcherProvider, provideNVSharedPreferencesRepositoryProvider);

      this.myPerformanceNewViewModelProvider = MyPerformanceNewViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider);

      this.myPerformanceViewModelProvider = MyPerformanceViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, provideAnalyticsInstanceProvider);

      // Start of the earnings chain: repository, then density change, then the item transformer,
      // then the monthly, history and today use cases. Each step captures the one before it.
      this.provideMyEarningRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMyEarningRepositoryFactory.create(appModuleParam, provideCttApiProvider));

      this.densityChangeUseCaseProvider = DensityChangeUseCase_Factory.create(provideMyEarningRepositoryProvider);

      // earningTransformerIDProvider below takes the same two inputs, but it is a separate
      // provider and only instructionUseCaseProvider uses it.
      this.earningItemTransformerProvider = EarningItemTransformer_Factory.create(provideNVSharedPreferencesRepositoryProvider, densityChangeUseCaseProvider);

      this.monthlyEarningUseCaseProvider = MonthlyEarningUseCase_Factory.create(provideMyEarningRepositoryProvider, earningItemTransformerProvider, provideNVSharedPreferencesRepositoryProvider, provideGsonProvider);

      this.earningHistoryUseCaseProvider = EarningHistoryUseCase_Factory.create(provideMyEarningRepositoryProvider, earningItemTransformerProvider);

      this.todayEarningUseCaseProvider = TodayEarningUseCase_Factory.create(provideMyEarningRepositoryProvider, earningItemTransformerProvider, provideNVSharedPreferencesRepositoryProvider);

      // paySchemeRepositoryImplProvider and earningTransformerIDProvider feed
      // instructionUseCaseProvider. myEarningViewModelProvider needs that use case together with
      // the three earning use cases above.
      this.paySchemeRepositoryImplProvider = PaySchemeRepositoryImpl_Factory.create(provideCttApiProvider);

      this.earningTransformerIDProvider = EarningTransformerID_Factory.create(provideNVSharedPreferencesRepositoryProvider, densityChangeUseCaseProvider);

      this.instructionUseCaseProvider = InstructionUseCase_Factory.create(paySchemeRepositoryImplProvider, earningTransformerIDProvider);

      this.myEarningViewModelProvider = MyEarningViewModel_Factory.create(monthlyEarningUseCaseProvider, earningHistoryUseCaseProvider, todayEarningUseCaseProvider, instructionUseCaseProvider, provideNVSharedPreferencesRepositoryProvider, provideAnalyticsInstanceProvider, provideGsonProvider);

      this.getParcelPhotosUseCaseProvider = GetParcelPhotosUseCase_Factory.create(provideParcelPhotoRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      // Combines the waypoint photo, parcel photo and handover photo use cases with
      // submitPodUseCaseImplProvider. All four are assigned above.
      this.galleryStylePhotoAttachmentViewModelProvider = GalleryStylePhotoAttachmentViewModel_Factory.create(getWaypointPhotosUseCaseProvider, getParcelPhotosUseCaseProvider, waypointRepositoryProvider, handoverPhotoUseCaseProvider, provideNVSharedPreferencesRepositoryProvider, submitPodUseCaseImplProvider);

      this.scanAndDisplayViewModelProvider = ScanAndDisplayViewModel_Factory.create(provideApplicationProvider, waypointRepositoryProvider, provideRouteRepositoryProvider, provideLockedDeliveryJobRepositoryProvider);

      this.tutorialViewModelProvider = TutorialViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideGsonProvider);

      // Captured by both the pick verification and pick QR code view models below.
      this.getDriverInfoUseCaseProvider = GetDriverInfoUseCase_Factory.create(provideDriverInfoRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      // Like the report issue view model, this takes both shared-preferences fields, each in its
      // own position.
      this.pickVerificationViewModelProvider = PickVerificationViewModel_Factory.create(provideApplicationProvider, provideSharedPreferencesRepoistoryProvider, provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, getBusProvider, getDriverInfoUseCaseProvider);

      this.pickQRCodeAkiraViewModelProvider = PickQRCodeAkiraViewModel_Factory.create(provideSharedPreferencesRepoistoryProvider, provideDsApiProvider, getDriverInfoUseCaseProvider);

      this.pickupStatusViewModelProvider = PickupStatusViewModel_Factory.create(waypointRepositoryProvider, submitPodUseCaseImplProvider, provideNVSharedPreferencesRepositoryProvider);

      this.failureReasonSelectionViewModelProvider = FailureReasonSelectionViewModel_Factory.create(getFailureReasonsUseCaseProvider, getWaypointPhotosUseCaseProvider, provideParcelRepositoryProvider);

      this.deliveryStatusViewModelProvider = DeliveryStatusViewModel_Factory.create(waypointRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, submitPodUseCaseImplProvider);

      this.scanSearchViewModelProvider = ScanSearchViewModel_Factory.create(provideApplicationProvider);

      this.scanFailedParcelViewModelProvider = ScanFailedParcelViewModel_Factory.create(waypointRepositoryProvider, provideApplicationProvider);

    }
  }
}
