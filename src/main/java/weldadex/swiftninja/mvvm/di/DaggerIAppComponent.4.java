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
import yd.f_2;

public final class DaggerIAppComponent {

  /**
   * Holds one f_2 field per binding. initialize2 fills them in an order where every input is
   * assigned before it is captured.
   */
  private static final class IAppComponentImpl implements IAppComponent {
    private f_2 bindThreadExecutorProvider;

    private f_2 devMenuViewModelProvider;

    private f_2 providePostExecutionThreadProvider;

    private f_2 parcelGroupTrackingIdRepositoryProvider;

    private f_2 getFailureReasonsUseCaseProvider;

    private f_2 failureReasonSelectionViewModelProvider;

    private f_2 fcmTokenRegistrationUtilProvider;

    private f_2 paySchemeRepositoryImplProvider;

    private f_2 earningTransformerIDProvider;

    private f_2 extraDetailRepositoryProvider;

    private f_2 provideDriverInfoRepositoryProvider;

    private f_2 providePostcodebucketsRepositoryProvider;

    private f_2 provideInboxMessageRepositoryProvider;

    private f_2 instructionUseCaseProvider;

    private f_2 provideNVSharedPreferencesRepositoryProvider;

    private f_2 getParcelPhotosUseCaseProvider;

    private f_2 provideCallToActionRepositoryProvider;

    private f_2 deliveryAttemptUseCaseImplProvider;

    private f_2 provideOkHttpProvider;

    private f_2 dataUploadProvider;

    private f_2 provideFusedLocationProvider;

    private f_2 loginAkiraViewModelProvider;

    private f_2 providePodRepositoryProvider;

    private f_2 provideFailedApiRequestRepositoryProvider;

    private f_2 provideJobRepositoryProvider;

    private f_2 earningItemTransformerProvider;

    private f_2 getNotificationCreatorProvider;

    private f_2 provideDpZoneRepositoryProvider;

    private f_2 provideLockedDeliveryJobRepositoryProvider;

    private f_2 pickupStatusViewModelProvider;

    private f_2 provideClawbackDataSingletonProvider;

    private f_2 locationUpdateProvider;

    private f_2 myPerformanceNewViewModelProvider;

    private f_2 provideCttApiProvider;

    private f_2 provideAuthApiProvider;

    private f_2 monthlyEarningUseCaseProvider;

    private f_2 popSuccessParcelsViewModelProvider;

    private f_2 myEarningViewModelProvider;

    private f_2 myPerformanceViewModelProvider;

    private f_2 provideMyEarningRepositoryProvider;

    private f_2 getDriverInfoUseCaseProvider;

    private f_2 handoversUseCaseProvider;

    private f_2 handoverPhotoUseCaseProvider;

    private f_2 provideDeliveryAttemptSingletonProvider;

    private f_2 provideFcmServiceTokenUploaderProvider;

    private f_2 provideParcelPhotoRepositoryProvider;

    private f_2 provideAttemptScenarioRepositoryProvider;

    private f_2 podJobParcelRepositoryProvider;

    private f_2 photoAttachmentViewModelProvider;

    private f_2 provideDeliveryWindowPredictionRepositoryProvider;

    private f_2 provideContactVerificationDialogsManagerProvider;

    private f_2 densityChangeUseCaseProvider;

    private f_2 pickQRCodeAkiraViewModelProvider;

    private f_2 inputFailureReasonRequirementsViewModelProvider;

    private f_2 popSignatureViewModelProvider;

    private f_2 provideObjectBoxStoreProvider;

    private f_2 provideAnalyticsInstanceProvider;

    private f_2 pickVerificationViewModelProvider;

    private f_2 getBusProvider;

    private f_2 provideMultiPieceShipmentRepositoryProvider;

    private f_2 provideFailureReasonRequirementRepositoryProvider;

    private f_2 driverSuspensionUseCaseImplProvider;

    private f_2 earningHistoryUseCaseProvider;

    private f_2 provideDataUploadDispatcherProvider;

    private f_2 galleryStylePhotoAttachmentViewModelProvider;

    private f_2 provideDsApiProvider;

    private f_2 provideParcelRepositoryProvider;

    private f_2 deliveryStatusViewModelProvider;

    private f_2 handoverRepositoryProvider;

    private f_2 getWaypointPhotosUseCaseProvider;

    private f_2 getNvNotificationCreatorProvider;

    private f_2 messageTemplateRepositoryProvider;

    private f_2 providePhotoPodRepositoryProvider;

    private f_2 provideLMNavigatorProvider;

    private f_2 provideNavigatorProvider;

    private f_2 provideApplicationProvider;

    private f_2 provideFirebaseRemoteConfigProvider;

    private f_2 providePodJobRepositoryProvider;

    private f_2 getRestClientProvider;

    private f_2 provideContextProvider;

    private f_2 provideLokaliseResourcesProvider;

    private f_2 getRestClientGlobalProvider;

    private f_2 provideDialogExtensionProvider;

    private f_2 provideDPJobRepositoryProvider;

    private f_2 getRestCttProvider;

    private f_2 parcelGroupRepositoryProvider;

    private f_2 provideFailureReasonRepositoryProvider;

    private f_2 provideGsonProvider;

    private f_2 provideHandoverPhotoRepositoryProvider;

    private f_2 providePostalCodeAddressRepositoryProvider;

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
      this.getRestClientProvider = yd.c.b(AppModule_GetRestClientFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider));

      this.provideDsApiProvider = yd.c.b(ApiModule_ProvideDsApiFactory.create(apiModuleParam, getRestClientProvider));

      this.getRestCttProvider = yd.c.b(AppModule_GetRestCttFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider));

      this.provideCttApiProvider = yd.c.b(ApiModule_ProvideCttApiFactory.create(apiModuleParam, getRestCttProvider));

      // Needs provideDsApiProvider and provideCttApiProvider, so it stays below the four lines
      // that build them. Unlike the repositories around it, it is stored straight from its factory
      // without yd.c.b. Many later lines capture this field, including the route repository,
      // dataUploadProvider, submitPodUseCaseImplProvider and the summary view models, so it must
      // be assigned before all of them.
      this.waypointRepositoryProvider = WaypointRepository_Factory.create(provideCallToActionRepositoryProvider, provideParcelRepositoryProvider, provideJobRepositoryProvider, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, parcelGroupTrackingIdRepositoryProvider, extraDetailRepositoryProvider, parcelGroupRepositoryProvider, provideDPJobRepositoryProvider, provideMultiPieceShipmentRepositoryProvider, provideDsApiProvider, provideCttApiProvider, getBusProvider);

      // Only this outer factory passes through yd.c.b; the waypointRepositoryProvider it captures
      // does not.
      this.provideRouteRepositoryProvider = yd.c.b(AppModule_ProvideRouteRepositoryFactory.create(appModuleParam, waypointRepositoryProvider, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideFirebaseRemoteConfigProvider = yd.c.b(AppModule_ProvideFirebaseRemoteConfigFactory.create(appModuleParam));

      this.provideClawbackDataSingletonProvider = yd.c.b(AppModule_ProvideClawbackDataSingletonFactory.create(appModuleParam));

      // The auth API uses this global client, which takes no shared-preferences provider, unlike
      // the DS and CTT clients above.
      this.getRestClientGlobalProvider = yd.c.b(AppModule_GetRestClientGlobalFactory.create(appModuleParam));

      this.provideAuthApiProvider = yd.c.b(ApiModule_ProvideAuthApiFactory.create(apiModuleParam, getRestClientGlobalProvider));

      // This repository and most of those below take the same three inputs: the drive database,
      // the ObjectBox store and the NV shared preferences.
      this.provideScanRepositoryProvider = yd.c.b(AppModule_ProvideScanRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      providePostalCodeAddressRepositoryProvider = yd.c.b(AppModule_ProvidePostalCodeAddressRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideWaypointSessionDataRepositoryProvider = yd.c.b(AppModule_ProvideWaypointSessionDataRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideDeliveryWindowPredictionRepositoryProvider = yd.c.b(AppModule_ProvideDeliveryWindowPredictionRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      providePostcodebucketsRepositoryProvider = yd.c.b(AppModule_ProvidePostcodebucketsRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideRouteSettingRepositoryProvider = yd.c.b(AppModule_ProvideRouteSettingRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideLockedDeliveryJobRepositoryProvider = yd.c.b(AppModule_ProvideLockedDeliveryJobRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideWaypointPhotoRepositoryProvider = yd.c.b(AppModule_ProvideWaypointPhotoRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      messageTemplateRepositoryProvider = yd.c.b(MessageTemplateRepository_Factory.create(provideDsApiProvider, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      providePodJobRepositoryProvider = yd.c.b(AppModule_ProvidePodJobRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      // Stored without yd.c.b, unlike providePodJobRepositoryProvider just above. The pod
      // repository, dataUploadProvider and submitPodUseCaseImplProvider all capture this field.
      podJobParcelRepositoryProvider = PodJobParcelRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);

      // Takes providePodJobRepositoryProvider and podJobParcelRepositoryProvider, so both lines
      // above must come first.
      providePodRepositoryProvider = yd.c.b(AppModule_ProvidePodRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, providePodJobRepositoryProvider, podJobParcelRepositoryProvider));

      this.provideDeliveryAttemptSingletonProvider = yd.c.b(AppModule_ProvideDeliveryAttemptSingletonFactory.create(appModuleParam));

      this.providesIoDispatcherProvider = yd.c.b(AppModule_ProvidesIoDispatcherFactory.create(appModuleParam));

      provideInboxMessageRepositoryProvider = yd.c.b(AppModule_ProvideInboxMessageRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.getNvNotificationCreatorProvider = yd.c.b(AppModule_GetNvNotificationCreatorFactory.create(appModuleParam));

      // Wraps the NV notification creator, so getNvNotificationCreatorProvider must be set on the
      // line before.
      this.getNotificationCreatorProvider = yd.c.b(AppModule_GetNotificationCreatorFactory.create(appModuleParam, getNvNotificationCreatorProvider));

      this.providePhotoPodRepositoryProvider = yd.c.b(AppModule_ProvidePhotoPodRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideParcelPhotoRepositoryProvider = yd.c.b(AppModule_ProvideParcelPhotoRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideDataUploadDispatcherProvider = yd.c.b(AppModule_ProvideDataUploadDispatcherFactory.create(appModuleParam));

      this.provideContextProvider = yd.c.b(AppModule_ProvideContextFactory.create(appModuleParam));

      // Needs provideContextProvider from the line above.
      this.provideLokaliseResourcesProvider = yd.c.b(AppModule_ProvideLokaliseResourcesFactory.create(appModuleParam, provideContextProvider));

      provideHandoverPhotoRepositoryProvider = yd.c.b(AppModule_ProvideHandoverPhotoRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      // The two handover use cases take the same executor pair, bindThreadExecutorProvider and
      // providePostExecutionThreadProvider, as the other use cases below. Both must be built
      // before dataUploadProvider captures them.
      handoverPhotoUseCaseProvider = HandoverPhotoUseCase_Factory.create(provideHandoverPhotoRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      handoverRepositoryProvider = HandoverRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);

      handoversUseCaseProvider = HandoversUseCase_Factory.create(handoverRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      this.provideApplicationProvider = yd.c.b(AppModule_ProvideApplicationFactory.create(appModuleParam));

      // Depends on provideApplicationProvider, which is assigned on the line before.
      this.provideOkHttpProvider = yd.c.b(AppModule_ProvideOkHttpFactory.create(appModuleParam, provideApplicationProvider));

      // This is the widest provider here, with 21 inputs. Every input that this method assigns is
      // set above this line, including both handover use cases, OkHttp and the pod job
      // repositories. Moving this line up would pass null for any input not yet assigned.
      this.dataUploadProvider = yd.c.b(DataUpload_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, getBusProvider, providesDriveDatabaseProvider, provideJobRepositoryProvider, waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, providePhotoPodRepositoryProvider, provideParcelPhotoRepositoryProvider, providePodRepositoryProvider, provideDataUploadDispatcherProvider, providesIoDispatcherProvider, provideGsonProvider, provideAnalyticsInstanceProvider, getNvNotificationCreatorProvider, provideLokaliseResourcesProvider, handoverPhotoUseCaseProvider, handoversUseCaseProvider, provideOkHttpProvider, providePodJobRepositoryProvider, podJobParcelRepositoryProvider));

      provideFailureReasonRepositoryProvider = yd.c.b(AppModule_ProvideFailureReasonRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideFailureReasonRequirementRepositoryProvider = yd.c.b(AppModule_ProvideFailureReasonRequirementRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.providePudoPickupSingletonProvider = yd.c.b(AppModule_ProvidePudoPickupSingletonFactory.create(appModuleParam));

      provideDriverInfoRepositoryProvider = yd.c.b(AppModule_ProvideDriverInfoRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideDpZoneRepositoryProvider = yd.c.b(AppModule_ProvideDpZoneRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      provideFailedApiRequestRepositoryProvider = yd.c.b(AppModule_ProvideFailedApiRequestRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideFusedLocationProvider = yd.c.b(AppModule_ProvideFusedLocationProviderFactory.create(appModuleParam));

      // Requires provideFusedLocationProvider and provideContextProvider, both assigned above.
      this.locationUpdateProvider = yd.c.b(LocationUpdate_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideFusedLocationProvider, provideContextProvider));

      this.provideAttemptScenarioRepositoryProvider = yd.c.b(AppModule_ProvideAttemptScenarioRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      this.provideRouteWaypointsSequenceRepositoryProvider = yd.c.b(AppModule_ProvideRouteWaypointsSequenceRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));

      // Stored without yd.c.b. provideLMNavigatorProvider captures it next, and
      // provideNavigatorProvider in turn captures the LM navigator, so these three lines must keep
      // this order.
      this.deliveryAttemptUseCaseImplProvider = DeliveryAttemptUseCaseImpl_Factory.create(provideDeliveryAttemptSingletonProvider, provideDsApiProvider);

      this.provideLMNavigatorProvider = yd.c.b(AppModule_ProvideLMNavigatorFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider, deliveryAttemptUseCaseImplProvider));

      this.provideNavigatorProvider = yd.c.b(AppModule_ProvideNavigatorFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider, provideLMNavigatorProvider));

      this.provideFcmServiceTokenUploaderProvider = yd.c.b(AppModule_ProvideFcmServiceTokenUploaderFactory.create(appModuleParam, getBusProvider, provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider));

      this.providesHandlerFactoryProvider = yd.c.b(AppModule_ProvidesHandlerFactoryFactory.create(appModuleParam));

      this.providesNotificationCreatorFactoryProvider = yd.c.b(AppModule_ProvidesNotificationCreatorFactoryFactory.create(appModuleParam));

      this.provideDialogExtensionProvider = yd.c.b(AppModule_ProvideDialogExtensionFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider));

      // Uses the DS API, the auth API and the fused location provider, all set earlier.
      this.provideContactVerificationDialogsManagerProvider = yd.c.b(AppModule_ProvideContactVerificationDialogsManagerFactory.create(appModuleParam, provideDsApiProvider, provideAuthApiProvider, provideNVSharedPreferencesRepositoryProvider, provideFusedLocationProvider));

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
      this.provideMyEarningRepositoryProvider = yd.c.b(AppModule_ProvideMyEarningRepositoryFactory.create(appModuleParam, provideCttApiProvider));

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
