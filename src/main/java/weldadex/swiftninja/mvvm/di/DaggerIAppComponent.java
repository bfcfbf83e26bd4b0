package weldadex.swiftninja.mvvm.di;

import app.navigation.IntentNavigator;
import io.objectbox.BoxStore;
import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.data.source.singleton.ClawbacksSessionDataHolder;
import weldadex.swiftninja.core.mvvm.data.source.singleton.DeliveryAttemptSessionHolder;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCaseImpl;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.di.modules.ApiModule;
import weldadex.swiftninja.mvvm.di.modules.AppModule;
import weldadex.swiftninja.mvvm.di.modules.DomainModule;
import weldadex.swiftninja.mvvm.di.modules.UIModule;
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.CodLimitUseCaseImpl;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.DeliveryScanComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import app.prefs.PrefsStore;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DriverInfoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.HandoverPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.InboxMessageUseCase;
import weldadex.swiftninja.core.mvvm.repository.DeliveryWindowPredictionRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.interactors.impl.DeliverySettingsInteractorImpl;
import weldadex.swiftninja.interactors.impl.DeliverySettingsInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl;
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl_Factory;
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository;
import weldadex.swiftninja.mvvm.data.repository.PostcodeBucketRepository;
import weldadex.swiftninja.mvvm.domain.usecase.DensityChangeUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.DpJobUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.EarningHistoryUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelByTrackingIdUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase;
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentViewModel;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuViewModel;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningTransformerID;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.DeliveryScanUseCase;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupTrackingIdRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository_Factory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_GetBusFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_GetServiceManagerFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideAnalyticsInstanceFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideCallToActionRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideDPJobRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideGsonFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideJobRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideMultiPieceShipmentRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideNVSharedPreferencesRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideObjectBoxStoreFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideParcelRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideSharedPreferencesRepoistoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidesAppExecutorsFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidesDriveDatabaseFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidesFragmentHandler$app_globalReleaseFactory;
import weldadex.swiftninja.mvvm.di.modules.DomainModule_BindThreadExecutorFactory;
import weldadex.swiftninja.mvvm.di.modules.UIModule_ProvidePostExecutionThreadFactory;
import uithread.UiThread_Factory;
import executor.JobExecutor_Factory;
import dagger.internal.DoubleCheck;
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
import weldadex.swiftninja.mvvm.di.modules.ApiModule_ProvideAuthApiFactory;
import weldadex.swiftninja.mvvm.di.modules.ApiModule_ProvideCttApiFactory;
import weldadex.swiftninja.mvvm.di.modules.ApiModule_ProvideDsApiFactory;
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
import app.remoteconfig.RemoteConfigSync_Factory;
import app.interactor.InboxPresenter_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.InvalidAttemptRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.SurveyRepository_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.AttemptScenarioUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.FailureReasonRequirementUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatMessageUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCaseImpl_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCaseImpl_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCaseImpl_Factory;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase_Factory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideChatMessagePaginationInteractorFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideChatMessageRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideChatPaginationInteractorFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideChatRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideParticipantChatRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidePenaltiesRepositoryFactory;
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredViewModel;
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredViewModel_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.CodLimitUseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.PostcodeSequenceUseCase_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory_Factory;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentViewModel;
import weldadex.swiftninja.mvvm.ui.camerax.CameraXViewModel;
import weldadex.swiftninja.mvvm.ui.camerax.CameraXViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraViewModel;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureViewModel;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueViewModel;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2ViewModel;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2ViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerViewModel;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.PostcodeSequenceModelTransformer_Factory;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.PostcodeSequencingViewModel;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.PostcodeSequencingViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelViewModel;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelViewModel;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonViewModel;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxUseCaseImpl_Factory;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxViewModel;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageViewModel;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealViewModel;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsViewModel;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningViewModel;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionViewModel;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceNewViewModel;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceViewModel;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardViewModel;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionViewModel;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationViewModel;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusViewModel;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelViewModel;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeViewModel;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusViewModel;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListViewModel;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQRCodeAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.PudoPickupQrCodeInViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.PudoPickupQrCodeInViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.ScanStampViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.ScanStampViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2ViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.DeliveryScanUseCase_Factory;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.PickupScanUseCase_Factory;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverViewModel;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverViewModel;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryViewModel;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverViewModel;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeViewModel;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayViewModel;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewViewModel;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialViewModel;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingViewModel;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewModel;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2ViewModel;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2ViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2ViewModel;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2ViewModel_Factory;
import dagger.internal.MapProviderFactory;
import app.presenter.MainPresenter;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository;
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.interactors.impl.CashToCollectInteractorImpl;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService;
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService_MembersInjector;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab;
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.CashToCollectPresenterImpl;
import weldadex.swiftninja.presenters.impl.CashToCollectPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ChatMessagePaginationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ChatMessagePaginationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ChatPaginationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ChatPaginationPresenterImpl_MembersInjector;
import weldadex.swiftninja.services.AppSettingsDownloadService;
import weldadex.swiftninja.services.AppSettingsDownloadService_MembersInjector;
import weldadex.swiftninja.services.AppVersionUpdateService;
import weldadex.swiftninja.services.AppVersionUpdateService_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.views.activities.BaseActivity;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.DeliveryScanActivity;
import weldadex.swiftninja.views.activities.DeliveryScanActivity_MembersInjector;
import weldadex.swiftninja.views.activities.DeliveryScanConfirmationActivity;
import weldadex.swiftninja.views.activities.DeliveryScanConfirmationActivity_MembersInjector;
import weldadex.swiftninja.workmanager.workers.DataUploadWorker;
import contract.ChatContract;
import contract.ChatListContract;
import weldadex.swiftninja.services.managers.IServiceManager;
import worker.DataUploadWorker_MembersInjector;
import worker.DataUploadAndLocationWorker_MembersInjector;
import weldadex.swiftninja.workmanager.workers.DataUploadAndLocationWorker;
import helper.WorkerHelper;
import adapters.ActivityFieldInjector;
import adapters.DrawerMenuAdapter;
import app.navigation.DeliveryAttemptNavigator;
import app.presenter.DependencyInjector;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.DeliverySettingsAddPhotoPresenterImpl;
import weldadex.swiftninja.presenters.impl.DeliverySettingsAddPhotoPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl;
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl_MembersInjector;
import weldadex.swiftninja.views.activities.DistributionPointActivity;
import weldadex.swiftninja.views.activities.DistributionPointActivityMembersInjector;
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivity;
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivityMembersInjector;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivityMembersInjector;
import weldadex.swiftninja.views.activities.FailureConfirmationActivity;
import weldadex.swiftninja.views.activities.FailureConfirmationActivityMembersInjector;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivityMembersInjector;
import weldadex.swiftninja.core.utils.factories.HandlerFactory;
import weldadex.swiftninja.interactors.impl.FailureReasonPickupInteractorImpl;
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl;
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailureReasonPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureReasonPickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.GrabPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.GrabPickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.interactors.impl.GrabPickupInteractorImpl;
import weldadex.swiftninja.interactors.impl.GrabPickupInteractorImpl_Factory;
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl_MembersInjector;
import weldadex.swiftninja.services.FcmService;
import weldadex.swiftninja.services.WaypointSyncService;
import weldadex.swiftninja.services.WaypointSyncService_MembersInjector;
import weldadex.swiftninja.services.FcmService_MembersInjector;
import weldadex.swiftninja.utils.factories.NotificationCreatorFactory;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.HomeActivityMembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.interactors.impl.MY711ParcelInteractorImpl;
import weldadex.swiftninja.mvvm.dialogs.FragmentHandler;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.HomePresenterImpl;
import weldadex.swiftninja.presenters.impl.HomePresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.MY711ParcelPresenterImpl;
import weldadex.swiftninja.presenters.impl.MY711ParcelPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.GrabParcelPresenterImpl;
import weldadex.swiftninja.presenters.impl.GrabParcelPresenterImpl_MembersInjector;
import weldadex.swiftninja.interactors.impl.GrabParcelInteractorImpl;
import weldadex.swiftninja.interactors.impl.GrabParcelInteractorImpl_Factory;
import weldadex.swiftninja.presenters.impl.ScanRemovePresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanRemovePresenterImpl_MembersInjector;
import weldadex.swiftninja.rest.NVRetrofitInterceptor;
import weldadex.swiftninja.rest.NVRetrofitInterceptor_MembersInjector;
import weldadex.swiftninja.services.GrabOrderQuotationService;
import weldadex.swiftninja.services.GrabOrderQuotationService_MembersInjector;
import weldadex.swiftninja.services.OrderQuotationService;
import weldadex.swiftninja.services.OrderQuotationService_MembersInjector;
import weldadex.swiftninja.services.datauploadandlocation.DataUploadAndLocationUpdatesService;
import weldadex.swiftninja.services.datauploadandlocation.DataUploadAndLocationUpdatesService_MembersInjector;
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabOrderPhotosFragment;
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabOrderPhotosFragment_MembersInjector;
import weldadex.swiftninja.mvvm.utils.MixPanelHelper;
import android.content.Context;
import weldadex.swiftninja.services.LoadUnreadMessageCountService;
import weldadex.swiftninja.services.LoadUnreadMessageCountService_MembersInjector;
import weldadex.swiftninja.services.LocationForegroundService;
import weldadex.swiftninja.services.LocationForegroundService_MembersInjector;
import weldadex.swiftninja.services.LogoutService;
import weldadex.swiftninja.services.LogoutService_MembersInjector;
import weldadex.swiftninja.views.activities.MY711PickupActivity;
import weldadex.swiftninja.views.activities.MY711PickupActivityMembersInjector;
import weldadex.swiftninja.workmanager.workers.LocationWorker;
import workers.LocationWorkerMembersInjector;
import app.network.AuthHeaderInterceptor;
import app.network.NVRetrofitInterceptorInjector;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip.MonthlyPayslipFragment;
import weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip.MonthlyPayslipFragment_MembersInjector;
import weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip.MonthlyPayslipViewModel;
import weldadex.swiftninja.mvvm.ui.myearning.items.views.DailyBonusCardViewHolderFactory;
import weldadex.swiftninja.mvvm.ui.myearning.items.views.MonthTotalEarningViewHolderFactory;
import weldadex.swiftninja.mvvm.ui.myearning.items.views.ParcelTypeCardItemViewHolderFactory;
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType;
import weldadex.swiftninja.mvvm.subcomponent.items.views.base.ItemViewHolderFactory;
import weldadex.swiftninja.mvvm.ui.myearning.providers.EarningItemsViewHolderProvider;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew_MembersInjector;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.MY711PickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.MY711PickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PhotoGalleryPresenterImpl;
import weldadex.swiftninja.presenters.impl.PhotoGalleryPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl_MembersInjector;
import weldadex.swiftninja.receiver.NetworkChangeReceiver;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor_MembersInjector;
import weldadex.swiftninja.utils.NetworkQualityListener;
import weldadex.swiftninja.utils.NetworkQualityListener_MembersInjector;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivityMembersInjector;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivityMembersInjector;
import app.dialog.ParcelValidationDialog;
import app.dialog.ParcelValidationDialogInjector;
import receiver.NetworkChangeReceiverInjector;
import weldadex.swiftninja.NVDriverApplication_MembersInjector;
import weldadex.swiftninja.interactors.impl.RecipientDetailsInteractorImpl;
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog;
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog_MembersInjector;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl;
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl;
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl;
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl_MembersInjector;
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity;
import weldadex.swiftninja.views.activities.PlacedAtLocationInjector;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.ReceiptActivityMembersInjector;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import app.drawer.DrawerMembersInjector;
import weldadex.swiftninja.interactors.impl.RouteSelectionInteractorImpl;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator_MembersInjector;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl;
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl_MembersInjector;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor_MembersInjector;
import weldadex.swiftninja.views.activities.RouteSelectionV2ActivityMembersInjector;
import weldadex.swiftninja.views.activities.RouteSelectionV2Activity;
import weldadex.swiftninja.views.activities.SyncPodListActivity;
import weldadex.swiftninja.views.activities.SyncPodListActivityMembersInjector;
import app.dialog.MapTourDialogMembersInjector;
import dagger.internal.Factory;
import com.google.android.gms.location.FusedLocationProviderClient;
import weldadex.swiftninja.core.mvvm.data.repository.InvalidAttemptRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository_MembersInjector;
import weldadex.swiftninja.interactors.impl.MY711ParcelInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.MY711PickupInteractorImpl;
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl;
import weldadex.swiftninja.interactors.impl.WaypointDetailsInteractorImpl;
import weldadex.swiftninja.mvvm.domain.usecase.InstructionUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity_MembersInjector;
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl;
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl;
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl_MembersInjector;
import java.util.Map;
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesActivity;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity;
import weldadex.swiftninja.mvvm.ui.scan.akira.ScanAndDisplayActivityV2;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.remoteconfig.RemoteConfigSync;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupTrackingIdRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PaySchemeRepositoryImpl;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository;
import weldadex.swiftninja.core.mvvm.data.source.sessions.PudoPickupAttemptSessionHolder;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteSettingRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCaseImpl;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCaseImpl;
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCaseImpl;
import weldadex.swiftninja.interactors.impl.PhotoGalleryInteractorImpl;
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.ReceiptInteractorImpl;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl_Factory;
import weldadex.swiftninja.mvvm.domain.usecase.MonthlyEarningUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.ParcelFailureReasonUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.PostcodeSequenceUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.PostcodeSequenceModelTransformer;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.PickupScanUseCase;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.PickupScanComponent;
import adapters.DrawerAdapter;
import weldadex.swiftninja.core.mvvm.data.repository.SurveyRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;
import weldadex.swiftninja.interactors.impl.DeliverySettingsAddPhotoInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureConfirmationInteractorImpl;
import weldadex.swiftninja.interactors.impl.PlacedAtLocationInteractorImpl;
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl_Factory;
import weldadex.swiftninja.mvvm.dialogs.codPayment.CodPaymentViewModel;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.TodayEarningUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointSessionDataUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCaseImpl;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCaseImpl;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.ValidateVehicleNumberViewModel;
import weldadex.swiftninja.mvvm.ui.route.RouteListAdapter;
import app.drawer.SidePanelMenu;
import app.dialog.MapTourDialog;
import app.interactor.InboxPresenter;
import app.delivery.AgeConfirmationFragment;
import app.delivery.RecipientDetailsFragment;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailViewModel;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity_MembersInjector;
import weldadex.swiftninja.views.activities.DeliverySettingsActivityMembersInjector;
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivityMembersInjector;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity_MembersInjector;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivityMembersInjector;
import weldadex.swiftninja.views.activities.DeliveryScanActivityMembersInjector;
import weldadex.swiftninja.views.activities.WaypointDetailsActivityMembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.PenaltiesRepositoryImpl;
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyViewModel;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesViewModel;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.scan.akira.ScanAndDisplayActivityV2_MembersInjector;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity_MembersInjector;

/**
 * Holds no state and cannot be instantiated; builder() is the only entry point for getting an
 * IAppComponent.
 */
public final class DaggerIAppComponent {
    private DaggerIAppComponent() {}

    /**
     * Each call returns a fresh Builder, so module settings never leak from one component build
     * into another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the four modules the component needs. Only AppModule must be supplied by the
     * caller; the other three fall back to no-argument instances inside build().
     */
    public static final class Builder {
        private ApiModule apiModule;

        private AppModule appModule;

        private DomainModule domainModule;

        private UIModule uIModule;

        /**
         * Private so that builders only come from DaggerIAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * A null module is rejected here with an exception rather than being silently replaced by
         * a default later in build(). Calling this again replaces the previous module.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * AppModule has no default, so this setter must be called before build(), or build()
         * throws.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * The AppModule check runs before any default module is created, so a missing AppModule
         * fails fast without constructing anything else. The builder keeps its modules after
         * building, so a second build() call makes a separate component that shares the same
         * module instances.
         */
        public IAppComponent build() {
            // Throws when appModule is still null, naming AppModule.class in the error.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Only a module that was never set is defaulted here; a module passed through
            // apiModule() is always used as given.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (domainModule == null) {
                this.domainModule = new DomainModule();
            }
            if (uIModule == null) {
                this.uIModule = new UIModule();
            }
            // The argument order is appModule, apiModule, domainModule, uIModule. This differs
            // from the field order, so any change must follow the IAppComponentImpl constructor.
            return new IAppComponentImpl(appModule, apiModule, domainModule, uIModule);
        }

        /**
         * Same null rule as the other setters: null throws immediately instead of selecting the
         * default DomainModule.
         */
        public Builder domainModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }

        /**
         * Same null rule as the other setters: null throws immediately instead of selecting the
         * default UIModule.
         */
        public Builder uIModule(UIModule uIModule) {
            this.uIModule = Preconditions.checkNotNull(uIModule);
            return this;
        }
    }

    /**
     * The component graph. Every binding is reached through a Provider field or one of the private
     * factory methods below. A factory method builds a new object on each call, while the Provider
     * fields decide for themselves whether get() hands back a shared instance.
     */
    private static final class IAppComponentImpl implements IAppComponent {
        /**
         * A self-reference kept in a field so that nested factories and subcomponents built from
         * this component can be handed the parent graph.
         */
        private final IAppComponentImpl iAppComponentImpl = this;

        /**
         * The Provider fields are raw-typed, so every get() result is cast at the call site. A
         * binding of the wrong type fails with ClassCastException when it is first requested, not
         * when the component is built.
         */
        private Provider appealReasonRepositoryProvider;

        private Provider attemptScenarioUseCaseProvider;

        private Provider baseActivityInteractorImplProvider;

        /**
         * Each provider is stored untyped, so every get() result is cast at the point of use. A
         * provider that returns the wrong type fails with ClassCastException only when a method that
         * reads it runs. A field left unassigned is null and fails with NullPointerException on first
         * use.
         */
        private Provider bindThreadExecutorProvider;

        private Provider cameraActivitySubcomponentFactoryProvider;

        private Provider cameraXViewModelProvider;

        private Provider chatMessagePaginationActivitySubcomponentFactoryProvider;

        private Provider clawbackDetailActivitySubcomponentFactoryProvider;

        private Provider clawbackListActivitySubcomponentFactoryProvider;

        private Provider clawbackListViewModelProvider;

        private Provider clawbackUseCaseImplProvider;

        private Provider codLimitUseCaseImplProvider;

        private Provider confirmationForHandoverActivitySubcomponentFactoryProvider;

        private Provider confirmationForHandoverViewModelProvider;

        /**
         * All of these fields must be assigned before any inject method runs. Otherwise get() is
         * called on a null field and throws NullPointerException. Each value from get() is cast to
         * the type of the slot it fills. A source that yields a different type fails with
         * ClassCastException at injection time, not at compile time.
         */
        private Provider dataUploadProvider;

        private Provider declarationForHandoverActivitySubcomponentFactoryProvider;

        private Provider declarationForHandoverViewModelProvider;

        private Provider deliveryAttemptUseCaseImplProvider;

        private Provider deliveryScanActivitySubcomponentFactoryProvider;

        private Provider deliveryScanUseCaseProvider;

        private Provider deliverySettingsActivitySubcomponentFactoryProvider;

        private Provider deliveryStatusActivitySubcomponentFactoryProvider;

        private Provider deliveryStatusViewModelProvider;

        private Provider densityChangeUseCaseProvider;

        private Provider detailMessageActivitySubcomponentFactoryProvider;

        private Provider detailMessageViewModelProvider;

        private Provider devMenuAkiraActivitySubcomponentFactoryProvider;

        private Provider devMenuViewModelProvider;

        private Provider distributionPointPickupActivitySubcomponentFactoryProvider;

        private Provider driverSuspensionUseCaseImplProvider;

        private Provider earningHistoryUseCaseProvider;

        private Provider earningItemTransformerProvider;

        private Provider earningTransformerIDProvider;

        private Provider editSequenceV2ActivitySubcomponentFactoryProvider;

        private Provider editSequenceV2UseCaseImplProvider;

        private Provider editSequenceV2ViewModelProvider;

        /**
         * Holds ExtraDetailRepository_Factory directly, without DoubleCheck.provider.
         */
        private Provider extraDetailRepositoryProvider;

        private Provider failedParcelsListActivitySubcomponentFactoryProvider;

        private Provider failedParcelsListViewModelProvider;

        /**
         * This field and failureReasonSelectionActivitySubcomponentFactoryProvider belong to different
         * activities. FailureReasonActivity and FailureReasonSelectionActivity sit in different
         * packages, and each must stay mapped to its own field.
         */
        private Provider failureReasonActivitySubcomponentFactoryProvider;

        private Provider failureReasonRequirementUseCaseProvider;

        private Provider failureReasonSelectionActivitySubcomponentFactoryProvider;

        private Provider failureReasonSelectionViewModelProvider;

        private Provider fcmTokenRegistrationUtilProvider;

        private Provider galleryStylePhotoAttachmentActivitySubcomponentFactoryProvider;

        private Provider galleryStylePhotoAttachmentViewModelProvider;

        private Provider galleryViewPagerActivitySubcomponentFactoryProvider;

        private Provider galleryViewPagerViewModelProvider;

        /**
         * Every provider below is read with get() at the moment a routine runs, not when the component
         * is built. Each result is cast to the field's type, so a provider wired to the wrong type
         * fails here with ClassCastException, not at startup.
         */
        private Provider getBusProvider;

        private Provider getChatMessageUseCaseProvider;

        private Provider getChatUseCaseProvider;

        private Provider getChatsUseCaseProvider;

        private Provider getDriverInfoUseCaseProvider;

        private Provider getFailureReasonsUseCaseProvider;

        /**
         * Read as the NotificationCreator interface by the presenter routine. DataUploadWorker draws
         * NVNotificationCreator from getNvNotificationCreatorProvider instead, so the two providers
         * are not interchangeable.
         */
        private Provider getNotificationCreatorProvider;

        private Provider getNvNotificationCreatorProvider;

        private Provider getParcelPhotosUseCaseProvider;

        private Provider getRestClientGlobalProvider;

        private Provider getRestClientProvider;

        private Provider getRestCttProvider;

        /**
         * The provider fields are read on every injection. If one is still null, each inject
         * method that reads it throws NullPointerException at that step. The fields set before
         * that step stay set, so the instance is left partly injected.
         */
        private Provider getServiceManagerProvider;

        private Provider getWaypointPhotosUseCaseProvider;

        private Provider groupByPostcodeUseCaseProvider;

        private Provider guidedPodFailParcelActivitySubcomponentFactoryProvider;

        private Provider guidedPodFailParcelViewModelProvider;

        private Provider guidedPodSuccessParcelActivitySubcomponentFactoryProvider;

        private Provider guidedPodSuccessParcelViewModelProvider;

        private Provider handoverPhotoUseCaseProvider;

        private Provider handoverRepositoryProvider;

        private Provider handoverSummaryActivitySubcomponentFactoryProvider;

        private Provider handoverSummaryViewModelProvider;

        private Provider handoverUseCaseProvider;

        private Provider handoversUseCaseProvider;

        private Provider homeInteractorImplProvider;

        private Provider implantManifestFailureReasonActivitySubcomponentFactoryProvider;

        private Provider implantManifestFailureReasonViewModelProvider;

        private Provider implantManifestScanActivitySubcomponentFactoryProvider;

        private Provider inboxUseCaseImplProvider;

        private Provider inboxV2ActivitySubcomponentFactoryProvider;

        private Provider inboxViewModelProvider;

        private Provider inputFailureReasonRequirementsActivitySubcomponentFactoryProvider;

        private Provider inputFailureReasonRequirementsViewModelProvider;

        private Provider instructionActivitySubcomponentFactoryProvider;

        private Provider instructionUseCaseProvider;

        private Provider instructionViewModelProvider;

        private Provider invalidAttemptAppealActivitySubcomponentFactoryProvider;

        private Provider invalidAttemptAppealViewModelProvider;

        private Provider invalidAttemptDetailsActivitySubcomponentFactoryProvider;

        private Provider invalidAttemptDetailsViewModelProvider;

        private Provider invalidAttemptListActivitySubcomponentFactoryProvider;

        private Provider invalidAttemptRepositoryProvider;

        private Provider invalidAttemptUseCaseImplProvider;

        private Provider locationUpdateProvider;

        /**
         * One provider per contributed activity, each yielding that activity's subcomponent factory.
         * The type parameter here must match the factory class built in initialize, or the anonymous
         * get() will not compile.
         */
        private Provider loginAkiraActivitySubcomponentFactoryProvider;

        private Provider loginAkiraViewModelProvider;

        private Provider manualEntryForHandoverActivitySubcomponentFactoryProvider;

        private Provider manualEntryForHandoverViewModelProvider;

        /**
         * Assigned once, near the end of initialize3, after every view model provider it lists.
         * viewModelFactoryProvider reads it straight afterwards, so it must be in place before that
         * line.
         */
        private Provider mapOfClassOfAndProviderOfViewModelProvider;

        private Provider messageTemplateRepositoryProvider;

        private Provider monthlyEarningUseCaseProvider;

        private Provider multiImageCameraActivitySubcomponentFactoryProvider;

        private Provider multiImageCameraViewModelProvider;

        private Provider multiPieceShipmentUseCaseImplProvider;

        private Provider myEarningActivitySubcomponentFactoryProvider;

        private Provider myEarningViewModelProvider;

        private Provider myPenaltyActivitySubcomponentFactoryProvider;

        private Provider myPerformanceActivityNewSubcomponentFactoryProvider;

        /**
         * MyPerformanceActivity and MyPerformanceActivityNew are distinct classes and distinct keys. A
         * swap between these two fields in the map would not be caught by the compiler.
         */
        private Provider myPerformanceActivitySubcomponentFactoryProvider;

        private Provider myPerformanceNewViewModelProvider;

        private Provider myPerformanceViewModelProvider;

        /**
         * Holds the unwrapped ParcelGroupRepository_Factory, the same object given to the job
         * repository.
         */
        private Provider parcelGroupRepositoryProvider;

        /**
         * Holds the unwrapped tracking-id factory. The parcel group factory was built with this same
         * instance.
         */
        private Provider parcelGroupTrackingIdRepositoryProvider;

        private Provider parcelScanAkiraActivitySubcomponentFactoryProvider;

        private Provider parcelScanAkiraViewModelProvider;

        /**
         * Holds ParcelVanInboundRepository_Factory directly. The same object is passed to the parcel
         * repository.
         */
        private Provider parcelVanInboundRepositoryProvider;

        private Provider paySchemeRepositoryImplProvider;

        private Provider penaltyGuidelinesActivitySubcomponentFactoryProvider;

        private Provider photoAttachmentActivitySubcomponentFactoryProvider;

        private Provider photoAttachmentViewModelProvider;

        private Provider photoGalleryActivitySubcomponentFactoryProvider;

        private Provider pickParcelCarouselListAkiraActivitySubcomponentFactoryProvider;

        private Provider pickParcelListAkiraActivitySubcomponentFactoryProvider;

        private Provider pickQRCodeAkiraViewModelProvider;

        private Provider pickQrCodeActivitySubcomponentFactoryProvider;

        private Provider pickQrCodeAkiraActivitySubcomponentFactoryProvider;

        private Provider pickVerificationActivitySubcomponentFactoryProvider;

        private Provider pickVerificationViewModelProvider;

        private Provider pickupManagementActivitySubcomponentFactoryProvider;

        private Provider pickupScanActivitySubcomponentFactoryProvider;

        private Provider pickupScanUseCaseProvider;

        private Provider pickupScanViewModelProvider;

        private Provider pickupStatusActivitySubcomponentFactoryProvider;

        private Provider pickupStatusViewModelProvider;

        private Provider podJobParcelRepositoryProvider;

        private Provider podSignatureActivitySubcomponentFactoryProvider;

        private Provider podSignatureViewModelProvider;

        /**
         * PopSignatureActivity and PodSignatureActivity differ by one letter and come from different
         * packages. Each key must be paired with its own field.
         */
        private Provider popSignatureActivitySubcomponentFactoryProvider;

        private Provider popSignatureViewModelProvider;

        private Provider popSuccessParcelsActivitySubcomponentFactoryProvider;

        private Provider popSuccessParcelsViewModelProvider;

        private Provider postalCodeSequencingActivitySubcomponentFactoryProvider;

        private Provider postcodeSequenceModelTransformerProvider;

        private Provider postcodeSequenceUseCaseProvider;

        private Provider postcodeSequencingViewModelProvider;

        /**
         * From here down, the providers use the raw ComponentProvider type. get() hands back an
         * unchecked value, and the compiler does not check what is assigned to these fields or passed
         * from them. The real element type is set only by the factory stored in initialize.
         */
        private Provider provideAnalyticsInstanceProvider;

        private Provider provideApplicationProvider;

        private Provider provideAttemptScenarioRepositoryProvider;

        private Provider provideAuthApiProvider;

        private Provider provideCallToActionRepositoryProvider;

        private Provider provideChatMessagePaginationInteractorProvider;

        private Provider provideChatMessageRepositoryProvider;

        private Provider provideChatPaginationInteractorProvider;

        private Provider provideChatRepositoryProvider;

        private Provider provideClawbackDataSingletonProvider;

        private Provider provideContactVerificationDialogsManagerProvider;

        private Provider provideContextProvider;

        /**
         * This field supplies the DwsApi instance. Changing what it returns affects both
         * editSequenceV2UseCaseImpl and groupByPostcodeUseCase.
         */
        private Provider provideCttApiProvider;

        private Provider provideDPJobRepositoryProvider;

        private Provider provideDataUploadDispatcherProvider;

        private Provider provideDeliveryAttemptSingletonProvider;

        private Provider provideDeliveryWindowPredictionRepositoryProvider;

        /**
         * provideCttApiProvider is the source for every DwsApi slot in this class.
         */
        private Provider provideDialogExtensionProvider;

        private Provider provideDpZoneRepositoryProvider;

        private Provider provideDriverInfoRepositoryProvider;

        private Provider provideDsApiProvider;

        private Provider provideFailedApiRequestRepositoryProvider;

        private Provider provideFailureReasonRepositoryProvider;

        private Provider provideFailureReasonRequirementRepositoryProvider;

        private Provider provideFcmServiceTokenUploaderProvider;

        private Provider provideFirebaseAnalyticsProvider;

        private Provider provideFirebaseRemoteConfigProvider;

        private Provider provideFusedLocationProvider;

        private Provider provideGsonProvider;

        private Provider provideHandoverPhotoRepositoryProvider;

        private Provider provideInboxMessageRepositoryProvider;

        private Provider provideJobRepositoryProvider;

        private Provider provideLMNavigatorProvider;

        private Provider provideLockedDeliveryJobRepositoryProvider;

        private Provider provideLokaliseResourcesProvider;

        private Provider provideMultiPieceShipmentRepositoryProvider;

        private Provider provideMyEarningRepositoryProvider;

        private Provider provideNVSharedPreferencesRepositoryProvider;

        private Provider provideNavigatorProvider;

        private Provider provideObjectBoxStoreProvider;

        private Provider provideOkHttpProvider;

        private Provider provideParcelPhotoRepositoryProvider;

        /**
         * Cast to ParcelRepository in most builders but to IParcelRepository in
         * scanInteractorImpl, so whatever this provider yields must satisfy both types.
         */
        private Provider provideParcelRepositoryProvider;

        private Provider provideParticipantChatRepositoryProvider;

        private Provider providePenaltiesRepositoryProvider;

        private Provider providePhotoPodRepositoryProvider;

        private Provider providePodJobRepositoryProvider;

        private Provider providePodRepositoryProvider;

        private Provider providePostExecutionThreadProvider;

        private Provider providePostalCodeAddressRepositoryProvider;

        private Provider providePostcodebucketsRepositoryProvider;

        private Provider providePudoPickupSingletonProvider;

        /**
         * Cast to RouteRepository in postcodeSequencingViewModel and routesUseCase and to
         * IRouteRepository in routeListAkiraViewModel and scanInteractorImpl, so the object must
         * fit both.
         */
        private Provider provideRouteRepositoryProvider;

        private Provider provideRouteSettingRepositoryProvider;

        private Provider provideRouteWaypointsSequenceRepositoryProvider;

        private Provider provideScanRepositoryProvider;

        /**
         * Read as PrefsStore. It is a different source from the NVSharedPreferencesRepository provider
         * on the next field, and several targets take both, so the two must not be swapped.
         */
        private Provider provideSharedPreferencesRepoistoryProvider;

        private Provider provideWaypointPhotoRepositoryProvider;

        private Provider provideWaypointSessionDataRepositoryProvider;

        private Provider providesAppExecutorsProvider;

        private Provider providesDriveDatabaseProvider;

        private Provider providesFragmentHandler$app_globalReleaseProvider;

        private Provider providesHandlerFactoryProvider;

        private Provider providesIoDispatcherProvider;

        private Provider providesNotificationCreatorFactoryProvider;

        private Provider pudoPickupQrCodeInActivitySubcomponentFactoryProvider;

        private Provider pudoPickupQrCodeInViewModelProvider;

        private Provider pudoPickupUseCaseImplProvider;

        private Provider pudoPopActivitySubcomponentFactoryProvider;

        private Provider pudoPopFailureReasonRequirementsActivitySubcomponentFactoryProvider;

        private Provider pudoPopFailureReasonRequirementsViewModelProvider;

        private Provider pudoPopViewModelProvider;

        private Provider pudoScanHandoverCodeActivitySubcomponentFactoryProvider;

        private Provider pudoScanHandoverCodeViewModelProvider;

        private Provider reloginRequiredViewModelProvider;

        private Provider remoteConfigRepositoryProvider;

        private Provider reportIssueActivitySubcomponentFactoryProvider;

        /**
         * ReportIssueAkiraActivity and ReportIssueActivity each take their own entry. Keep this field
         * on the Akira key and the next field on the plain one.
         */
        private Provider reportIssueAkiraActivitySubcomponentFactoryProvider;

        private Provider reportIssueAkiraViewModelProvider;

        private Provider reportIssueViewModelProvider;

        /**
         * Each ...SubcomponentFactoryProvider field pairs with exactly one activity class in the map
         * built below. Adding an activity needs both a field and a matching put call. Field order here
         * differs from map order and has no effect on lookups.
         */
        private Provider routeListAkiraActivitySubcomponentFactoryProvider;

        private Provider routeListAkiraViewModelProvider;

        private Provider routeWaypointsPostalCodeActivitySubcomponentFactoryProvider;

        private Provider routeWaypointsPostalcodeViewModelProvider;

        private Provider routesUseCaseProvider;

        /**
         * ScanAndDisplayActivity and ScanAndDisplayActivityV2 are separate keys with separate
         * providers. Every field has the type ComponentProvider, so pairing the wrong field with a
         * class still compiles and silently gives that activity the other one's factory.
         */
        private Provider scanAndDisplayActivitySubcomponentFactoryProvider;

        private Provider scanAndDisplayActivityV2SubcomponentFactoryProvider;

        private Provider scanAndDisplayViewModelProvider;

        private Provider scanFailedParcelActivitySubcomponentFactoryProvider;

        private Provider scanFailedParcelViewModelProvider;

        private Provider scanQrCodeActivitySubcomponentFactoryProvider;

        private Provider scanQrCodeViewModelProvider;

        private Provider scanSearchActivitySubcomponentFactoryProvider;

        private Provider scanSearchViewModelProvider;

        private Provider scanStampActivitySubcomponentFactoryProvider;

        private Provider scanStampViewModelProvider;

        private Provider scanUseCaseProvider;

        private Provider scanV2UseCaseImplProvider;

        private Provider splashActivitySubcomponentFactoryProvider;

        private Provider submitPodUseCaseImplProvider;

        private Provider summaryActivitySubcomponentFactoryProvider;

        private Provider summaryUseCaseImplProvider;

        private Provider summaryV2ActivitySubcomponentFactoryProvider;

        private Provider summaryV2ViewModelProvider;

        private Provider summaryViewModelProvider;

        private Provider surveyRepositoryProvider;

        private Provider surveyUseCaseProvider;

        private Provider surveyWebViewActivitySubcomponentFactoryProvider;

        private Provider surveyWebViewViewModelProvider;

        private Provider todayEarningUseCaseProvider;

        private Provider topPerformanceBoardActivitySubcomponentFactoryProvider;

        private Provider topPerformanceBoardViewModelProvider;

        private Provider tutorialActivitySubcomponentFactoryProvider;

        private Provider tutorialAkiraActivitySubcomponentFactoryProvider;

        private Provider tutorialViewModelProvider;

        private Provider verifiedDeliveryActivitySubcomponentFactoryProvider;

        /**
         * Most activities receive this factory rather than a ready view model. The QR-code-in
         * activity is the exception: it gets both the factory and a view model.
         */
        private Provider viewModelFactoryProvider;

        private Provider waypointDetailsActivitySubcomponentFactoryProvider;

        private Provider waypointDetailsAkiraActivitySubcomponentFactoryProvider;

        private Provider waypointDetailsAkiraViewModelProvider;

        private Provider waypointDetailsV2ActivitySubcomponentFactoryProvider;

        private Provider waypointDetailsV2ViewModelProvider;

        private Provider waypointListAkiraActivitySubcomponentFactoryProvider;

        private Provider waypointListViewModelProvider;

        private Provider waypointMapOnboardingActivitySubcomponentFactoryProvider;

        private Provider waypointMapOnboardingViewModelProvider;

        private Provider waypointRepositoryProvider;

        private Provider waypointV2ActivitySubcomponentFactoryProvider;

        private Provider waypointV2UseCaseImplProvider;

        private Provider waypointV2ViewModelProvider;

        /**
         * Builds a new AppealReasonRepository on each call. Its Room database, ObjectBox store and
         * shared-preferences repository all come from the matching providers, so any sharing of
         * those is decided by the providers, not here.
         */
        private AppealReasonRepository appealReasonRepository() {
            return new AppealReasonRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),
                    (BoxStore) provideObjectBoxStoreProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Builds a new InboxPresenter on each call. Java evaluates arguments left to
         * right, so the six providers are queried in the order the constructor parameters appear.
         * If a get() has side effects, reordering the parameters changes when they happen.
         * Background work is meant to use the dispatcher from providesIoDispatcherProvider.
         */
        private InboxPresenter baseActivityInteractorImpl() {
            return new InboxPresenter((InboxMessageRepository) provideInboxMessageRepositoryProvider.get(), (PrefsStore) provideSharedPreferencesRepoistoryProvider.get(), (DSApi) provideDsApiProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(), (RxBus) getBusProvider.get(), (CoroutineDispatcher) providesIoDispatcherProvider.get());
        }

        /**
         * Calls clawbackUseCaseImpl() directly rather than going through a provider, so every
         * ClawbackListViewModel gets its own new ClawbackUseCaseImpl. Any state shared between
         * them has to live in the clawbacks session holder that the use case receives.
         */
        private ClawbackListViewModel clawbackListViewModel() {
            return new ClawbackListViewModel(clawbackUseCaseImpl());
        }

        /**
         * The ClawbacksSessionDataHolder comes from provideClawbackDataSingletonProvider. Every
         * new use case instance therefore reads and writes whatever holder that provider returns,
         * while the use case object itself is rebuilt on each call.
         */
        private ClawbackUseCaseImpl clawbackUseCaseImpl() {
            return new ClawbackUseCaseImpl((DSApi) provideDsApiProvider.get(), (ClawbacksSessionDataHolder) provideClawbackDataSingletonProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Mixes provider lookups with direct factory calls. waypointRepository() and
         * podJobParcelRepository() build new objects each time this runs, while the preferences
         * and parcel repositories come from their providers. The argument order must match the
         * CodLimitUseCaseImpl constructor.
         */
        private CodLimitUseCaseImpl codLimitUseCaseImpl() {
            return new CodLimitUseCaseImpl((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(), waypointRepository(), (ParcelRepository) provideParcelRepositoryProvider.get(), podJobParcelRepository());
        }

        /**
         * A new use case on each call, but the DeliveryAttemptSessionHolder comes from
         * provideDeliveryAttemptSingletonProvider. Attempt state can therefore outlive any single
         * use case instance.
         */
        private DeliveryAttemptUseCaseImpl deliveryAttemptUseCaseImpl() {
            return new DeliveryAttemptUseCaseImpl((DeliveryAttemptSessionHolder) provideDeliveryAttemptSingletonProvider.get(), (DSApi) provideDsApiProvider.get());
        }

        /**
         * Each call returns a new DeliveryScanComponent wired to whatever IntentNavigator
         * provideNavigatorProvider supplies. Screens that call this separately get separate
         * components.
         */
        private DeliveryScanComponent deliveryScanComponent() {
            return new DeliveryScanComponent((IntentNavigator) provideNavigatorProvider.get());
        }

    /**
     * The second map passed is always empty, so only the class-keyed factories from the first map
     * take part in dispatch.
     */
    private DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Java evaluates the arguments left to right, so the providers are read in the listed order.
     * If one throws, the later ones are never read.
     */
    private DriverSuspensionUseCaseImpl driverSuspensionUseCaseImpl() {
      return new DriverSuspensionUseCaseImpl((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),(DSApi) provideDsApiProvider.get(),(Gson) provideGsonProvider.get());
    }

    /**
     * waypointRepository() is called fresh here, so this use case does not share a repository
     * object with any other consumer built in this class.
     */
    private EditSequenceV2UseCaseImpl editSequenceV2UseCaseImpl() {
      return new EditSequenceV2UseCaseImpl(waypointRepository(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),(RouteWaypointsSequenceRepository) provideRouteWaypointsSequenceRepositoryProvider.get(),(DwsApi) provideCttApiProvider.get(),(RxBus) getBusProvider.get());
    }

    /**
     * Job use cases take the ThreadExecutor and PostExecutionThread as a pair. Swapping or
     * dropping one changes the thread that runs the work or receives the result.
     */
    private GetJobsUseCase getJobsUseCase() {
      return new GetJobsUseCase((JobRepository) provideJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private DeliveryScanUseCase deliveryScanUseCase() {
      return new DeliveryScanUseCase((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),parcelVanInboundRepository(),(LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get(),(RouteRepository) provideRouteRepositoryProvider.get(),(ScanRepository) provideScanRepositoryProvider.get(),(MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
    }

    /**
     * The interactor is first built through its constructor and then passed to
     * injectDeliverySettingsInteractorImpl, so fields set by that step are not yet set while the
     * constructor runs.
     */
    private DeliverySettingsInteractorImpl deliverySettingsInteractorImpl() {
      // multiPieceShipmentUseCaseImpl() yields a new use case per interactor. The repositories
      // come from providers and may be shared.
      return injectDeliverySettingsInteractorImpl(DeliverySettingsInteractorImpl_Factory.newInstance((AppExecutors) providesAppExecutorsProvider.get(), (RxBus) getBusProvider.get(), (JobRepository) provideJobRepositoryProvider.get(), (ParcelRepository) provideParcelRepositoryProvider.get(), multiPieceShipmentUseCaseImpl(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get()));
    }

    private DevMenuViewModel devMenuViewModel() {
      return new DevMenuViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    /**
     * Each nested use case call (failure reasons, parcels, waypoints, photos) builds its own
     * instance for this interactor alone.
     */
    private DistributionPointFailureReasonInteractorImpl distributionPointFailureReasonInteractorImpl() {
      return injectDistributionPointFailureReasonInteractorImpl(DistributionPointFailureReasonInteractorImpl_Factory.newInstance(getFailureReasonsUseCase(), getParcelsUseCase(), waypointUseCase(), (ParcelRepository) provideParcelRepositoryProvider.get(), getWaypointPhotosUseCase()));
    }

    private FailedParcelsListViewModel failedParcelsListViewModel() {
      return new FailedParcelsListViewModel(waypointRepository(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),scanV2UseCaseImpl(),(ScanRepository) provideScanRepositoryProvider.get());
    }

    /**
     * Nine dependencies are built or fetched before construction, and any that fails aborts the
     * whole build. Members are injected only after the constructor returns.
     */
    private FailureReasonInteractorImpl failureReasonInteractorImpl() {
      return injectFailureReasonInteractorImpl(FailureReasonInteractorImpl_Factory.newInstance(getFailureReasonsUseCase(),getJobUseCase(),getJobsUseCase(),getParcelUseCase(),waypointUseCase(),(ParcelRepository) provideParcelRepositoryProvider.get(),(JobRepository) provideJobRepositoryProvider.get(),(ScanRepository) provideScanRepositoryProvider.get(),(FailureReasonRequirementRepository) provideFailureReasonRequirementRepositoryProvider.get()));
    }

    private GroupByPostcodeUseCase groupByPostcodeUseCase() {
      return new GroupByPostcodeUseCase(postcodeSequenceModelTransformer(),(DwsApi) provideCttApiProvider.get(),(PostalCodeAddressRepository) providePostalCodeAddressRepositoryProvider.get(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),(WaypointSessionDataRepository) provideWaypointSessionDataRepositoryProvider.get(),(DeliveryWindowPredictionRepository) provideDeliveryWindowPredictionRepositoryProvider.get(),(PostcodeBucketRepository) providePostcodebucketsRepositoryProvider.get());
    }

    /**
     * The provider must return a MyEarningRepositoryImpl or a subclass, because the cast names the
     * concrete class rather than an interface.
     */
    private EarningHistoryUseCase earningHistoryUseCase() {
      return new EarningHistoryUseCase((MyEarningRepositoryImpl) provideMyEarningRepositoryProvider.get(),earningItemTransformer());
    }

    private GetJobUseCase getJobUseCase() {
      return new GetJobUseCase((JobRepository) provideJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    /**
     * Reads the same earnings provider as earningHistoryUseCase. Any sharing of state between the
     * two depends on that provider.
     */
    private DensityChangeUseCase densityChangeUseCase() {
      return new DensityChangeUseCase((MyEarningRepositoryImpl) provideMyEarningRepositoryProvider.get());
    }

    private GetFailureReasonsUseCase getFailureReasonsUseCase() {
      return new GetFailureReasonsUseCase((FailureReasonRepository) provideFailureReasonRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private DpJobUseCase dpJobUseCase() {
      return new DpJobUseCase((DPJobRepository) provideDPJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    /**
     * The Room database, the ObjectBox store and the preferences all come from providers. This
     * repository object itself is new per call.
     */
    private ExtraDetailRepository extraDetailRepository() {
      return new ExtraDetailRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),(BoxStore) provideObjectBoxStoreProvider.get(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    private HandoversUseCase handoversUseCase() {
      return new HandoversUseCase(handoverRepository(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetParcelPhotosUseCase getParcelPhotosUseCase() {
      return new GetParcelPhotosUseCase((ParcelPhotoRepository) provideParcelPhotoRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetParcelByTrackingIdUseCase getParcelByTrackingIdUseCase() {
      return new GetParcelByTrackingIdUseCase((ParcelRepository) provideParcelRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private FcmTokenRegistrationUtil fcmTokenRegistrationUtil() {
      return new FcmTokenRegistrationUtil((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),(FcmServiceTokenUploader) provideFcmServiceTokenUploaderProvider.get());
    }

    private GalleryStylePhotoAttachmentViewModel galleryStylePhotoAttachmentViewModel() {
      return new GalleryStylePhotoAttachmentViewModel(getWaypointPhotosUseCase(),getParcelPhotosUseCase(),waypointRepository(),handoverPhotoUseCase(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),submitPodUseCaseImpl());
    }

    private InboxMessageUseCase inboxMessageUseCase() {
      return new InboxMessageUseCase((InboxMessageRepository) provideInboxMessageRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetParcelsUseCase getParcelsUseCase() {
      return new GetParcelsUseCase((ParcelRepository) provideParcelRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetParcelUseCase getParcelUseCase() {
      return new GetParcelUseCase((ParcelRepository) provideParcelRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetWaypointPhotosUseCase getWaypointPhotosUseCase() {
      return new GetWaypointPhotosUseCase((WaypointPhotoRepository) provideWaypointPhotoRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetMessageTemplatesUseCase getMessageTemplatesUseCase() {
      return new GetMessageTemplatesUseCase((MessageTemplateRepository) messageTemplateRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    /**
     * Each transformer calls densityChangeUseCase() itself, so an EarningItemTransformer and an
     * EarningTransformerID never hold the same DensityChangeUseCase object.
     */
    private EarningItemTransformer earningItemTransformer() {
      return new EarningItemTransformer((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),densityChangeUseCase());
    }

    /**
     * Built the same way as earningItemTransformer, from the same two inputs.
     */
    private EarningTransformerID earningTransformerID() {
      return new EarningTransformerID((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),densityChangeUseCase());
    }

    private HandoverPhotoUseCase handoverPhotoUseCase() {
      return new HandoverPhotoUseCase((HandoverPhotoRepository) provideHandoverPhotoRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetDriverInfoUseCase getDriverInfoUseCase() {
      return new GetDriverInfoUseCase((DriverInfoRepository) provideDriverInfoRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetLockedDeliveryJobUseCase getLockedDeliveryJobUseCase() {
      return new GetLockedDeliveryJobUseCase((LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetDpJobsUseCase getDpJobsUseCase() {
      return new GetDpJobsUseCase(waypointRepository(),(DPJobRepository) provideDPJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetDpZonesUseCase getDpZonesUseCase() {
      return new GetDpZonesUseCase((DpZoneRepository) provideDpZoneRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    /**
     * Returns a new HandoverRepository on every call. handoversUseCase and homeInteractorImpl
     * therefore each receive their own instance over the same database, store and preferences.
     */
    private HandoverRepository handoverRepository() {
      return new HandoverRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),(BoxStore) provideObjectBoxStoreProvider.get(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    /**
     * Built through the factory and then member-injected, the same two steps used by the other
     * interactors.
     */
    private HomeInteractorImpl homeInteractorImpl() {
      return injectHomeInteractorImpl(HomeInteractorImpl_Factory.newInstance(routesUseCase(), handoverRepository(), surveyUseCase()));
    }

    // Creates the activity subcomponent factory providers, then the scoped app-wide providers in dependency order.
    private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final DomainModule domainModuleParam, final UIModule uIModuleParam) {
      // Each get() builds a new factory bound to iAppComponentImpl. Nothing here caches it, so two
      // calls return two distinct factory objects. iAppComponentImpl is read when get() runs, not
      // when initialize runs. These subcomponent providers read no other provider field, so moving
      // them relative to the app-wide providers changes nothing. The same holds for every
      // subcomponent factory provider that follows.
      this.loginAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeLoginAkiraActivity.LoginAkiraActivitySubcomponent.Factory get() {
          return new LoginAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.waypointV2ActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeWaypointV2Activity.WaypointV2ActivitySubcomponent.Factory get() {
          return new WaypointV2ActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.waypointMapOnboardingActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeWaypointMapOnboardingActivity.WaypointMapOnboardingActivitySubcomponent.Factory get() {
          return new WaypointMapOnboardingActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.devMenuAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeDevMenuAkiraActivity.DevMenuAkiraActivitySubcomponent.Factory get() {
          return new DevMenuAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.reportIssueAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeReportIssueAkiraActivity.ReportIssueAkiraActivitySubcomponent.Factory get() {
          return new ReportIssueAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.reportIssueActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeReportIssueActivity.ReportIssueActivitySubcomponent.Factory get() {
          return new ReportIssueActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.splashActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.photoAttachmentActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent.Factory get() {
          return new PhotoAttachmentActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.topPerformanceBoardActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeTopPerformanceBoardActivity.TopPerformanceBoardActivitySubcomponent.Factory get() {
          return new TopPerformanceBoardActivitySubcomponentFactory(iAppComponentImpl);
        }};
      // The field is named for SummaryActivity, but the type comes from
      // ActivityBuilder_ContributeFailureReasonSummaryActivity. Search for both names when tracing
      // it.
      this.summaryActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeFailureReasonSummaryActivity.SummaryActivitySubcomponent.Factory get() {
          return new SummaryActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.summaryV2ActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeSummaryV2Activity.SummaryV2ActivitySubcomponent.Factory get() {
          return new SummaryV2ActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.popSuccessParcelsActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePopSuccessParcelsActivity.PopSuccessParcelsActivitySubcomponent.Factory get() {
          return new PopSuccessParcelsActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.inputFailureReasonRequirementsActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeInputFailureReasonRequirementsActivity.InputFailureReasonRequirementsActivitySubcomponent.Factory get() {
          return new InputFailureReasonRequirementsActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.popSignatureActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePopSignatureActivity.PopSignatureActivitySubcomponent.Factory get() {
          return new PopSignatureActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.myPerformanceActivityNewSubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeMyPerformanceActivityNew.MyPerformanceActivityNewSubcomponent.Factory get() {
          return new MyPerformanceActivityNewSubcomponentFactory(iAppComponentImpl);
        }};
      this.myPerformanceActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent.Factory get() {
          return new MyPerformanceActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.myEarningActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeMyEarningActivity.MyEarningActivitySubcomponent.Factory get() {
          return new MyEarningActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.myPenaltyActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeMyPenaltyActivity.MyPenaltyActivitySubcomponent.Factory get() {
          return new MyPenaltyActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.penaltyGuidelinesActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePenaltyGuidelinesActivity.PenaltyGuidelinesActivitySubcomponent.Factory get() {
          return new PenaltyGuidelinesActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.galleryStylePhotoAttachmentActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity.GalleryStylePhotoAttachmentActivitySubcomponent.Factory get() {
          return new GalleryStylePhotoAttachmentActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.scanAndDisplayActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeScanAndDisplayActivity.ScanAndDisplayActivitySubcomponent.Factory get() {
          return new ScanAndDisplayActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.scanAndDisplayActivityV2SubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeScanAndDisplayActivityV2.ScanAndDisplayActivityV2Subcomponent.Factory get() {
          return new ScanAndDisplayActivityV2SubcomponentFactory(iAppComponentImpl);
        }};
      this.tutorialActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeTutorialActivity.TutorialActivitySubcomponent.Factory get() {
          return new TutorialActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.tutorialAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeTutorialAkiraActivity.TutorialAkiraActivitySubcomponent.Factory get() {
          return new TutorialAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pickVerificationActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePickVerificationActivity.PickVerificationActivitySubcomponent.Factory get() {
          return new PickVerificationActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pickupStatusActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePickupStatusActivity.PickupStatusActivitySubcomponent.Factory get() {
          return new PickupStatusActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pickQrCodeActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePickQrCodeActivity.PickQrCodeActivitySubcomponent.Factory get() {
          return new PickQrCodeActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.failureReasonSelectionActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeFailureReasonSelectionActivity.FailureReasonSelectionActivitySubcomponent.Factory get() {
          return new FailureReasonSelectionActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.deliveryStatusActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeDeliveryStatusActivity.DeliveryStatusActivitySubcomponent.Factory get() {
          return new DeliveryStatusActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.scanSearchActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeScanSearchActivity.ScanSearchActivitySubcomponent.Factory get() {
          return new ScanSearchActivitySubcomponentFactory(iAppComponentImpl);
        }};
      // The field says scanFailedParcel, but the contributing type is
      // ActivityBuilder_ContributeScanFailedParcelV2Activity.
      this.scanFailedParcelActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeScanFailedParcelV2Activity.ScanFailedParcelActivitySubcomponent.Factory get() {
          return new ScanFailedParcelActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.scanQrCodeActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeScanQrCodeActivity.ScanQrCodeActivitySubcomponent.Factory get() {
          return new ScanQrCodeActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.declarationForHandoverActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeDeclarationForHandoverActivity.DeclarationForHandoverActivitySubcomponent.Factory get() {
          return new DeclarationForHandoverActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.handoverSummaryActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeHandoverSummaryActivity.HandoverSummaryActivitySubcomponent.Factory get() {
          return new HandoverSummaryActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.confirmationForHandoverActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeConfirmationForHandoverActivity.ConfirmationForHandoverActivitySubcomponent.Factory get() {
          return new ConfirmationForHandoverActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.manualEntryForHandoverActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeManualEntryForHandoverActivity.ManualEntryForHandoverActivitySubcomponent.Factory get() {
          return new ManualEntryForHandoverActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.editSequenceV2ActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeEditSequenceV2Activity.EditSequenceV2ActivitySubcomponent.Factory get() {
          return new EditSequenceV2ActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.photoGalleryActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory get() {
          return new PhotoGalleryActivitySubcomponentFactory(iAppComponentImpl);
        }};
      // The field and factory say CameraActivity, while the contributing type is
      // ActivityBuilder_ContributeCameraxTestActivity.
      this.cameraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeCameraxTestActivity.CameraActivitySubcomponent.Factory get() {
          return new CameraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      // The field and factory say MultiImageCameraActivity, while the contributing type is
      // ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity.
      this.multiImageCameraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity.MultiImageCameraActivitySubcomponent.Factory get() {
          return new MultiImageCameraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.detailMessageActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeDetailMessageActivity.DetailMessageActivitySubcomponent.Factory get() {
          return new DetailMessageActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.inboxV2ActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeInboxV2Activity.InboxV2ActivitySubcomponent.Factory get() {
          return new InboxV2ActivitySubcomponentFactory(iAppComponentImpl);
        }};
      // The field spells WebView, while the contributing type spells Webview. A case-sensitive
      // search finds only one of them.
      this.surveyWebViewActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeSurveyWebviewActivity.SurveyWebViewActivitySubcomponent.Factory get() {
          return new SurveyWebViewActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.chatMessagePaginationActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeChatMessagePaginationActivity.ChatMessagePaginationActivitySubcomponent.Factory get() {
          return new ChatMessagePaginationActivitySubcomponentFactory(iAppComponentImpl);
        }};
      // The field and factory say DeliveryScanActivity, but the contributing type is
      // ActivityBuilder_ContributeScanActivity. Don't confuse it with the pickup scan provider
      // further down.
      this.deliveryScanActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeScanActivity.DeliveryScanActivitySubcomponent.Factory get() {
          return new DeliveryScanActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.waypointDetailsActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeWaypointDetailsActivity.WaypointDetailsActivitySubcomponent.Factory get() {
          return new WaypointDetailsActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.waypointDetailsV2ActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeWaypointDetailsV2Activity.WaypointDetailsV2ActivitySubcomponent.Factory get() {
          return new WaypointDetailsV2ActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pickupScanActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePickupScanActivity.PickupScanActivitySubcomponent.Factory get() {
          return new PickupScanActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.distributionPointPickupActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeDistributionPointPickupActivity.DistributionPointPickupActivitySubcomponent.Factory get() {
          return new DistributionPointPickupActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pickupManagementActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePickupManagementActivity.PickupManagementActivitySubcomponent.Factory get() {
          return new PickupManagementActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.invalidAttemptListActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeInvalidAttemptListActivity.InvalidAttemptListActivitySubcomponent.Factory get() {
          return new InvalidAttemptListActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.invalidAttemptDetailsActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeInvalidAttemptDetailsActivity.InvalidAttemptDetailsActivitySubcomponent.Factory get() {
          return new InvalidAttemptDetailsActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.invalidAttemptAppealActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeInvalidAttemptAppealActivity.InvalidAttemptAppealActivitySubcomponent.Factory get() {
          return new InvalidAttemptAppealActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.galleryViewPagerActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeGalleryViewPagerActivity.GalleryViewPagerActivitySubcomponent.Factory get() {
          return new GalleryViewPagerActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.instructionActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeInstructionActivity.InstructionActivitySubcomponent.Factory get() {
          return new InstructionActivitySubcomponentFactory(iAppComponentImpl);
        }};
      // The field says routeWaypointsPostalCode, but the contributing type is
      // ActivityBuilder_ContributeRouteActivity.
      this.routeWaypointsPostalCodeActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeRouteActivity.RouteWaypointsPostalCodeActivitySubcomponent.Factory get() {
          return new RouteWaypointsPostalCodeActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.postalCodeSequencingActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePostalCodeSequencingActivity.PostalCodeSequencingActivitySubcomponent.Factory get() {
          return new PostalCodeSequencingActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.implantManifestFailureReasonActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeImplantManifestFailureReasonActivity.ImplantManifestFailureReasonActivitySubcomponent.Factory get() {
          return new ImplantManifestFailureReasonActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.implantManifestScanActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeImplantManifestScanActivity.ImplantManifestScanActivitySubcomponent.Factory get() {
          return new ImplantManifestScanActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.podSignatureActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePodSignatureActivity.PodSignatureActivitySubcomponent.Factory get() {
          return new PodSignatureActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pudoPopActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePudoPopActivity.PudoPopActivitySubcomponent.Factory get() {
          return new PudoPopActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pudoPopFailureReasonRequirementsActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePudoPopFailureReasonRequirementsActivity.PudoPopFailureReasonRequirementsActivitySubcomponent.Factory get() {
          return new PudoPopFailureReasonRequirementsActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pudoScanHandoverCodeActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePudoScanHandoverCodeActivity.PudoScanHandoverCodeActivitySubcomponent.Factory get() {
          return new PudoScanHandoverCodeActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.failureReasonActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeFailureReasonActivity.FailureReasonActivitySubcomponent.Factory get() {
          return new FailureReasonActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.deliverySettingsActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeDeliverySettingsActivity.DeliverySettingsActivitySubcomponent.Factory get() {
          return new DeliverySettingsActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.verifiedDeliveryActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeVerifiedDeliveryActivity.VerifiedDeliveryActivitySubcomponent.Factory get() {
          return new VerifiedDeliveryActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.guidedPodFailParcelActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeGuidedPodFailParcelActivity.GuidedPodFailParcelActivitySubcomponent.Factory get() {
          return new GuidedPodFailParcelActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.guidedPodSuccessParcelActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeGuidedPodSuccessParcelActivity.GuidedPodSuccessParcelActivitySubcomponent.Factory get() {
          return new GuidedPodSuccessParcelActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.waypointDetailsAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeWaypointDetailsAkiraActivity.WaypointDetailsAkiraActivitySubcomponent.Factory get() {
          return new WaypointDetailsAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.failedParcelsListActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeFailedParcelsListActivity.FailedParcelsListActivitySubcomponent.Factory get() {
          return new FailedParcelsListActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pudoPickupQrCodeInActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePudoPickupQrCodeInActivity.PudoPickupQrCodeInActivitySubcomponent.Factory get() {
          return new PudoPickupQrCodeInActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pickQrCodeAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePickQrCodeAkiraActivity.PickQrCodeAkiraActivitySubcomponent.Factory get() {
          return new PickQrCodeAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pickParcelListAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePickParcelListAkiraActivity.PickParcelListAkiraActivitySubcomponent.Factory get() {
          return new PickParcelListAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.pickParcelCarouselListAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributePickParcelCarouselListAkiraActivity.PickParcelCarouselListAkiraActivitySubcomponent.Factory get() {
          return new PickParcelCarouselListAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.parcelScanAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeParcelScanAkiraActivity.ParcelScanAkiraActivitySubcomponent.Factory get() {
          return new ParcelScanAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.scanStampActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeScanStampActivity.ScanStampActivitySubcomponent.Factory get() {
          return new ScanStampActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.routeListAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeRouteListAkiraActivity.RouteListAkiraActivitySubcomponent.Factory get() {
          return new RouteListAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.waypointListAkiraActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeWaypointListAkiraActivity.WaypointListAkiraActivitySubcomponent.Factory get() {
          return new WaypointListAkiraActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.clawbackListActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeClawbackListActivity.ClawbackListActivitySubcomponent.Factory get() {
          return new ClawbackListActivitySubcomponentFactory(iAppComponentImpl);
        }};
      this.clawbackDetailActivitySubcomponentFactoryProvider = new Provider() {
        @Override
        public ActivityBuilder_ContributeClawbackDetailActivity.ClawbackDetailActivitySubcomponent.Factory get() {
          return new ClawbackDetailActivitySubcomponentFactory(iAppComponentImpl);
        }};
      // This one statement assigns three fields, innermost first. provideGsonProvider is set
      // first, then provideNVSharedPreferencesRepositoryProvider is built on it, then
      // provideAnalyticsInstanceProvider is built on that. Each assignment expression yields the
      // object it stored, so the analytics factory gets exactly the preferences provider now held
      // in the field. Every repository statement further down reads
      // provideNVSharedPreferencesRepositoryProvider from the field. If this statement moved below
      // them, those factories would be created with null. Splitting it into three statements is
      // fine only if Gson comes first, then preferences, and all three stay above the
      // call-to-action repository.
      this.provideAnalyticsInstanceProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsInstanceFactory.create(appModuleParam, provideNVSharedPreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNVSharedPreferencesRepositoryFactory.create(appModuleParam, provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam))))));
      // These AppModule providers take only appModuleParam. Their order among themselves does not
      // matter, though each field stays null until its line runs.
      this.providesAppExecutorsProvider = DoubleCheck.provider(AppModule_ProvidesAppExecutorsFactory.create(appModuleParam));
      this.provideSharedPreferencesRepoistoryProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesRepoistoryFactory.create(appModuleParam));
      // UiThread_Factory.create() runs once, here, during initialize, and its result goes only
      // to the UIModule factory. uIModuleParam is read nowhere else in this method. This provider
      // must be assigned before the bus provider that takes it.
      this.providePostExecutionThreadProvider = DoubleCheck.provider(UIModule_ProvidePostExecutionThreadFactory.create(uIModuleParam, UiThread_Factory.create()));
      // JobExecutor_Factory.create() is likewise called once during initialize. domainModuleParam is
      // used only on this line. The bus provider depends on this field, so the two lines above the
      // bus must keep their place.
      this.bindThreadExecutorProvider = DoubleCheck.provider(DomainModule_BindThreadExecutorFactory.create(domainModuleParam, JobExecutor_Factory.create()));
      // The bus factory captures providePostExecutionThreadProvider and bindThreadExecutorProvider
      // as they stand when this line runs. Both must therefore be assigned above it, or the bus
      // factory would hold null. It receives the DoubleCheck-wrapped providers, not the UIModule and
      // DomainModule factories directly.
      this.getBusProvider = DoubleCheck.provider(AppModule_GetBusFactory.create(appModuleParam, providePostExecutionThreadProvider, bindThreadExecutorProvider));
      this.getServiceManagerProvider = DoubleCheck.provider(AppModule_GetServiceManagerFactory.create(appModuleParam));
      this.providesFragmentHandler$app_globalReleaseProvider = DoubleCheck.provider(AppModule_ProvidesFragmentHandler$app_globalReleaseFactory.create(appModuleParam));
      // The drive database provider has no inputs besides appModuleParam. It must stay above the
      // call-to-action repository, however, because every repository statement from there down
      // takes it as a constructor argument.
      this.providesDriveDatabaseProvider = DoubleCheck.provider(AppModule_ProvidesDriveDatabaseFactory.create(appModuleParam));
      // Same rule as the database provider: every repository factory below takes the ObjectBox
      // store provider, so it must be assigned before the first of them.
      this.provideObjectBoxStoreProvider = DoubleCheck.provider(AppModule_ProvideObjectBoxStoreFactory.create(appModuleParam));
      // Call-to-action repository needs the database, ObjectBox and preferences providers. It is
      // itself passed to both the job repository and the parcel repository, so it must be assigned
      // before either.
      this.provideCallToActionRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCallToActionRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));
      // Stored without DoubleCheck.provider, unlike the AppModule repositories around it. Whether its
      // users share one ExtraDetailRepository depends only on ExtraDetailRepository_Factory.
      // Adding a wrapper here would change how many instances consumers get.
      this.extraDetailRepositoryProvider = ExtraDetailRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);
      // The tracking-id factory is kept in a local as well as in a field. This lets the parcel
      // group repository factory and the job repository receive the very same object. The local
      // and parcelGroupTrackingIdRepositoryProvider refer to one instance, and that holds only
      // because the field is assigned straight from the local below.
      ParcelGroupTrackingIdRepository_Factory parcelGroupTrackingIdRepositoryFactory = ParcelGroupTrackingIdRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);
      // Must be assigned from the local, not from a second create call. A second call would give
      // the job repository a different tracking-id factory from the one inside the parcel group
      // repository.
      this.parcelGroupTrackingIdRepositoryProvider = parcelGroupTrackingIdRepositoryFactory;
      // ParcelGroupRepository_Factory takes the tracking-id factory as its fourth argument, so it
      // must be created after it. Like the tracking-id factory, it is stored without
      // DoubleCheck.provider. The job repository later receives this exact local, not a wrapped copy.
      ParcelGroupRepository_Factory parcelGroupRepositoryFactory = ParcelGroupRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, parcelGroupTrackingIdRepositoryFactory);
      this.parcelGroupRepositoryProvider = parcelGroupRepositoryFactory;
      // The job repository takes eight arguments, and most are raw ComponentProvider values. The
      // compiler therefore cannot tell two of them apart, and a swapped pair still builds. The
      // position of each argument has to be checked against
      // AppModule_ProvideJobRepositoryFactory.create by hand. parcelGroupRepositoryFactory is the
      // local and parcelGroupTrackingIdRepositoryProvider is the field, but both hold the
      // unwrapped factories created just above, not DoubleCheck-wrapped ones. It also reads
      // provideCallToActionRepositoryProvider and extraDetailRepositoryProvider, so it must stay
      // below both.
      this.provideJobRepositoryProvider = DoubleCheck.provider(AppModule_ProvideJobRepositoryFactory.create(appModuleParam, provideCallToActionRepositoryProvider, extraDetailRepositoryProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, providesDriveDatabaseProvider, parcelGroupRepositoryFactory, parcelGroupTrackingIdRepositoryProvider));
      // Unlike the other repository factories here, which take the database, ObjectBox and
      // preferences providers in that order, this one takes ObjectBox, preferences, then database.
      // Copying the argument order from a neighbouring line would still compile with raw
      // providers, so keep this order as written.
      ParcelVanInboundRepository_Factory parcelVanInboundRepositoryFactory = ParcelVanInboundRepository_Factory.create(provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, providesDriveDatabaseProvider);
      // The field and the local are the same object. The parcel repository below receives the
      // local.
      this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryFactory;
      // Parcel repository is the last consumer in this chain. It needs the job repository, the van
      // inbound factory and the call-to-action repository already assigned. The van inbound
      // factory reaches it unwrapped, while the job and call-to-action providers are memoized
      // ones.
      this.provideParcelRepositoryProvider = DoubleCheck.provider(AppModule_ProvideParcelRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideJobRepositoryProvider, parcelVanInboundRepositoryFactory, provideCallToActionRepositoryProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));
      // DP job repository depends only on the database, ObjectBox and preferences providers. It
      // can move anywhere after the ObjectBox line without changing what it receives.
      this.provideDPJobRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDPJobRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));
      // Same three inputs as the DP job repository, and the same freedom of placement after the
      // ObjectBox line.
      this.provideMultiPieceShipmentRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMultiPieceShipmentRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));
    }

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
      // without DoubleCheck.provider. Many later lines capture this field, including the route repository,
      // dataUploadProvider, submitPodUseCaseImplProvider and the summary view models, so it must
      // be assigned before all of them.
      this.waypointRepositoryProvider = WaypointRepository_Factory.create(provideCallToActionRepositoryProvider, provideParcelRepositoryProvider, provideJobRepositoryProvider, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, parcelGroupTrackingIdRepositoryProvider, extraDetailRepositoryProvider, parcelGroupRepositoryProvider, provideDPJobRepositoryProvider, provideMultiPieceShipmentRepositoryProvider, provideDsApiProvider, provideCttApiProvider, getBusProvider);

      // Only this outer factory passes through DoubleCheck.provider; the waypointRepositoryProvider it captures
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

      // Stored without DoubleCheck.provider, unlike providePodJobRepositoryProvider just above. The pod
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

      // Stored without DoubleCheck.provider. provideLMNavigatorProvider captures it next, and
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
      // factories, without DoubleCheck.provider.
      this.devMenuViewModelProvider = DevMenuViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider);

      // Shared by the photo attachment, gallery-style and failure reason selection view models, so
      // it is set before all three.
      this.getWaypointPhotosUseCaseProvider = GetWaypointPhotosUseCase_Factory.create(provideWaypointPhotoRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);

      this.photoAttachmentViewModelProvider = PhotoAttachmentViewModel_Factory.create(getWaypointPhotosUseCaseProvider);

      this.reportIssueAkiraViewModelProvider = ReportIssueAkiraViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider);

      // remoteConfigRepositoryProvider, driverSuspensionUseCaseImplProvider and
      // fcmTokenRegistrationUtilProvider are all inputs to loginAkiraViewModelProvider. They must
      // be assigned before it.
      this.remoteConfigRepositoryProvider = RemoteConfigSync_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideGsonProvider, provideFirebaseRemoteConfigProvider, provideAnalyticsInstanceProvider);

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

    /**
     * Steps run top to bottom, and each create call receives the field's value at that point.
     * Reordering can hand a factory a field that has not been assigned yet, which in Java is still
     * null. Many fields read here are never assigned in this method, such as
     * handoverRepositoryProvider, waypointRepositoryProvider and
     * provideNVSharedPreferencesRepositoryProvider. They must be assigned before initialize3 runs.
     * appModuleParam is the module passed to the firebase analytics and chat factories below.
     */
    private void initialize3(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final DomainModule domainModuleParam, final UIModule uIModuleParam) {
      // The handover use case comes first because the four handover view models and the summary
      // view model on the next lines all read this field. Moving it below them would pass them an
      // unassigned field.
      this.handoverUseCaseProvider = HandoverUseCase_Factory.create(handoverRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);
      this.scanQrCodeViewModelProvider = ScanQrCodeViewModel_Factory.create(handoverUseCaseProvider, handoversUseCaseProvider);
      this.declarationForHandoverViewModelProvider = DeclarationForHandoverViewModel_Factory.create(handoverPhotoUseCaseProvider, handoverUseCaseProvider);
      this.handoverSummaryViewModelProvider = HandoverSummaryViewModel_Factory.create(provideSharedPreferencesRepoistoryProvider, handoversUseCaseProvider, handoverUseCaseProvider, getBusProvider);
      this.confirmationForHandoverViewModelProvider = ConfirmationForHandoverViewModel_Factory.create(handoverPhotoUseCaseProvider, handoversUseCaseProvider, handoverUseCaseProvider);
      this.manualEntryForHandoverViewModelProvider = ManualEntryForHandoverViewModel_Factory.create(handoverUseCaseProvider, handoversUseCaseProvider);
      this.codLimitUseCaseImplProvider = CodLimitUseCaseImpl_Factory.create(provideNVSharedPreferencesRepositoryProvider, waypointRepositoryProvider, provideParcelRepositoryProvider, podJobParcelRepositoryProvider);
      // The cast only holds while the field still refers to the object that
      // CodLimitUseCaseImpl_Factory.create just returned. Assigning a value of another type to the
      // field before this point makes the cast throw ClassCastException.
      CodLimitUseCaseImpl_Factory codLimitUseCaseImplFactory = (CodLimitUseCaseImpl_Factory) codLimitUseCaseImplProvider;
      // Must come after codLimitUseCaseImplFactory and before the view models that share it:
      // WaypointV2ViewModel, RouteWaypointsPostalcodeViewModel, PostcodeSequencingViewModel and
      // WaypointListViewModel all read waypointV2UseCaseImplProvider.
      this.waypointV2UseCaseImplProvider = WaypointV2UseCaseImpl_Factory.create(provideDsApiProvider, provideRouteRepositoryProvider, parcelVanInboundRepositoryProvider, provideRouteSettingRepositoryProvider, waypointRepositoryProvider, providePodRepositoryProvider, provideRouteWaypointsSequenceRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideLockedDeliveryJobRepositoryProvider, getBusProvider, getServiceManagerProvider, codLimitUseCaseImplFactory, provideScanRepositoryProvider);
      // Assigned here, ahead of the WaypointV2ViewModel factory a few lines down, which is the
      // only reader in this method. Unlike the use case and view model providers around it, it is
      // passed through DoubleCheck.provider.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam));
      // The repository has to exist before the use case on the next line. That use case is then
      // shared by WaypointV2ViewModel, InvalidAttemptDetailsViewModel and RouteListAkiraViewModel.
      this.invalidAttemptRepositoryProvider = InvalidAttemptRepository_Factory.create(providesDriveDatabaseProvider, provideDsApiProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);
      this.invalidAttemptUseCaseImplProvider = InvalidAttemptUseCaseImpl_Factory.create(invalidAttemptRepositoryProvider, getBusProvider, provideNVSharedPreferencesRepositoryProvider);
      // The clawback use case goes to WaypointV2ViewModel as the typed local below.
      // RouteListAkiraViewModel and ClawbackListViewModel receive the f_2 field instead, and all
      // three share one object.
      this.clawbackUseCaseImplProvider = ClawbackUseCaseImpl_Factory.create(provideDsApiProvider, provideClawbackDataSingletonProvider, provideNVSharedPreferencesRepositoryProvider);
      // Same cast rule as for the cod limit factory: the field must still hold the object returned
      // by ClawbackUseCaseImpl_Factory.create, or the cast throws.
      ClawbackUseCaseImpl_Factory clawbackUseCaseImplFactory = (ClawbackUseCaseImpl_Factory) clawbackUseCaseImplProvider;
      // Reads fourteen fields plus one typed local. The firebase analytics, invalid attempt and
      // clawback providers are assigned just above for this reason. dataUploadProvider and
      // provideGsonProvider come from outside this method.
      this.waypointV2ViewModelProvider = WaypointV2ViewModel_Factory.create(waypointV2UseCaseImplProvider, waypointRepositoryProvider, codLimitUseCaseImplProvider, providesIoDispatcherProvider, provideNVSharedPreferencesRepositoryProvider, getServiceManagerProvider, provideFirebaseAnalyticsProvider, provideAnalyticsInstanceProvider, provideSharedPreferencesRepoistoryProvider, invalidAttemptUseCaseImplProvider, clawbackUseCaseImplFactory, dataUploadProvider, providesDriveDatabaseProvider, provideApplicationProvider, provideGsonProvider);
      this.waypointMapOnboardingViewModelProvider = WaypointMapOnboardingViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider, provideSharedPreferencesRepoistoryProvider);
      // EditSequenceV2ViewModel on the next line and PostcodeSequencingViewModel further down both
      // read this field, so it must stay above both.
      this.editSequenceV2UseCaseImplProvider = EditSequenceV2UseCaseImpl_Factory.create(waypointRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideRouteWaypointsSequenceRepositoryProvider, provideCttApiProvider, getBusProvider);
      this.editSequenceV2ViewModelProvider = EditSequenceV2ViewModel_Factory.create(editSequenceV2UseCaseImplProvider, provideDsApiProvider, getServiceManagerProvider, provideAnalyticsInstanceProvider, provideSharedPreferencesRepoistoryProvider, provideRouteRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, parcelVanInboundRepositoryProvider, provideGsonProvider);
      this.cameraXViewModelProvider = CameraXViewModel_Factory.create(provideApplicationProvider, provideNVSharedPreferencesRepositoryProvider, waypointRepositoryProvider);
      this.multiImageCameraViewModelProvider = MultiImageCameraViewModel_Factory.create(providesIoDispatcherProvider, provideApplicationProvider, provideNVSharedPreferencesRepositoryProvider, waypointRepositoryProvider, provideAnalyticsInstanceProvider);
      this.detailMessageViewModelProvider = DetailMessageViewModel_Factory.create(provideInboxMessageRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, providesIoDispatcherProvider, provideDsApiProvider);
      this.inboxUseCaseImplProvider = InboxUseCaseImpl_Factory.create(provideDsApiProvider, provideInboxMessageRepositoryProvider, getBusProvider);
      // The survey repository feeds both the survey use case and SurveyWebViewViewModel, so it is
      // created before either of them.
      this.surveyRepositoryProvider = SurveyRepository_Factory.create(providesDriveDatabaseProvider, provideDsApiProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);
      this.surveyUseCaseProvider = SurveyUseCase_Factory.create(surveyRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);
      // InboxViewModel takes the typed factory, while HomeInteractorImpl later receives the
      // untyped surveyUseCaseProvider field. Both refer to the object created on the line above.
      SurveyUseCase_Factory surveyUseCaseFactory = (SurveyUseCase_Factory) surveyUseCaseProvider;
      this.inboxViewModelProvider = InboxViewModel_Factory.create(inboxUseCaseImplProvider, providesIoDispatcherProvider, surveyUseCaseFactory);
      this.surveyWebViewViewModelProvider = SurveyWebViewViewModel_Factory.create(surveyRepositoryProvider, getBusProvider);
      this.waypointDetailsV2ViewModelProvider = WaypointDetailsV2ViewModel_Factory.create(waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, messageTemplateRepositoryProvider, provideJobRepositoryProvider, provideAnalyticsInstanceProvider, provideDsApiProvider, provideSharedPreferencesRepoistoryProvider, provideNVSharedPreferencesRepositoryProvider, providesIoDispatcherProvider, getServiceManagerProvider, getBusProvider);
      this.pickupScanViewModelProvider = PickupScanViewModel_Factory.create(providesIoDispatcherProvider, waypointRepositoryProvider, provideScanRepositoryProvider, provideParcelRepositoryProvider, provideJobRepositoryProvider, extraDetailRepositoryProvider, provideDPJobRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, provideAnalyticsInstanceProvider);
      this.reloginRequiredViewModelProvider = ReloginRequiredViewModel_Factory.create(provideAuthApiProvider, provideNVSharedPreferencesRepositoryProvider, getServiceManagerProvider, provideFusedLocationProvider, provideAnalyticsInstanceProvider, driverSuspensionUseCaseImplProvider, fcmTokenRegistrationUtilProvider);
      // One appeal reason repository provider is shared by the details and appeal view models on
      // the next two lines, so it is assigned before both.
      this.appealReasonRepositoryProvider = AppealReasonRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider);
      this.invalidAttemptDetailsViewModelProvider = InvalidAttemptDetailsViewModel_Factory.create(appealReasonRepositoryProvider, invalidAttemptUseCaseImplProvider, getBusProvider, provideNVSharedPreferencesRepositoryProvider, provideGsonProvider);
      this.invalidAttemptAppealViewModelProvider = InvalidAttemptAppealViewModel_Factory.create(appealReasonRepositoryProvider, provideDsApiProvider, providesIoDispatcherProvider);
      this.galleryViewPagerViewModelProvider = GalleryViewPagerViewModel_Factory.create(provideWaypointPhotoRepositoryProvider, providesIoDispatcherProvider);
      this.instructionViewModelProvider = InstructionViewModel_Factory.create(instructionUseCaseProvider, provideNVSharedPreferencesRepositoryProvider, provideGsonProvider);
      // The transformer is read by both GroupByPostcodeUseCase and PostcodeSequenceUseCase, so it
      // is created ahead of both.
      this.postcodeSequenceModelTransformerProvider = PostcodeSequenceModelTransformer_Factory.create(provideNVSharedPreferencesRepositoryProvider);
      // Read by RouteWaypointsPostalcodeViewModel right after and by WaypointListViewModel further
      // down. Keep it above both.
      this.groupByPostcodeUseCaseProvider = GroupByPostcodeUseCase_Factory.create(postcodeSequenceModelTransformerProvider, provideCttApiProvider, providePostalCodeAddressRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideWaypointSessionDataRepositoryProvider, provideDeliveryWindowPredictionRepositoryProvider, providePostcodebucketsRepositoryProvider);
      this.routeWaypointsPostalcodeViewModelProvider = RouteWaypointsPostalcodeViewModel_Factory.create(groupByPostcodeUseCaseProvider, waypointV2UseCaseImplProvider, provideNVSharedPreferencesRepositoryProvider, provideApplicationProvider, getServiceManagerProvider, getBusProvider, providesIoDispatcherProvider, provideRouteWaypointsSequenceRepositoryProvider, waypointRepositoryProvider, provideAnalyticsInstanceProvider, parcelVanInboundRepositoryProvider);
      this.postcodeSequenceUseCaseProvider = PostcodeSequenceUseCase_Factory.create(postcodeSequenceModelTransformerProvider, providePostalCodeAddressRepositoryProvider, provideCttApiProvider, provideNVSharedPreferencesRepositoryProvider);
      // The scan use case is needed only in typed form, for PostcodeSequencingViewModel two lines
      // below.
      this.scanUseCaseProvider = ScanUseCase_Factory.create(provideScanRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);
      ScanUseCase_Factory scanUseCaseFactory = (ScanUseCase_Factory) scanUseCaseProvider;
      this.postcodeSequencingViewModelProvider = PostcodeSequencingViewModel_Factory.create(editSequenceV2UseCaseImplProvider, waypointV2UseCaseImplProvider, postcodeSequenceUseCaseProvider, provideDsApiProvider, provideCttApiProvider, provideRouteRepositoryProvider, waypointRepositoryProvider, parcelVanInboundRepositoryProvider, getServiceManagerProvider, getBusProvider, providesIoDispatcherProvider, provideNVSharedPreferencesRepositoryProvider, provideAnalyticsInstanceProvider, scanUseCaseFactory);
      this.implantManifestFailureReasonViewModelProvider = ImplantManifestFailureReasonViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider, getFailureReasonsUseCaseProvider, provideFailureReasonRequirementRepositoryProvider);
      // PudoPopViewModel gets the typed local cast from this field. PudoScanHandoverCodeViewModel,
      // PudoPopFailureReasonRequirementsViewModel, WaypointDetailsAkiraViewModel and
      // ParcelScanAkiraViewModel read the f_2 field instead, so this must precede all five.
      this.pudoPickupUseCaseImplProvider = PudoPickupUseCaseImpl_Factory.create(providePudoPickupSingletonProvider);
      PudoPickupUseCaseImpl_Factory pudoPickupUseCaseImplFactory = (PudoPickupUseCaseImpl_Factory) pudoPickupUseCaseImplProvider;
      this.pudoPopViewModelProvider = PudoPopViewModel_Factory.create(waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, pudoPickupUseCaseImplFactory, provideDPJobRepositoryProvider, summaryUseCaseImplProvider, providesIoDispatcherProvider, provideScanRepositoryProvider, provideJobRepositoryProvider, provideRouteRepositoryProvider);
      this.pudoScanHandoverCodeViewModelProvider = PudoScanHandoverCodeViewModel_Factory.create(waypointRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, pudoPickupUseCaseImplProvider, providesIoDispatcherProvider);
      this.pudoPopFailureReasonRequirementsViewModelProvider = PudoPopFailureReasonRequirementsViewModel_Factory.create(waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideFailureReasonRepositoryProvider, provideFailureReasonRequirementRepositoryProvider, summaryUseCaseImplProvider, pudoPickupUseCaseImplProvider, providesIoDispatcherProvider);
      // Shared by PodSignatureViewModel and GuidedPodSuccessParcelViewModel.
      // provideAttemptScenarioRepositoryProvider and
      // provideFailureReasonRequirementRepositoryProvider must already be assigned.
      this.attemptScenarioUseCaseProvider = AttemptScenarioUseCase_Factory.create(provideAttemptScenarioRepositoryProvider, provideFailureReasonRequirementRepositoryProvider);
      this.failureReasonRequirementUseCaseProvider = FailureReasonRequirementUseCase_Factory.create(provideFailureReasonRequirementRepositoryProvider);
      // PodSignatureViewModel takes this typed local, but GuidedPodSuccessParcelViewModel takes
      // the f_2 field failureReasonRequirementUseCaseProvider. Both refer to the same factory
      // object.
      FailureReasonRequirementUseCase_Factory failureReasonRequirementUseCaseFactory = (FailureReasonRequirementUseCase_Factory) failureReasonRequirementUseCaseProvider;
      this.podSignatureViewModelProvider = PodSignatureViewModel_Factory.create(waypointRepositoryProvider, deliveryAttemptUseCaseImplProvider, attemptScenarioUseCaseProvider, failureReasonRequirementUseCaseFactory, provideJobRepositoryProvider, provideFailureReasonRepositoryProvider, submitPodUseCaseImplProvider, providesIoDispatcherProvider, provideNVSharedPreferencesRepositoryProvider);
      this.guidedPodFailParcelViewModelProvider = GuidedPodFailParcelViewModel_Factory.create(deliveryAttemptUseCaseImplProvider, submitPodUseCaseImplProvider, waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, provideJobRepositoryProvider, provideFailureReasonRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideFailureReasonRequirementRepositoryProvider, providesIoDispatcherProvider);
      // Only GuidedPodSuccessParcelViewModel uses the multi piece shipment use case, in typed
      // form. provideMultiPieceShipmentRepositoryProvider is also read separately by
      // DeliveryScanUseCase.
      this.multiPieceShipmentUseCaseImplProvider = MultiPieceShipmentUseCaseImpl_Factory.create(provideMultiPieceShipmentRepositoryProvider);
      MultiPieceShipmentUseCaseImpl_Factory multiPieceShipmentUseCaseImplFactory = (MultiPieceShipmentUseCaseImpl_Factory) multiPieceShipmentUseCaseImplProvider;
      this.guidedPodSuccessParcelViewModelProvider = GuidedPodSuccessParcelViewModel_Factory.create(deliveryAttemptUseCaseImplProvider, provideWaypointPhotoRepositoryProvider, waypointRepositoryProvider, provideJobRepositoryProvider, submitPodUseCaseImplProvider, provideNVSharedPreferencesRepositoryProvider, getFailureReasonsUseCaseProvider, attemptScenarioUseCaseProvider, failureReasonRequirementUseCaseProvider, multiPieceShipmentUseCaseImplFactory, provideGsonProvider, providesIoDispatcherProvider);
      this.waypointDetailsAkiraViewModelProvider = WaypointDetailsAkiraViewModel_Factory.create(waypointRepositoryProvider, provideWaypointPhotoRepositoryProvider, messageTemplateRepositoryProvider, provideScanRepositoryProvider, provideAnalyticsInstanceProvider, provideSharedPreferencesRepoistoryProvider, provideNVSharedPreferencesRepositoryProvider, provideJobRepositoryProvider, getServiceManagerProvider, getBusProvider, pudoPickupUseCaseImplProvider);
      // The scan v2 use case is consumed only as the typed local by FailedParcelsListViewModel.
      // That view model also receives provideScanRepositoryProvider directly.
      this.scanV2UseCaseImplProvider = ScanV2UseCaseImpl_Factory.create(provideScanRepositoryProvider);
      ScanV2UseCaseImpl_Factory scanV2UseCaseImplFactory = (ScanV2UseCaseImpl_Factory) scanV2UseCaseImplProvider;
      this.failedParcelsListViewModelProvider = FailedParcelsListViewModel_Factory.create(waypointRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, scanV2UseCaseImplFactory, provideScanRepositoryProvider);
      this.pudoPickupQrCodeInViewModelProvider = PudoPickupQrCodeInViewModel_Factory.create(waypointRepositoryProvider, provideDPJobRepositoryProvider);
      // ParcelScanAkiraViewModel needs both the delivery and pickup scan use cases. Each is
      // assigned first: delivery as the f_2 field, pickup as a typed local.
      this.deliveryScanUseCaseProvider = DeliveryScanUseCase_Factory.create(provideNVSharedPreferencesRepositoryProvider, parcelVanInboundRepositoryProvider, provideLockedDeliveryJobRepositoryProvider, provideRouteRepositoryProvider, provideScanRepositoryProvider, provideMultiPieceShipmentRepositoryProvider);
      this.pickupScanUseCaseProvider = PickupScanUseCase_Factory.create(waypointRepositoryProvider, provideScanRepositoryProvider, provideParcelRepositoryProvider, provideJobRepositoryProvider, extraDetailRepositoryProvider, provideDPJobRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, provideAnalyticsInstanceProvider);
      PickupScanUseCase_Factory pickupScanUseCaseFactory = (PickupScanUseCase_Factory) pickupScanUseCaseProvider;
      this.parcelScanAkiraViewModelProvider = ParcelScanAkiraViewModel_Factory.create(provideScanRepositoryProvider, provideParcelRepositoryProvider, parcelVanInboundRepositoryProvider, provideJobRepositoryProvider, extraDetailRepositoryProvider, provideNVSharedPreferencesRepositoryProvider, provideDsApiProvider, provideAnalyticsInstanceProvider, deliveryScanUseCaseProvider, pickupScanUseCaseFactory, pudoPickupUseCaseImplProvider, getBusProvider, getServiceManagerProvider);
      this.scanStampViewModelProvider = ScanStampViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider);
      this.waypointListViewModelProvider = WaypointListViewModel_Factory.create(provideGsonProvider, waypointV2UseCaseImplProvider, groupByPostcodeUseCaseProvider, provideNVSharedPreferencesRepositoryProvider);
      // HomeInteractorImpl is read only by RouteListAkiraViewModel below. routesUseCaseProvider
      // and providesAppExecutorsProvider come from outside this method.
      this.homeInteractorImplProvider = HomeInteractorImpl_Factory.create(routesUseCaseProvider, handoverRepositoryProvider, surveyUseCaseProvider, getBusProvider, providesAppExecutorsProvider, provideSharedPreferencesRepoistoryProvider, provideNVSharedPreferencesRepositoryProvider, providesDriveDatabaseProvider, provideDsApiProvider, provideCttApiProvider, provideAuthApiProvider);
      // RouteListAkiraViewModel receives this interactor as the typed local from the next line, so
      // the interactor and cast must both come before it.
      this.baseActivityInteractorImplProvider = InboxPresenter_Factory.create(provideInboxMessageRepositoryProvider, provideSharedPreferencesRepoistoryProvider, provideDsApiProvider, provideNVSharedPreferencesRepositoryProvider, getBusProvider, providesIoDispatcherProvider);
      InboxPresenter_Factory baseActivityInteractorImplFactory = (InboxPresenter_Factory) baseActivityInteractorImplProvider;
      // Reads the home and base activity interactors assigned just above. The invalid attempt,
      // clawback and driver suspension providers it uses are also read by other view models in
      // this method.
      this.routeListAkiraViewModelProvider = RouteListAkiraViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider, getServiceManagerProvider, getBusProvider, provideRouteRepositoryProvider, remoteConfigRepositoryProvider, provideAnalyticsInstanceProvider, homeInteractorImplProvider, baseActivityInteractorImplProvider, invalidAttemptUseCaseImplProvider, clawbackUseCaseImplProvider, driverSuspensionUseCaseImplProvider, provideDsApiProvider, provideCttApiProvider, waypointRepositoryProvider, handoverRepositoryProvider);
      // Last view model provider assigned before the class-to-provider map below. The map takes
      // every view model provider by its current field value, so any new entry's provider must be
      // assigned above this point. The count of 63 passed to MapProviderFactory.builder matches the 63 entries
      // chained after it. PickQrCodeViewModel is registered with a factory created inline rather
      // than from a field.
      this.clawbackListViewModelProvider = ClawbackListViewModel_Factory.create(clawbackUseCaseImplProvider);
      // ViewModel class to provider map backing the shared ViewModel factory
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(63)
          .put(DevMenuViewModel.class, devMenuViewModelProvider)
          .put(PhotoAttachmentViewModel.class, photoAttachmentViewModelProvider)
          .put(ReportIssueAkiraViewModel.class, reportIssueAkiraViewModelProvider)
          .put(LoginAkiraViewModel.class, loginAkiraViewModelProvider)
          .put(ReportIssueViewModel.class, reportIssueViewModelProvider)
          .put(TopPerformanceBoardViewModel.class, topPerformanceBoardViewModelProvider)
          .put(SummaryViewModel.class, summaryViewModelProvider)
          .put(SummaryV2ViewModel.class, summaryV2ViewModelProvider)
          .put(PopSuccessParcelsViewModel.class, popSuccessParcelsViewModelProvider)
          .put(InputFailureReasonRequirementsViewModel.class, inputFailureReasonRequirementsViewModelProvider)
          .put(PopSignatureViewModel.class, popSignatureViewModelProvider)
          .put(MyPerformanceNewViewModel.class, myPerformanceNewViewModelProvider)
          .put(MyPerformanceViewModel.class, myPerformanceViewModelProvider)
          .put(MyEarningViewModel.class, myEarningViewModelProvider)
          .put(GalleryStylePhotoAttachmentViewModel.class, galleryStylePhotoAttachmentViewModelProvider)
          .put(ScanAndDisplayViewModel.class, scanAndDisplayViewModelProvider)
          .put(TutorialViewModel.class, tutorialViewModelProvider)
          .put(PickVerificationViewModel.class, pickVerificationViewModelProvider)
          .put(PickQRCodeAkiraViewModel.class, pickQRCodeAkiraViewModelProvider)
          .put(PickParcelListViewModel.class, PickParcelListViewModel_Factory.create(waypointRepositoryProvider, pudoPickupUseCaseImplProvider))
          .put(PickupStatusViewModel.class, pickupStatusViewModelProvider)
          .put(PickQrCodeViewModel.class, PickQrCodeViewModel_Factory.create())
          .put(FailureReasonSelectionViewModel.class, failureReasonSelectionViewModelProvider)
          .put(DeliveryStatusViewModel.class, deliveryStatusViewModelProvider)
          .put(ScanSearchViewModel.class, scanSearchViewModelProvider)
          .put(ScanFailedParcelViewModel.class, scanFailedParcelViewModelProvider)
          .put(ScanQrCodeViewModel.class, scanQrCodeViewModelProvider)
          .put(DeclarationForHandoverViewModel.class, declarationForHandoverViewModelProvider)
          .put(HandoverSummaryViewModel.class, handoverSummaryViewModelProvider)
          .put(ConfirmationForHandoverViewModel.class, confirmationForHandoverViewModelProvider)
          .put(ManualEntryForHandoverViewModel.class, manualEntryForHandoverViewModelProvider)
          .put(WaypointV2ViewModel.class, waypointV2ViewModelProvider)
          .put(WaypointMapOnboardingViewModel.class, waypointMapOnboardingViewModelProvider)
          .put(EditSequenceV2ViewModel.class, editSequenceV2ViewModelProvider)
          .put(CameraXViewModel.class, cameraXViewModelProvider)
          .put(MultiImageCameraViewModel.class, multiImageCameraViewModelProvider)
          .put(DetailMessageViewModel.class, detailMessageViewModelProvider)
          .put(InboxViewModel.class, inboxViewModelProvider)
          .put(SurveyWebViewViewModel.class, surveyWebViewViewModelProvider)
          .put(WaypointDetailsV2ViewModel.class, waypointDetailsV2ViewModelProvider)
          .put(PickupScanViewModel.class, pickupScanViewModelProvider)
          .put(ReloginRequiredViewModel.class, reloginRequiredViewModelProvider)
          .put(InvalidAttemptDetailsViewModel.class, invalidAttemptDetailsViewModelProvider)
          .put(InvalidAttemptAppealViewModel.class, invalidAttemptAppealViewModelProvider)
          .put(GalleryViewPagerViewModel.class, galleryViewPagerViewModelProvider)
          .put(InstructionViewModel.class, instructionViewModelProvider)
          .put(RouteWaypointsPostalcodeViewModel.class, routeWaypointsPostalcodeViewModelProvider)
          .put(PostcodeSequencingViewModel.class, postcodeSequencingViewModelProvider)
          .put(ImplantManifestFailureReasonViewModel.class, implantManifestFailureReasonViewModelProvider)
          .put(PudoPopViewModel.class, pudoPopViewModelProvider)
          .put(PudoScanHandoverCodeViewModel.class, pudoScanHandoverCodeViewModelProvider)
          .put(PudoPopFailureReasonRequirementsViewModel.class, pudoPopFailureReasonRequirementsViewModelProvider)
          .put(PodSignatureViewModel.class, podSignatureViewModelProvider)
          .put(GuidedPodFailParcelViewModel.class, guidedPodFailParcelViewModelProvider)
          .put(GuidedPodSuccessParcelViewModel.class, guidedPodSuccessParcelViewModelProvider)
          .put(WaypointDetailsAkiraViewModel.class, waypointDetailsAkiraViewModelProvider)
          .put(FailedParcelsListViewModel.class, failedParcelsListViewModelProvider)
          .put(PudoPickupQrCodeInViewModel.class, pudoPickupQrCodeInViewModelProvider)
          .put(ParcelScanAkiraViewModel.class, parcelScanAkiraViewModelProvider)
          .put(ScanStampViewModel.class, scanStampViewModelProvider)
          .put(WaypointListViewModel.class, waypointListViewModelProvider)
          .put(RouteListAkiraViewModel.class, routeListAkiraViewModelProvider)
          .put(ClawbackListViewModel.class, clawbackListViewModelProvider).build();
      // Built from the map assigned just above, so it must follow that map. Like the firebase
      // analytics provider, it is passed through DoubleCheck.provider.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The chat repository must exist before GetChatsUseCase and GetChatUseCase on the next two
      // lines, which both read this field.
      this.provideChatRepositoryProvider = DoubleCheck.provider(AppModule_ProvideChatRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));
      this.getChatsUseCaseProvider = GetChatsUseCase_Factory.create(provideChatRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);
      this.getChatUseCaseProvider = GetChatUseCase_Factory.create(provideChatRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);
      // The chat message repository is assigned before GetChatMessageUseCase, its only reader
      // here.
      this.provideChatMessageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideChatMessageRepositoryFactory.create(appModuleParam, providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider));
      this.getChatMessageUseCaseProvider = GetChatMessageUseCase_Factory.create(provideChatMessageRepositoryProvider, bindThreadExecutorProvider, providePostExecutionThreadProvider);
      // The participant chat repository is read by both pagination interactors below, so it comes
      // before them. Its factory takes the object box store before the drive database, the reverse
      // of the chat repositories above.
      this.provideParticipantChatRepositoryProvider = DoubleCheck.provider(AppModule_ProvideParticipantChatRepositoryFactory.create(appModuleParam, provideObjectBoxStoreProvider, providesDriveDatabaseProvider, provideNVSharedPreferencesRepositoryProvider));
      // Needs all three chat use cases assigned above. Moving it above any of them passes that
      // field unassigned.
      this.provideChatMessagePaginationInteractorProvider = DoubleCheck.provider(AppModule_ProvideChatMessagePaginationInteractorFactory.create(appModuleParam, getChatsUseCaseProvider, getChatUseCaseProvider, getChatMessageUseCaseProvider, waypointRepositoryProvider, provideParticipantChatRepositoryProvider));
      // Reuses the chats and chat use cases shared with the message pagination interactor, plus
      // parcel, waypoint and job repositories from outside this method.
      this.provideChatPaginationInteractorProvider = DoubleCheck.provider(AppModule_ProvideChatPaginationInteractorFactory.create(appModuleParam, getChatsUseCaseProvider, getChatUseCaseProvider, provideParcelRepositoryProvider, waypointRepositoryProvider, provideJobRepositoryProvider, provideParticipantChatRepositoryProvider));
      // Depends only on appModuleParam and provideCttApiProvider. No later step in this method
      // reads it, so its position among the chat steps does not matter.
      this.providePenaltiesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePenaltiesRepositoryFactory.create(appModuleParam, provideCttApiProvider));
    }

    /**
     * Sets the three BaseActivity members. Every routine for a BaseActivity subclass repeats these
     * same three calls, in this order, before its own members. A new base member must be added to
     * each of them, or it stays unset for that subclass.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Base members come first, then the activity's own. The navigator is fetched twice, once for
     * the base field and once for this class's field. Whether both get the same object depends on
     * the provider, not on this code.
     */
    private DeliveryScanActivity injectDeliveryScanActivity(
        DeliveryScanActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DeliveryScanActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      DeliveryScanActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      DeliveryScanActivity_MembersInjector.injectDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      // The waypoint repository comes from a method call rather than a provider field. It is built
      // or fetched each time this routine runs.
      DeliveryScanActivity_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      DeliveryScanActivity_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      return instance;
    }

    /**
     * Shared preferences and the navigator are each injected twice here, through the base injector
     * and again through this activity's own injector. Both draws come from the same provider.
     */
    private DeliveryScanConfirmationActivity injectDeliveryScanConfirmationActivity(
        DeliveryScanConfirmationActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectParcelRepository(instance, (ParcelRepository) provideParcelRepositoryProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the eight data-access members: bus, executors, both preference stores, the Room
     * database and the three APIs. injectCashToCollectInteractorImpl repeats this exact list
     * through the same injector, so the two must be kept in step.
     */
    private BaseDaoAccess injectBaseDaoAccess(BaseDaoAccess instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * Mixes provider-backed members with ones built by method calls: message templates, survey and
     * appeal reasons. Those method-built members do not share a field provider with other
     * routines.
     */
    private AppSettingsDownloadService injectAppSettingsDownloadService(
        AppSettingsDownloadService instance) {
      AppSettingsDownloadService_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      AppSettingsDownloadService_MembersInjector.injectNvSharedPrefs(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      AppSettingsDownloadService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      AppSettingsDownloadService_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      AppSettingsDownloadService_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      AppSettingsDownloadService_MembersInjector.injectGetMessageTemplatesUseCase(instance, getMessageTemplatesUseCase());
      AppSettingsDownloadService_MembersInjector.injectSurveyUseCase(instance, surveyUseCase());
      AppSettingsDownloadService_MembersInjector.injectAppealReasonRepository(instance, appealReasonRepository());
      AppSettingsDownloadService_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      AppSettingsDownloadService_MembersInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      return instance;
    }

    private AppVersionUpdateService injectAppVersionUpdateService(
        AppVersionUpdateService instance) {
      AppVersionUpdateService_MembersInjector.injectMSharedPrefs(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      AppVersionUpdateService_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      AppVersionUpdateService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      return instance;
    }

    /**
     * Only the executors are injected. Any other field CameraTab needs is not set here.
     */
    private CameraTab injectCameraTab(CameraTab instance) {
      CameraTab_MembersInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      return instance;
    }

    /**
     * Uses BaseDaoAccess_MembersInjector rather than an injector of its own, so only the
     * BaseDaoAccess members are filled. The interactor gets nothing beyond what
     * injectBaseDaoAccess gives.
     */
    private CashToCollectInteractorImpl injectCashToCollectInteractorImpl(
        CashToCollectInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * The waypoint use case is created through a method call, once per injection. The bus comes
     * from the shared provider.
     */
    private CashToCollectPresenterImpl injectCashToCollectPresenterImpl(
        CashToCollectPresenterImpl instance) {
      CashToCollectPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      CashToCollectPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
      return instance;
    }

    /**
     * Injects through two different base injectors: the views.activities one for dialog, navigator
     * and preferences, then the mvvm.base one for analytics. Both must stay before the activity's
     * own view-model factory.
     */
    private ConfirmationForHandoverActivity injectConfirmationForHandoverActivity(
        ConfirmationForHandoverActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ConfirmationForHandoverActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The largest routine. Most repositories come from provider fields. Waypoint, van-inbound,
     * driver info, parcel use case, parcel group, group tracking id and extra detail come from
     * method calls. Nothing here depends on call order between members, so new lines can be added
     * anywhere in the list.
     */
    private DataDownloadService injectDataDownloadService(DataDownloadService instance) {
      DataDownloadService_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DataDownloadService_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DataDownloadService_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      DataDownloadService_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      DataDownloadService_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      DataDownloadService_MembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectRouteSettingRepository(instance, (RouteSettingRepository) provideRouteSettingRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectParcelRepository(instance, (ParcelRepository) provideParcelRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectParcelVanInboundRepository(instance, parcelVanInboundRepository());
      DataDownloadService_MembersInjector.injectLockedDeliveryJobRepository(instance, (LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      // The Gson instance is shared through a provider. Any type adapters it carries apply to
      // every holder of that provider.
      DataDownloadService_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      DataDownloadService_MembersInjector.injectGetDriverInfoUseCase(instance, getDriverInfoUseCase());
      DataDownloadService_MembersInjector.injectFailureReasonRepository(instance, (FailureReasonRepository) provideFailureReasonRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectFailureReasonRequirementRepository(instance, (FailureReasonRequirementRepository) provideFailureReasonRequirementRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectDpZoneRepository(instance, (DpZoneRepository) provideDpZoneRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectDpJobRepository(instance, (DPJobRepository) provideDPJobRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectMultiPieceShipmentRepository(instance, (MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectParcelUseCase(instance, getParcelUseCase());
      DataDownloadService_MembersInjector.injectAttemptScenarioRepository(instance, (AttemptScenarioRepository) provideAttemptScenarioRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectCallToActionRepository(instance, (CallToActionRepository) provideCallToActionRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectPodRepository(instance, (PodRepository) providePodRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectParcelGroupTrackingIdRepository(instance, parcelGroupTrackingIdRepository());
      DataDownloadService_MembersInjector.injectParcelGroupRepository(instance, parcelGroupRepository());
      DataDownloadService_MembersInjector.injectExtraDetailRepository(instance, extraDetailRepository());
      return instance;
    }

    /**
     * The notification creator is cast to the concrete NVNotificationCreator, not the interface. A
     * provider returning another NotificationCreator implementation would fail the cast.
     */
    private DataUploadWorker injectDataUploadWorker(DataUploadWorker instance) {
      DataUploadWorker_MembersInjector.injectDataUpload(instance, (DataUpload) dataUploadProvider.get());
      DataUploadWorker_MembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DataUploadWorker_MembersInjector.injectNotificationCreator(instance, (NVNotificationCreator) getNvNotificationCreatorProvider.get());
      return instance;
    }

    private DataUploadAndLocationWorker injectDataUploadAndLocationWorker(
        DataUploadAndLocationWorker instance) {
      DataUploadAndLocationWorker_MembersInjector.injectDataUpload(instance, (DataUpload) dataUploadProvider.get());
      DataUploadAndLocationWorker_MembersInjector.injectLocationUpdate(instance, (LocationUpdate) locationUpdateProvider.get());
      DataUploadAndLocationWorker_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DataUploadAndLocationWorker_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DataUploadAndLocationWorker_MembersInjector.injectHelper(instance, new WorkerHelper());
      DataUploadAndLocationWorker_MembersInjector.injectNotificationCreator(instance, (NVNotificationCreator) getNvNotificationCreatorProvider.get());
      DataUploadAndLocationWorker_MembersInjector.injectPodRepository(instance, (PodRepository) providePodRepositoryProvider.get());
      return instance;
    }

    private DeclarationForHandoverActivity injectDeclarationForHandoverActivity(
        DeclarationForHandoverActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      DeclarationForHandoverActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Named for the base-activity presenter but takes and fills a MainPresenter. The interactor is
     * built by a method call. The other eight members come from shared providers.
     */
    private MainPresenter injectBaseActivityPresenterImpl(MainPresenter instance) {
      DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      return instance;
    }

    /**
     * The interactor provider is cast to ChatListContract. The message-pagination routine below
     * casts its own provider to ChatContract, so the two providers must not be swapped.
     */
    private ChatPaginationPresenterImpl injectChatPaginationPresenterImpl(
        ChatPaginationPresenterImpl instance) {
      ChatPaginationPresenterImpl_MembersInjector.injectMBus(instance, (RxBus) getBusProvider.get());
      ChatPaginationPresenterImpl_MembersInjector.injectMInteractor(instance, (ChatListContract) provideChatPaginationInteractorProvider.get());
      return instance;
    }

    /**
     * Unlike the list presenter, this one also receives the PrefsStore preference source.
     */
    private ChatMessagePaginationPresenterImpl injectChatMessagePaginationPresenterImpl(
        ChatMessagePaginationPresenterImpl instance) {
      ChatMessagePaginationPresenterImpl_MembersInjector.injectMBus(instance, (RxBus) getBusProvider.get());
      ChatMessagePaginationPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      ChatMessagePaginationPresenterImpl_MembersInjector.injectMInteractor(instance, (ChatContract) provideChatMessagePaginationInteractorProvider.get());
      return instance;
    }

    /**
     * Base activity members go in first, then the route repository this activity adds. Like every
     * inject method here, it returns the instance it was given so the caller can use it directly.
     */
    private DistributionPointActivity injectDistributionPointActivity(
        DistributionPointActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DistributionPointActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the eight BaseDaoAccess members. The distribution point failure reason interactor
     * below uses the same list in the same order, so a member added to BaseDaoAccess must be added
     * in both places.
     */
    private DeliverySettingsInteractorImpl injectDeliverySettingsInteractorImpl(
        DeliverySettingsInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      // Two preference stores are in play: PrefsStore from
      // provideSharedPreferencesRepoistoryProvider and NVSharedPreferencesRepository from
      // provideNVSharedPreferencesRepositoryProvider. The casts tie each provider to one type, so
      // the two provider fields must not be swapped anywhere in this class.
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      // The DwsApi comes from provideCttApiProvider, not from provideDsApiProvider. Swapping the
      // two would put the DSApi binding into the DwsApi slot, and this cast would then fail at
      // runtime unless that object also implements DwsApi.
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    private DistributionPointFailureReasonInteractorImpl injectDistributionPointFailureReasonInteractorImpl(
        DistributionPointFailureReasonInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * The interactor is taken from deliverySettingsInteractorImpl(), not from a provider field.
     * The presenter gets whatever that method returns at the time of injection.
     */
    private DeliverySettingsPresenterImpl injectDeliverySettingsPresenterImpl(
        DeliverySettingsPresenterImpl instance) {
      DeliverySettingsPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      DeliverySettingsPresenterImpl_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DeliverySettingsPresenterImpl_MembersInjector.injectMDeliverySettingsInteractor(instance, deliverySettingsInteractorImpl());
      DeliverySettingsPresenterImpl_MembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * This presenter gets no DependencyInjector block. Only the bus, preferences and two waypoint
     * use cases are set.
     */
    private DeliverySettingsAddPhotoPresenterImpl injectDeliverySettingsAddPhotoPresenterImpl(
        DeliverySettingsAddPhotoPresenterImpl instance) {
      DeliverySettingsAddPhotoPresenterImpl_MembersInjector.injectMBus(instance, (RxBus) getBusProvider.get());
      DeliverySettingsAddPhotoPresenterImpl_MembersInjector.injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
      DeliverySettingsAddPhotoPresenterImpl_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DeliverySettingsAddPhotoPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      return instance;
    }

    /**
     * These nine DependencyInjector calls set the shared presenter members. The same block opens
     * the pickup, distribution point and failure confirmation presenters and must be kept in step
     * with them. Presenter-specific members follow the block.
     */
    private DistributionPointFailureReasonPresenterImpl injectDistributionPointFailureReasonPresenterImpl(
        DistributionPointFailureReasonPresenterImpl instance) {
      DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectGetFailureReasonsUseCase(instance, getFailureReasonsUseCase());
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectGetParcelsUseCase(instance, getParcelsUseCase());
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      // This runs after the DependencyInjector block. If both injectInteractor calls write the
      // same field, the distribution point failure reason interactor is the one that stays, not
      // baseActivityInteractorImpl().
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectInteractor(instance, distributionPointFailureReasonInteractorImpl());
      return instance;
    }

    /**
     * Unlike the other distribution point presenters, this one skips the DependencyInjector block.
     * It receives only the failure reasons use case, preferences and the bus, and no shared
     * presenter members are set here.
     */
    private DistributionPointModifyStatusPresenterImpl injectDistributionPointModifyStatusPresenterImpl(
        DistributionPointModifyStatusPresenterImpl instance) {
      DistributionPointModifyStatusPresenterImpl_MembersInjector.injectFailureReasonsUseCase(instance, getFailureReasonsUseCase());
      DistributionPointModifyStatusPresenterImpl_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DistributionPointModifyStatusPresenterImpl_MembersInjector.injectRxBus(instance, (RxBus) getBusProvider.get());
      return instance;
    }

    /**
     * Activities in the mvvm packages get AnalyticsHelper through BaseActivity_MembersInjector,
     * after the BaseActivityMembersInjector calls. The activities in views.activities get no
     * AnalyticsHelper from this component.
     */
    private DeliveryStatusActivity injectDeliveryStatusActivity(DeliveryStatusActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      // The activity receives a ViewModelFactory rather than a view model. EditSequenceV2Activity
      // is wired the same way.
      DeliveryStatusActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private DistributionPointPickupPresenterImpl injectDistributionPointPickupPresenterImpl(
        DistributionPointPickupPresenterImpl instance) {
      DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      DistributionPointPickupPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      DistributionPointPickupPresenterImpl_MembersInjector.injectDpJobUseCase(instance, dpJobUseCase());
      DistributionPointPickupPresenterImpl_MembersInjector.injectGetParcelsUseCase(instance, getParcelsUseCase());
      // AppExecutors is set a second time here, from the same provider as the DependencyInjector
      // call above. Both slots get whatever that provider returns on its get() call.
      DistributionPointPickupPresenterImpl_MembersInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DistributionPointPickupPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      return instance;
    }

    private DistributionPointPresenterImpl injectDistributionPointPresenterImpl(
        DistributionPointPresenterImpl instance) {
      DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      DistributionPointPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      DistributionPointPresenterImpl_MembersInjector.injectDpJobUseCase(instance, dpJobUseCase());
      DistributionPointPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      return instance;
    }

    private DistributionPointFailureReasonActivity injectDistributionPointFailureReasonActivity(
        DistributionPointFailureReasonActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DistributionPointFailureReasonActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      return instance;
    }

    private DistributionPointPickupActivity injectDistributionPointPickupActivity(
        DistributionPointPickupActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      // The navigator goes in twice, once through the base activity injector and once through this
      // activity's own injector, both from provideNavigatorProvider. Changing one of these
      // bindings without the other can leave the two navigators out of step.
      DistributionPointPickupActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      DistributionPointPickupActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      return instance;
    }

    private FailedParcelsListActivity injectFailedParcelsListActivity(
        FailedParcelsListActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      // The view model comes from failedParcelsListViewModel() at injection time and is passed in
      // directly, not through a factory.
      FailedParcelsListActivity_MembersInjector.injectViewModel(instance, failedParcelsListViewModel());
      return instance;
    }

    private FailureConfirmationPresenterImpl injectFailureConfirmationPresenterImpl(
        FailureConfirmationPresenterImpl instance) {
      DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      FailureConfirmationPresenterImpl_MembersInjector.injectGetJobsUseCase(instance, getJobsUseCase());
      FailureConfirmationPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
      FailureConfirmationPresenterImpl_MembersInjector.injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
      FailureConfirmationPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      return instance;
    }

    private FailureReasonActivity injectFailureReasonActivity(FailureReasonActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      // DeliveryAttemptNavigator comes from provideLMNavigatorProvider and is separate from the
      // IntentNavigator set above. FailureConfirmationActivity receives the same pair of
      // navigators.
      FailureReasonActivityMembersInjector.injectDependency(instance, (DeliveryAttemptNavigator) provideLMNavigatorProvider.get());
      return instance;
    }

    private FailureConfirmationActivity injectFailureConfirmationActivity(
        FailureConfirmationActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      FailureConfirmationActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      FailureConfirmationActivityMembersInjector.injectDependency(instance, (DeliveryAttemptNavigator) provideLMNavigatorProvider.get());
      return instance;
    }

    /**
     * The setter names do not match the types they receive: injectNavigationHelper takes the
     * PrefsStore, injectEventTracker the IServiceManager and injectResourceProvider the
     * IntentNavigator. Change a binding here by the cast type, not by the setter name.
     */
    private DrawerMenuAdapter injectDrawerAdapter(DrawerMenuAdapter instance) {
      ActivityFieldInjector.injectNavigationHelper(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      ActivityFieldInjector.injectPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      ActivityFieldInjector.injectEventTracker(instance, (IServiceManager) getServiceManagerProvider.get());
      ActivityFieldInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ActivityFieldInjector.injectResourceProvider(instance, (IntentNavigator) provideNavigatorProvider.get());
      return instance;
    }

    private EditSequenceV2Activity injectEditSequenceV2Activity(EditSequenceV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      EditSequenceV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

        /**
         * Fills the eight fields shared by all BaseDaoAccess subclasses. The interactor methods
         * repeat this block exactly. If a field is added to BaseDaoAccess, every one of them needs
         * the new line, or that interactor keeps the field null.
         */
        private FailureReasonInteractorImpl injectFailureReasonInteractorImpl(
                FailureReasonInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance,
                    (NVRoomDatabase) providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
            return instance;
        }

        private FailureReasonPickupInteractorImpl injectFailureReasonPickupInteractorImpl(
                FailureReasonPickupInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance,
                    (NVRoomDatabase) providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
            return instance;
        }

        private HomeInteractorImpl injectHomeInteractorImpl(HomeInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance,
                    (NVRoomDatabase) providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
            return instance;
        }

        /**
         * The use cases and the waypoint repository come from factory methods on this component,
         * not from provider fields. Each call here asks the factory again rather than reusing a
         * stored value.
         */
        private FailureReasonPickupPresenterImpl injectFailureReasonPickupPresenterImpl(
                FailureReasonPickupPresenterImpl instance) {
            FailureReasonPickupPresenterImpl_MembersInjector.injectBus(instance,
                    (RxBus) getBusProvider.get());
            FailureReasonPickupPresenterImpl_MembersInjector.injectGetFailureReasonsUseCase(instance,
                    getFailureReasonsUseCase());
            FailureReasonPickupPresenterImpl_MembersInjector.injectGetParcelsUseCase(instance,
                    getParcelsUseCase());
            FailureReasonPickupPresenterImpl_MembersInjector.injectWaypointRepository(instance,
                    waypointRepository());
            FailureReasonPickupPresenterImpl_MembersInjector.injectFailureReasonRequirementRepository(instance,
                    (FailureReasonRequirementRepository) provideFailureReasonRequirementRepositoryProvider.get());
            FailureReasonPickupPresenterImpl_MembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * The interactor is produced by failureReasonInteractorImpl(). That path is expected to
         * run injectFailureReasonInteractorImpl, so the presenter gets an interactor with its DAO
         * fields already set.
         */
        private FailureReasonPresenterImpl injectFailureReasonPresenterImpl(
                FailureReasonPresenterImpl instance) {
            FailureReasonPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
            FailureReasonPresenterImpl_MembersInjector.injectMInteractor(instance,
                    failureReasonInteractorImpl());
            FailureReasonPresenterImpl_MembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            FailureReasonPresenterImpl_MembersInjector.injectDeliveryAttemptUseCase(instance,
                    deliveryAttemptUseCaseImpl());
            FailureReasonPresenterImpl_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
            FailureReasonPresenterImpl_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            FailureReasonPresenterImpl_MembersInjector.injectPudoPickupUseCase(instance,
                    pudoPickupUseCaseImpl());
            return instance;
        }

        /**
         * The service gets both preference stores and the bus before its Firebase Cloud Messaging
         * helpers. All eight fields are set before the instance is returned, so none of its
         * callbacks can run against an unset field from this method.
         */
        private FcmService injectFcmService(FcmService instance) {
            FcmService_MembersInjector.injectMFcmTokenRegistrationUtil(instance,
                    fcmTokenRegistrationUtil());
            FcmService_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            FcmService_MembersInjector.injectMBus(instance, (RxBus) getBusProvider.get());
            FcmService_MembersInjector.injectHandlerFactory(instance,
                    (HandlerFactory) providesHandlerFactoryProvider.get());
            FcmService_MembersInjector.injectNotificationCreatorFactory(instance,
                    (NotificationCreatorFactory) providesNotificationCreatorFactoryProvider.get());
            FcmService_MembersInjector.injectMFcmServiceTokenUploader(instance,
                    (FcmServiceTokenUploader) provideFcmServiceTokenUploaderProvider.get());
            FcmService_MembersInjector.injectInboxMessageRepository(instance,
                    (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            FcmService_MembersInjector.injectClawbackUseCase(instance, clawbackUseCaseImpl());
            return instance;
        }

        /**
         * This activity receives a ViewModelFactory and also a ready view model from
         * galleryStylePhotoAttachmentViewModel(). The two are injected separately, so the view
         * model passed in is not necessarily one the factory built.
         */
        private GalleryStylePhotoAttachmentActivity injectGalleryStylePhotoAttachmentActivity(
                GalleryStylePhotoAttachmentActivity instance) {
            // These four lines are the BaseActivity field set, copied into each activity method
            // below. A field added to the base must be injected in every one of them.
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            GalleryStylePhotoAttachmentActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelFactory) viewModelFactoryProvider.get());
            GalleryStylePhotoAttachmentActivity_MembersInjector.injectViewModel(instance,
                    galleryStylePhotoAttachmentViewModel());
            return instance;
        }

        private GalleryViewPagerActivity injectGalleryViewPagerActivity(
                GalleryViewPagerActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            GalleryViewPagerActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelFactory) viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * IntentNavigator is injected into both the base field and this activity's own field.
         * DeliveryAttemptNavigator comes from a different provider and is separate from IntentNavigator.
         */
        private GuidedPodFailParcelActivity injectGuidedPodFailParcelActivity(
                GuidedPodFailParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            GuidedPodFailParcelActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelFactory) viewModelFactoryProvider.get());
            GuidedPodFailParcelActivity_MembersInjector.injectNavigator(instance,
                    (IntentNavigator) provideNavigatorProvider.get());
            GuidedPodFailParcelActivity_MembersInjector.injectLmNavigator(instance,
                    (DeliveryAttemptNavigator) provideLMNavigatorProvider.get());
            return instance;
        }

        /**
         * Mirrors the fail-parcel method line for line. Changes to one guided POD activity's
         * wiring usually need the same change here.
         */
        private GuidedPodSuccessParcelActivity injectGuidedPodSuccessParcelActivity(
                GuidedPodSuccessParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelFactory) viewModelFactoryProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectNavigator(instance,
                    (IntentNavigator) provideNavigatorProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectLmNavigator(instance,
                    (DeliveryAttemptNavigator) provideLMNavigatorProvider.get());
            return instance;
        }

        /**
         * Same eight BaseDaoAccess fields as the other interactors, in the same order.
         */
        private HandoverScanInteractorImpl injectHandoverScanInteractorImpl(
                HandoverScanInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance,
                    (NVRoomDatabase) providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
            return instance;
        }

        /**
         * The presenter reads DsApi, AppExecutors and the service manager directly, not through an
         * interactor. A change to those bindings therefore reaches it without passing through
         * BaseDaoAccess.
         */
        private HandoverScanPresenterImpl injectHandoverScanPresenterImpl(
                HandoverScanPresenterImpl instance) {
            HandoverScanPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectMServiceManager(instance,
                    (IServiceManager) getServiceManagerProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) providesAppExecutorsProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectGetParcelByTrackingIdUseCase(instance,
                    getParcelByTrackingIdUseCase());
            // routesUseCase() is called fresh for this injection, like the other use-case
            // factories.
            HandoverScanPresenterImpl_MembersInjector.injectRoutesUseCase(instance, routesUseCase());
            HandoverScanPresenterImpl_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectDialogExtension(instance,
                    (DialogExtension) provideDialogExtensionProvider.get());
            return instance;
        }

        /**
         * Only the base set and a ViewModelFactory are injected. Any view model is expected to
         * come from that factory.
         */
        private HandoverSummaryActivity injectHandoverSummaryActivity(
                HandoverSummaryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            HandoverSummaryActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelFactory) viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * IntentNavigator and NVSharedPreferencesRepository are set twice, once into the base fields and
         * once into the HomeActivity fields. Each is a separate get() call. Base and subclass code
         * see the same object only if that provider hands out a single instance.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            HomeActivityMembersInjector.injectContactVerificationDialogsManager(instance,
                    (ContactVerificationDialogsManager) provideContactVerificationDialogsManagerProvider.get());
            HomeActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            HomeActivityMembersInjector.injectLocationUpdate(instance, (LocationUpdate) locationUpdateProvider.get());
            HomeActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            HomeActivityMembersInjector.injectNotificationCreator(instance,
                    (NVNotificationCreator) getNvNotificationCreatorProvider.get());
            return instance;
        }

    /**
     * Sets the presenter's fields one at a time, in the order written. If a provider or factory
     * method throws partway, the exception propagates and the instance is left with only the
     * earlier fields set. The same instance is returned so the call can be chained.
     */
    private HomePresenterImpl injectHomePresenterImpl(HomePresenterImpl instance) {
      // PrefsStore always comes from provideSharedPreferencesRepoistoryProvider, and
      // NVSharedPreferencesRepository from provideNVSharedPreferencesRepositoryProvider; the two
      // preference types are kept on separate providers in this class.
      HomePresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      HomePresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      HomePresenterImpl_MembersInjector.injectMServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      HomePresenterImpl_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      HomePresenterImpl_MembersInjector.injectMNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      HomePresenterImpl_MembersInjector.injectMFragmentHandler(instance, (FragmentHandler) providesFragmentHandler$app_globalReleaseProvider.get());
      // Use cases and repositories without a provider field are built through the component's own
      // factory methods, called once per injection.
      HomePresenterImpl_MembersInjector.injectGetRoutesUseCase(instance, routesUseCase());
      HomePresenterImpl_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      HomePresenterImpl_MembersInjector.injectHandoverRepository(instance, handoverRepository());
      HomePresenterImpl_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      HomePresenterImpl_MembersInjector.injectSurveyUseCase(instance, surveyUseCase());
      HomePresenterImpl_MembersInjector.injectInvalidAttemptUseCase(instance, invalidAttemptUseCaseImpl());
      HomePresenterImpl_MembersInjector.injectClawbackUseCase(instance, clawbackUseCaseImpl());
      HomePresenterImpl_MembersInjector.injectDriverSuspensionUseCase(instance, driverSuspensionUseCaseImpl());
      HomePresenterImpl_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      HomePresenterImpl_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      // DwsApi is always taken from provideCttApiProvider in this class; there is no provider
      // field named after DwsApi.
      HomePresenterImpl_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      return instance;
    }

    /**
     * Base-class injectors run first and subclass injectors last, so a field set on both levels
     * ends up with the subclass value.
     */
    private ImplantManifestFailureReasonActivity injectImplantManifestFailureReasonActivity(
        ImplantManifestFailureReasonActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ImplantManifestFailureReasonActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      // The navigator is fetched a second time for the subclass field. Whether both fields hold
      // the same object depends on how provideNavigatorProvider is scoped, not on this method.
      ImplantManifestFailureReasonActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Same base-then-subclass order as the other activities. This activity gets no view model
     * factory, only a navigator and a second preferences reference.
     */
    private ImplantManifestScanActivity injectImplantManifestScanActivity(
        ImplantManifestScanActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ImplantManifestScanActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      // A separate get() from the base-class preferences call; the same scoping caveat as for the
      // navigator applies.
      ImplantManifestScanActivity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Both the base class and this activity receive NVSharedPreferencesRepository, through two
     * separate get() calls.
     */
    private InboxV2Activity injectInboxV2Activity(InboxV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      InboxV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      InboxV2Activity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    private InputFailureReasonRequirementsActivity injectInputFailureReasonRequirementsActivity(
        InputFailureReasonRequirementsActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      InputFailureReasonRequirementsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      InputFailureReasonRequirementsActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Instead of a ViewModelFactory, this activity receives a ready view model from
     * invalidAttemptListViewModel(), created at injection time.
     */
    private InvalidAttemptListActivity injectInvalidAttemptListActivity(
        InvalidAttemptListActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      InvalidAttemptListActivity_MembersInjector.injectViewModel(instance, invalidAttemptListViewModel());
      return instance;
    }

    /**
     * Like the invalid-attempt list, the login screen receives its view model directly rather than
     * a factory.
     */
    private LoginAkiraActivity injectLoginAkiraActivity(LoginAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      LoginAkiraActivity_MembersInjector.injectViewModel(instance, loginAkiraViewModel());
      LoginAkiraActivity_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Services get no base-class injection. Only the API, the bus and the preferences repository
     * are set here.
     */
    private LoadUnreadMessageCountService injectLoadUnreadMessageCountService(
        LoadUnreadMessageCountService instance) {
      LoadUnreadMessageCountService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      LoadUnreadMessageCountService_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      LoadUnreadMessageCountService_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * The only dependency is LocationUpdate; it comes from the same locationUpdateProvider that
     * LogoutService uses.
     */
    private LocationForegroundService injectLocationForegroundService(
        LocationForegroundService instance) {
      LocationForegroundService_MembersInjector.injectLocationUpdate(instance, (LocationUpdate) locationUpdateProvider.get());
      return instance;
    }

    /**
     * The worker's fields are set through LocationWorkerMembersInjector rather than a generated
     * _MembersInjector class. It sees only DwsApi and NVSharedPreferencesRepository.
     */
    private LocationWorker injectLocationWorker(LocationWorker instance) {
      LocationWorkerMembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      LocationWorkerMembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * The widest injection in this class: it pulls nearly every repository and many use cases. Any
     * provider that fails stops the remaining assignments, so adding a binding here makes logout
     * depend on that provider being ready.
     */
    private LogoutService injectLogoutService(LogoutService instance) {
      // Takes PrefsStore and NVSharedPreferencesRepository as separate fields, the same split as
      // in HomePresenterImpl.
      LogoutService_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      LogoutService_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      LogoutService_MembersInjector.injectMultiPieceShipmentRepository(instance, (MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
      LogoutService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      LogoutService_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      LogoutService_MembersInjector.injectGetDriverInfoUseCase(instance, getDriverInfoUseCase());
      LogoutService_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      LogoutService_MembersInjector.injectHandoverPhotoUseCase(instance, handoverPhotoUseCase());
      LogoutService_MembersInjector.injectGetLockedDeliveryJobUseCase(instance, getLockedDeliveryJobUseCase());
      LogoutService_MembersInjector.injectInboxMessageUseCase(instance, inboxMessageUseCase());
      LogoutService_MembersInjector.injectFailureReasonsUseCase(instance, getFailureReasonsUseCase());
      LogoutService_MembersInjector.injectDpZonesUseCase(instance, getDpZonesUseCase());
      LogoutService_MembersInjector.injectJobUseCase(instance, getJobsUseCase());
      LogoutService_MembersInjector.injectParcelUseCase(instance, getParcelsUseCase());
      // routesUseCase(), surveyUseCase(), invalidAttemptUseCaseImpl(), waypointRepository() and
      // handoverRepository() are also used by HomePresenterImpl; each injection calls them again.
      LogoutService_MembersInjector.injectRoutesUseCase(instance, routesUseCase());
      LogoutService_MembersInjector.injectWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
      LogoutService_MembersInjector.injectParcelPhotoUseCase(instance, saveParcelPhotoUseCase());
      LogoutService_MembersInjector.injectPhotoPodRepository(instance, (PhotoPodRepository) providePhotoPodRepositoryProvider.get());
      LogoutService_MembersInjector.injectHandoversUseCase(instance, handoversUseCase());
      LogoutService_MembersInjector.injectPodRepository(instance, (PodRepository) providePodRepositoryProvider.get());
      LogoutService_MembersInjector.injectFailedApiRequestRepository(instance, (FailedApiRequestRepository) provideFailedApiRequestRepositoryProvider.get());
      LogoutService_MembersInjector.injectSurveyUseCase(instance, surveyUseCase());
      LogoutService_MembersInjector.injectInvalidAttemptUseCase(instance, invalidAttemptUseCaseImpl());
      LogoutService_MembersInjector.injectRouteSettingRepository(instance, (RouteSettingRepository) provideRouteSettingRepositoryProvider.get());
      LogoutService_MembersInjector.injectWaypointSessionDataUseCase(instance, waypointSessionDataUseCaseImpl());
      LogoutService_MembersInjector.injectLocationUpdate(instance, (LocationUpdate) locationUpdateProvider.get());
      LogoutService_MembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      LogoutService_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      LogoutService_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      LogoutService_MembersInjector.injectCallToActionRepository(instance, (CallToActionRepository) provideCallToActionRepositoryProvider.get());
      LogoutService_MembersInjector.injectScanRepository(instance, (ScanRepository) provideScanRepositoryProvider.get());
      LogoutService_MembersInjector.injectHandoverRepository(instance, handoverRepository());
      LogoutService_MembersInjector.injectParcelVanInboundRepository(instance, parcelVanInboundRepository());
      LogoutService_MembersInjector.injectAttemptScenarioRepository(instance, (AttemptScenarioRepository) provideAttemptScenarioRepositoryProvider.get());
      LogoutService_MembersInjector.injectRouteWaypointsSequenceRepository(instance, (RouteWaypointsSequenceRepository) provideRouteWaypointsSequenceRepositoryProvider.get());
      return instance;
    }

    /**
     * The interactor's fields are all declared on the base DAO access type, so only
     * BaseDaoAccess_MembersInjector is called and there is no interactor-specific step.
     */
    private MY711ParcelInteractorImpl injectMY711ParcelInteractorImpl(
        MY711ParcelInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      // The Room database comes from providesDriveDatabaseProvider; this is the only place in this
      // class that injects NVRoomDatabase.
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * Use-case fields are filled before the interactor, and the interactor is obtained from
     * mY711ParcelInteractorImpl() at injection time.
     */
    private MY711ParcelPresenterImpl injectMY711ParcelPresenterImpl(
        MY711ParcelPresenterImpl instance) {
      MY711ParcelPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      MY711ParcelPresenterImpl_MembersInjector.injectMServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      MY711ParcelPresenterImpl_MembersInjector.injectGetDpJobsUseCase(instance, getDpJobsUseCase());
      MY711ParcelPresenterImpl_MembersInjector.injectGetDpZonesUseCase(instance, getDpZonesUseCase());
      MY711ParcelPresenterImpl_MembersInjector.injectGetParcelPhotosUseCase(instance, getParcelPhotosUseCase());
      MY711ParcelPresenterImpl_MembersInjector.injectSaveParcelPhotoUseCase(instance, saveParcelPhotoUseCase());
      MY711ParcelPresenterImpl_MembersInjector.injectMInteractor(instance, mY711ParcelInteractorImpl());
      return instance;
    }

    private GrabParcelPresenterImpl injectGrabParcelPresenterImpl(GrabParcelPresenterImpl instance) {
      GrabParcelPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      GrabParcelPresenterImpl_MembersInjector.injectMServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      GrabParcelPresenterImpl_MembersInjector.injectGetDpJobsUseCase(instance, getDpJobsUseCase());
      GrabParcelPresenterImpl_MembersInjector.injectGetDpZonesUseCase(instance, getDpZonesUseCase());
      GrabParcelPresenterImpl_MembersInjector.injectGetParcelPhotosUseCase(instance, getParcelPhotosUseCase());
      GrabParcelPresenterImpl_MembersInjector.injectSaveParcelPhotoUseCase(instance, saveParcelPhotoUseCase());
      GrabParcelPresenterImpl_MembersInjector.injectMInteractor(instance, grabParcelInteractorImpl());
      return instance;
    }

    private GrabParcelInteractorImpl grabParcelInteractorImpl() {
      GrabParcelInteractorImpl instance = GrabParcelInteractorImpl_Factory.newInstance(getDpJobsUseCase(), getDpZonesUseCase(), getParcelPhotosUseCase(), saveParcelPhotoUseCase(), waypointRepository(), (DPJobRepository) provideDPJobRepositoryProvider.get(), (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    private ScanRemovePresenterImpl injectScanRemovePresenterImpl(ScanRemovePresenterImpl instance) {
      ScanRemovePresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      ScanRemovePresenterImpl_MembersInjector.injectMServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      ScanRemovePresenterImpl_MembersInjector.injectScanInteractor(instance, scanInteractorImpl());
      ScanRemovePresenterImpl_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    private GrabOrderQuotationService injectGrabOrderQuotationService(GrabOrderQuotationService instance) {
      GrabOrderQuotationService_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      GrabOrderQuotationService_MembersInjector.injectMServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      GrabOrderQuotationService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      return instance;
    }

    private OrderQuotationService injectOrderQuotationService(OrderQuotationService instance) {
      OrderQuotationService_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      OrderQuotationService_MembersInjector.injectMServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      OrderQuotationService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      return instance;
    }

    private DataUploadAndLocationUpdatesService injectDataUploadAndLocationUpdatesService(DataUploadAndLocationUpdatesService instance) {
      DataUploadAndLocationUpdatesService_MembersInjector.injectDataUpload(instance, (DataUpload) dataUploadProvider.get());
      DataUploadAndLocationUpdatesService_MembersInjector.injectSharedPreferences(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      return instance;
    }

    private GrabOrderPhotosFragment injectGrabOrderPhotosFragment(GrabOrderPhotosFragment instance) {
      GrabOrderPhotosFragment_MembersInjector.injectMixPanelHelper(instance, new MixPanelHelper((Context) provideApplicationProvider.get()));
      return instance;
    }

    /**
     * Only the views.activities base injector runs here; unlike the mvvm activities above,
     * BaseActivity_MembersInjector.injectAnalyticsHelper is not called for this activity.
     */
    private MY711PickupActivity injectMY711PickupActivity(MY711PickupActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      // RouteRepository is the single activity-specific field.
      MY711PickupActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      return instance;
    }

    /**
     * The interactor and the use case are built by method calls at injection time rather than
     * taken from provider fields. Each presenter that is injected triggers a new call to each of
     * them.
     */
    private MY711PickupPresenterImpl injectMY711PickupPresenterImpl(
        MY711PickupPresenterImpl instance) {
      MY711PickupPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      MY711PickupPresenterImpl_MembersInjector.injectMServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      MY711PickupPresenterImpl_MembersInjector.injectMInteractor(instance, mY711PickupInteractorImpl());
      MY711PickupPresenterImpl_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      MY711PickupPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      return instance;
    }

    private GrabPickupPresenterImpl injectGrabPickupPresenterImpl(
        GrabPickupPresenterImpl instance) {
      GrabPickupPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      GrabPickupPresenterImpl_MembersInjector.injectMServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      GrabPickupPresenterImpl_MembersInjector.injectMInteractor(instance, grabPickupInteractorImpl());
      GrabPickupPresenterImpl_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Base-class members are set first (dialog, navigator, preferences, then analytics), followed
     * by members declared on the subclass. This activity receives both the view model factory and
     * a view model built through a separate call.
     */
    private MyEarningActivity injectMyEarningActivity(MyEarningActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      MyEarningActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      MyEarningActivity_MembersInjector.injectViewModel(instance, myEarningViewModel());
      return instance;
    }

    private MonthlyPayslipFragment injectMonthlyPayslipFragment(MonthlyPayslipFragment instance) {
      MonthlyPayslipFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      MonthlyPayslipFragment_MembersInjector.injectViewModel(instance, new MonthlyPayslipViewModel(monthlyEarningUseCase()));
      MonthlyPayslipFragment_MembersInjector.injectItemsViewHolderProvider(instance, new EarningItemsViewHolderProvider(ImmutableMap.<EarningItemType, ItemViewHolderFactory>of(EarningItemType.PARCEL_TYPE_CARD, new ParcelTypeCardItemViewHolderFactory(), EarningItemType.DAILY_BONUS_CARD, new DailyBonusCardViewHolderFactory(), EarningItemType.MONTH_TOTAL_EARNING, new MonthTotalEarningViewHolderFactory())));
      return instance;
    }

    private MyPerformanceActivity injectMyPerformanceActivity(MyPerformanceActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      MyPerformanceActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      MyPerformanceActivity_MembersInjector.injectViewModel(instance, myPerformanceViewModel());
      return instance;
    }

    private MyPerformanceActivityNew injectMyPerformanceActivityNew(MyPerformanceActivityNew instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      MyPerformanceActivityNew_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      MyPerformanceActivityNew_MembersInjector.injectViewModel(instance, myPerformanceNewViewModel());
      return instance;
    }

    /**
     * The dispatching injector is set on the application object. It is used to reach the other
     * inject methods for framework-created objects, so this method must run before any activity
     * relies on injection.
     */
    private NVDriverApplication injectNVDriverApplication(NVDriverApplication instance) {
      NVDriverApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      NVDriverApplication_MembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      NVDriverApplication_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      NVDriverApplication_MembersInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      return instance;
    }

    /**
     * Every get() goes back to the provider. Whether this interceptor shares an EventBus, Gson or
     * preferences instance with other injected objects depends on how the provider was built, not
     * on anything decided here.
     */
    private NVNetworkInterceptor injectNVNetworkInterceptor(NVNetworkInterceptor instance) {
      NVNetworkInterceptor_MembersInjector.injectFailedApiRequestRepository(instance, (FailedApiRequestRepository) provideFailedApiRequestRepositoryProvider.get());
      NVNetworkInterceptor_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      NVNetworkInterceptor_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      NVNetworkInterceptor_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      return instance;
    }

    /**
     * The parameter type is AuthHeaderInterceptor, while the method and injector names use
     * NVRetrofitInterceptor. The injector is what decides which field receives the PrefsStore.
     */
    private AuthHeaderInterceptor injectNVRetrofitInterceptor(AuthHeaderInterceptor instance) {
      NVRetrofitInterceptorInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      return instance;
    }

    /**
     * This receiver gets the event bus and the PrefsStore repository, not
     * NVSharedPreferencesRepository.
     */
    private NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver instance) {
      NetworkChangeReceiverInjector.injectBus(instance, (RxBus) getBusProvider.get());
      NetworkChangeReceiverInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      return instance;
    }

    private NetworkQualityListener injectNetworkQualityListener(NetworkQualityListener instance) {
      NetworkQualityListener_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      NetworkQualityListener_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * In addition to the base-class members, the scan activity receives a view model and two scan
     * components, each built by its own call. None of them comes from a provider field.
     */
    private ParcelScanAkiraActivity injectParcelScanAkiraActivity(ParcelScanAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ParcelScanAkiraActivity_MembersInjector.injectViewModel(instance, parcelScanAkiraViewModel());
      ParcelScanAkiraActivity_MembersInjector.injectDeliveryScanComponent(instance, deliveryScanComponent());
      ParcelScanAkiraActivity_MembersInjector.injectPickupScanComponent(instance, pickupScanComponent());
      return instance;
    }

    /**
     * Only the executors are injected here. The dialog has no base-activity members.
     */
    private ParcelValidationDialog injectParcelValidationDialog(ParcelValidationDialog instance) {
      ParcelValidationDialogInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      return instance;
    }

    /**
     * NVSharedPreferencesRepository is requested twice, once for the base class and once for a
     * field declared on this activity. Both values come from the same provider.
     */
    private PhotoAttachmentActivity injectPhotoAttachmentActivity(PhotoAttachmentActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PhotoAttachmentActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      PhotoAttachmentActivity_MembersInjector.injectViewModel(instance, photoAttachmentViewModel());
      PhotoAttachmentActivity_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Analytics goes through this activity's own injector rather than
     * BaseActivity_MembersInjector. No view model or factory is injected.
     */
    private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      PhotoGalleryActivityMembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      return instance;
    }

    /**
     * The interactor is created by a call per injection, while the photo repository and the
     * preferences come from providers.
     */
    private PhotoGalleryPresenterImpl injectPhotoGalleryPresenterImpl(
        PhotoGalleryPresenterImpl instance) {
      PhotoGalleryPresenterImpl_MembersInjector.injectMInteractor(instance, photoGalleryInteractorImpl());
      PhotoGalleryPresenterImpl_MembersInjector.injectPhotoPodRepository(instance, (PhotoPodRepository) providePhotoPodRepositoryProvider.get());
      PhotoGalleryPresenterImpl_MembersInjector.injectSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    private PickParcelCarouselListAkiraActivity injectPickParcelCarouselListAkiraActivity(
        PickParcelCarouselListAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickParcelCarouselListAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      PickParcelCarouselListAkiraActivity_MembersInjector.injectViewModel(instance, pickParcelCarouselListViewModel());
      return instance;
    }

    private PickParcelListAkiraActivity injectPickParcelListAkiraActivity(
        PickParcelListAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickParcelListAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      PickParcelListAkiraActivity_MembersInjector.injectViewModel(instance, pickParcelListViewModel());
      return instance;
    }

    /**
     * Only the view model factory is injected beyond the base-class members. No separate view
     * model call is made for this activity.
     */
    private PickQrCodeActivity injectPickQrCodeActivity(PickQrCodeActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickQrCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PickQrCodeAkiraActivity injectPickQrCodeAkiraActivity(PickQrCodeAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickQrCodeAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      PickQrCodeAkiraActivity_MembersInjector.injectViewModel(instance, pickQRCodeAkiraViewModel());
      return instance;
    }

    /**
     * The stamp presenter receives the PrefsStore repository, not NVSharedPreferencesRepository,
     * along with the executors.
     */
    private PickupAttachStampPresenterImpl injectPickupAttachStampPresenterImpl(
        PickupAttachStampPresenterImpl instance) {
      PickupAttachStampPresenterImpl_MembersInjector.injectMSharePrefs(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      PickupAttachStampPresenterImpl_MembersInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      return instance;
    }

    /**
     * The navigator provider is read twice, once through the base-class injector and once through
     * this activity's own injector. The room database and the repositories come after the
     * base-class members.
     */
    private PickupManagementActivity injectPickupManagementActivity(
        PickupManagementActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      PickupManagementActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      PickupManagementActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      PickupManagementActivityMembersInjector.injectDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      PickupManagementActivityMembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickupManagementActivityMembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      return instance;
    }

    /**
     * Every member set here is declared on the base DAO type, so BaseDaoAccess_MembersInjector is
     * used for all of them. Any other type that extends it would need the same eight members.
     */
    private PickupManagementInteractorImpl injectPickupManagementInteractorImpl(
        PickupManagementInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      // Both preference repositories are set: PrefsStore from one provider and
      // NVSharedPreferencesRepository from the other. Keep the two providers matched to their
      // casts.
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      // The DwsApi is read from provideCttApiProvider. The cast to DwsApi is the only thing
      // linking that provider to this member.
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

        /**
         * Presenter injection runs in two stages. First the nine DependencyInjector calls set the
         * fields every presenter shares, then the class's own injector adds the rest. Keep the
         * shared calls first: if both stages write the same field, the later write is the one that
         * stays.
         */
        private PickupManagementPresenterImpl injectPickupManagementPresenterImpl(PickupManagementPresenterImpl instance) {
            DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
            // Interactors and use cases come from methods on this class rather than from provider
            // fields.
            DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
            DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
            DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
            DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            PickupManagementPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
            // This second interactor injection runs after the shared one above. If the two target
            // the same field, the pickup-management interactor is the value kept.
            PickupManagementPresenterImpl_MembersInjector.injectInteractor(instance, pickupManagementInteractorImpl());
            // This presenter and the recipient-details interactor are the targets here that
            // receive the NVRoomDatabase.
            PickupManagementPresenterImpl_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
            PickupManagementPresenterImpl_MembersInjector.injectPudoPickupUseCase(instance, pudoPickupUseCaseImpl());
            PickupManagementPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
            PickupManagementPresenterImpl_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the base activity injector and the route repository apply here. Unlike the
         * signature and PUDO activities, this activity is not given an AnalyticsHelper.
         */
        private PlacedAtLocationActivity injectPlacedAtLocationActivity(PlacedAtLocationActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            PlacedAtLocationInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
            return instance;
        }

        /**
         * Same two-stage order as the pickup-management presenter. The class's own calls add the
         * waypoint, waypoint-photo and submit-POD use cases after the shared fields.
         */
        private PlacedAtLocationPresenterImpl injectPlacedAtLocationPresenterImpl(PlacedAtLocationPresenterImpl instance) {
            DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
            DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
            DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
            DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
            DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            PlacedAtLocationPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
            PlacedAtLocationPresenterImpl_MembersInjector.injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
            PlacedAtLocationPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
            return instance;
        }

        /**
         * Three stages run in order: base activity fields, then BaseActivity_MembersInjector's
         * analytics helper, then the activity's own fields. The navigator is fetched twice, once
         * per injector. Whether both calls yield the same object depends on the provider.
         */
        private PodSignatureActivity injectPodSignatureActivity(PodSignatureActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PodSignatureActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PodSignatureActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same three-stage order as the POD signature activity, including the second navigator
         * fetch.
         */
        private PopSignatureActivity injectPopSignatureActivity(PopSignatureActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PopSignatureActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PopSignatureActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same three-stage order as the signature activities.
         */
        private PopSuccessParcelsActivity injectPopSuccessParcelsActivity(PopSuccessParcelsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PopSuccessParcelsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PopSuccessParcelsActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Sets both a ViewModelFactory and a view model instance. The view model is obtained from
         * pudoPickupQrCodeInViewModel() at injection time, not from a provider field. Unlike the
         * other PUDO activities, no second navigator is set.
         */
        private PudoPickupQrCodeInActivity injectPudoPickupQrCodeInActivity(PudoPickupQrCodeInActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PudoPickupQrCodeInActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            // This runs after the factory is injected. Nothing here requires the factory to build
            // this view model.
            PudoPickupQrCodeInActivity_MembersInjector.injectViewModel(instance, pudoPickupQrCodeInViewModel());
            return instance;
        }

        /**
         * Same three-stage order as the other PUDO activities.
         */
        private PudoPopActivity injectPudoPopActivity(PudoPopActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PudoPopActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PudoPopActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same three-stage order as the other PUDO activities.
         */
        private PudoPopFailureReasonRequirementsActivity injectPudoPopFailureReasonRequirementsActivity(PudoPopFailureReasonRequirementsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PudoPopFailureReasonRequirementsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PudoPopFailureReasonRequirementsActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same three-stage order as the other PUDO activities.
         */
        private PudoScanHandoverCodeActivity injectPudoScanHandoverCodeActivity(PudoScanHandoverCodeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PudoScanHandoverCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PudoScanHandoverCodeActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Base activity fields first, then the route repository and the submit-POD use case.
         * submitPodUseCaseImpl() is also called for two presenters. Whether they share one use
         * case depends on that method.
         */
        private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            ReceiptActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
            ReceiptActivityMembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
            return instance;
        }

        /**
         * The shared presenter fields come first, then the receipt interactor, which is the only
         * class-specific value.
         */
        private ReceiptPresenterImpl injectReceiptPresenterImpl(ReceiptPresenterImpl instance) {
            DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
            DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
            DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
            DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
            DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            ReceiptPresenterImpl_MembersInjector.injectMReceiptInteractor(instance, receiptInteractorImpl());
            return instance;
        }

        /**
         * Only the three base activity fields are set. This activity has no injector of its own
         * here.
         */
        private RecipientDetailsActivity injectRecipientDetailsActivity(RecipientDetailsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * An interactor, so it goes through BaseDaoAccess_MembersInjector instead of the presenter
         * or activity injectors. It is the one target here that receives the DwsApi and AuthApi.
         */
        private RecipientDetailsInteractorImpl injectRecipientDetailsInteractorImpl(RecipientDetailsInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
            return instance;
        }

        /**
         * PrefsStore is fetched twice for this presenter: once for the shared presenter field and
         * once more for the class's own field. Each call goes to the provider separately.
         */
        private RecipientDetailsPresenterImpl injectRecipientDetailsPresenterImpl(RecipientDetailsPresenterImpl instance) {
            DependencyInjector.injectBus(instance, (RxBus) getBusProvider.get());
            DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
            DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
            DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            DependencyInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
            DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            RecipientDetailsPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
            RecipientDetailsPresenterImpl_MembersInjector.injectParcelsUseCase(instance, getParcelsUseCase());
            RecipientDetailsPresenterImpl_MembersInjector.injectWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
            // This is the second fetch from the same provider. Both fields hold the same object
            // only if the provider returns one instance.
            RecipientDetailsPresenterImpl_MembersInjector.injectMSharePrefs(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            return instance;
        }

        /**
         * A dialog, not an activity, so no base activity injector runs. Only the view-model
         * factory and the dialog extension are set, and in that order.
         */
        private ReloginRequiredDialog injectReloginRequiredDialog(ReloginRequiredDialog instance) {
            ReloginRequiredDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            ReloginRequiredDialog_MembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            return instance;
        }

        /**
         * Base activity fields and the analytics helper are set first, then the factory. This
         * activity receives no second navigator.
         */
        private ReportIssueActivity injectReportIssueActivity(ReportIssueActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            ReportIssueActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The base activity fields come first: dialog extension, navigator and shared preferences.
         * BaseActivity_MembersInjector then adds the analytics helper. The view model is built by
         * reportIssueAkiraViewModel() on this component instead of being read from a field.
         */
        private ReportIssueAkiraActivity injectReportIssueAkiraActivity(
                ReportIssueAkiraActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ReportIssueAkiraActivity_MembersInjector
                    .injectViewModel(instance, reportIssueAkiraViewModel());
            return instance;
        }

        /**
         * This sets the same eight BaseDaoAccess fields, from the same sources, as
         * injectScanInteractorImpl. Anything added to BaseDaoAccess has to be wired in both
         * methods.
         */
        private RouteSelectionInteractorImpl injectRouteSelectionInteractorImpl(
                RouteSelectionInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance,
                    (RxBus) this.getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) this.providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectNvSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            BaseDaoAccess_MembersInjector
                    .injectNvRoomDatabase(instance,
                            (NVRoomDatabase) this.providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectDsApi(instance, (DSApi) this.provideDsApiProvider.get());
            // The DwsApi field is filled from provideCttApiProvider.
            BaseDaoAccess_MembersInjector
                    .injectDwsApi(instance, (DwsApi) this.provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectAuthApi(instance, (AuthApi) this.provideAuthApiProvider.get());
            return instance;
        }

        /**
         * The use case comes from routesUseCase() on this component, once per injection. Every
         * other dependency is read through a provider field.
         */
        private RouteSelectionPresenterImpl injectRouteSelectionPresenterImpl(
                RouteSelectionPresenterImpl instance) {
            RouteSelectionPresenterImpl_MembersInjector
                    .injectDsApi(instance, (DSApi) this.provideDsApiProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectMServiceManager(instance,
                            (IServiceManager) this.getServiceManagerProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectMSharedPreferencesRepository(instance,
                            (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectBus(instance, (RxBus) this.getBusProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectRoutesUseCase(instance, routesUseCase());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectAnalyticsHelper(instance,
                            (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectMAppExecutors(instance,
                            (AppExecutors) this.providesAppExecutorsProvider.get());
            return instance;
        }

        /**
         * This activity gets only the three BaseActivityMembersInjector fields plus its database.
         * No AnalyticsHelper is passed through BaseActivity_MembersInjector here.
         */
        private RouteSelectionV2Activity injectRouteSelectionV2Activity(
                RouteSelectionV2Activity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            RouteSelectionV2ActivityMembersInjector
                    .injectDatabase(instance,
                            (NVRoomDatabase) this.providesDriveDatabaseProvider.get());
            return instance;
        }

        /**
         * The scan interactor and the scan use case are both built by methods on this component
         * during this call. The remaining fields come from provider fields.
         */
        private ScanConfirmationPresenterImpl injectScanConfirmationPresenterImpl(
                ScanConfirmationPresenterImpl instance) {
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectBus(instance, (RxBus) this.getBusProvider.get());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectMSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectMServiceManager(instance,
                            (IServiceManager) this.getServiceManagerProvider.get());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectScanInteractor(instance, scanInteractorImpl());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectScanUseCase(instance, scanUseCase());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectAnalyticsHelper(instance,
                            (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            // The IO dispatcher is a kotlinx CoroutineDispatcher and is injected as a plain field.
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectIoDispatcher(instance,
                            (CoroutineDispatcher) this.providesIoDispatcherProvider.get());
            return instance;
        }

        /**
         * This mirrors injectRouteSelectionInteractorImpl field for field. Both write only
         * BaseDaoAccess members and nothing specific to the subclass.
         */
        private ScanInteractorImpl injectScanInteractorImpl(ScanInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance,
                    (RxBus) this.getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) this.providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectNvSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            BaseDaoAccess_MembersInjector
                    .injectNvRoomDatabase(instance,
                            (NVRoomDatabase) this.providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectDsApi(instance, (DSApi) this.provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectDwsApi(instance, (DwsApi) this.provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectAuthApi(instance, (AuthApi) this.provideAuthApiProvider.get());
            return instance;
        }

        /**
         * The interactor comes from scanInteractorImpl() on this component, not from a provider
         * field. It is the same kind of call injectScanConfirmationPresenterImpl makes.
         */
        private ScanPresenterImpl injectScanPresenterImpl(ScanPresenterImpl instance) {
            ScanPresenterImpl_MembersInjector
                    .injectBus(instance, (RxBus) this.getBusProvider.get());
            ScanPresenterImpl_MembersInjector
                    .injectMServiceManager(instance,
                            (IServiceManager) this.getServiceManagerProvider.get());
            ScanPresenterImpl_MembersInjector
                    .injectScanInteractor(instance, scanInteractorImpl());
            ScanPresenterImpl_MembersInjector
                    .injectAnalyticsHelper(instance,
                            (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ScanPresenterImpl_MembersInjector
                    .injectSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            return instance;
        }

        /**
         * This screen receives the ViewModelFactory and creates its own view model, unlike the
         * activities that are handed a ready view model.
         */
        private ScanQrCodeActivity injectScanQrCodeActivity(
                ScanQrCodeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ScanQrCodeActivity_MembersInjector
                    .injectViewModelFactory(instance,
                            (ViewModelFactory) this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The wiring is identical to injectScanQrCodeActivity: the four base fields plus the
         * ViewModelFactory.
         */
        private ScanSearchActivity injectScanSearchActivity(
                ScanSearchActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ScanSearchActivity_MembersInjector
                    .injectViewModelFactory(instance,
                            (ViewModelFactory) this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The view model is passed in ready-made from scanStampViewModel(). No factory is
         * injected.
         */
        private ScanStampActivity injectScanStampActivity(
                ScanStampActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ScanStampActivity_MembersInjector
                    .injectViewModel(instance, scanStampViewModel());
            return instance;
        }

        /**
         * The drawer data provider is filled through setter-style injector methods. The
         * IServiceManager is what fills the config slot.
         */
        private SidePanelMenu injectSidePanelDataProvider(SidePanelMenu instance) {
            DrawerMembersInjector
                    .setPreferences(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            DrawerMembersInjector
                    .setConfig(instance, (IServiceManager) this.getServiceManagerProvider.get());
            DrawerMembersInjector
                    .setAnalytics(instance, (AnalyticsHelper) this.provideAnalyticsInstanceProvider
                            .get());
            DrawerMembersInjector.setNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Only the NVSharedPreferencesRepository is set on this dialog. None of the activity base
         * fields apply to it.
         */
        private MapTourDialog injectSkipOnboardingTourDialog(
                MapTourDialog instance) {
            MapTourDialogMembersInjector.injectSharedPref(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            return instance;
        }

        /**
         * DataUpload is read from the same dataUploadProvider that injectSyncPodListPresenterImpl
         * uses.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            SplashActivity_MembersInjector
                    .injectDataUpload(instance, (DataUpload) this.dataUploadProvider.get());
            // The shared preferences slot is also filled above by BaseActivityMembersInjector.
            // Each fill makes its own get() call, so the two fields hold the same object only if
            // the source hands back the same one.
            SplashActivity_MembersInjector
                    .injectSharedPref(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            return instance;
        }

        /**
         * This activity receives both a ViewModelFactory and a ready view model from
         * summaryViewModel(), so both paths are available to it.
         */
        private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            SummaryActivity_MembersInjector
                    .injectViewModelFactory(instance,
                            (ViewModelFactory) this.viewModelFactoryProvider.get());
            SummaryActivity_MembersInjector
                    .injectViewModel(instance, summaryViewModel());
            // As with SplashActivity, this NVSharedPreferencesRepository is fetched a second time
            // with its own get() call, separate from the base activity fill.
            SummaryActivity_MembersInjector
                    .injectNvSharedPref(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            return instance;
        }

        /**
         * Like injectSummaryActivity, this injects both a factory and a view model, but it sets no
         * extra preferences field.
         */
        private SummaryV2Activity injectSummaryV2Activity(SummaryV2Activity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            SummaryV2Activity_MembersInjector
                    .injectViewModelFactory(instance,
                            (ViewModelFactory) this.viewModelFactoryProvider.get());
            SummaryV2Activity_MembersInjector
                    .injectViewModel(instance, summaryV2ViewModel());
            return instance;
        }

        /**
         * The navigator is injected twice, once into the base activity field and once into this
         * activity's own field. Each uses a separate get() on provideNavigatorProvider. No
         * AnalyticsHelper is injected here.
         */
        private SyncPodListActivity injectSyncPodListActivity(
                SyncPodListActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            SyncPodListActivityMembersInjector
                    .injectNavigator(instance, (IntentNavigator) this.provideNavigatorProvider.get());
            SyncPodListActivityMembersInjector
                    .injectDatabase(instance,
                            (NVRoomDatabase) this.providesDriveDatabaseProvider.get());
            return instance;
        }

        /**
         * This presenter has the widest set of fields in the class. Its use case and waypoint
         * repository come from handoversUseCase() and waypointRepository() on this component. The
         * rest come from provider fields, including the application instance cast to
         * NVDriverApplication.
         */
        private SyncPodListPresenterImpl injectSyncPodListPresenterImpl(
                SyncPodListPresenterImpl instance) {
            SyncPodListPresenterImpl_MembersInjector
                    .injectBus(instance, (RxBus) this.getBusProvider.get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectMSharedPreferencesRepository(instance,
                            (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectNvSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectLockedDeliveryJobRepository(instance,
                            (LockedDeliveryJobRepository) this.provideLockedDeliveryJobRepositoryProvider
                                    .get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectHandoversUseCase(instance, handoversUseCase());
            SyncPodListPresenterImpl_MembersInjector
                    .injectPodRepository(instance,
                            (PodRepository) this.providePodRepositoryProvider.get());
            // The waypoint repository is built by a call during injection, while PodRepository and
            // LockedDeliveryJobRepository are read through provider fields.
            SyncPodListPresenterImpl_MembersInjector
                    .injectWaypointRepository(instance, waypointRepository());
            SyncPodListPresenterImpl_MembersInjector
                    .injectDataUpload(instance, (DataUpload) this.dataUploadProvider.get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectMApplication(instance,
                            (NVDriverApplication) this.provideApplicationProvider.get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectGson(instance, (Gson) this.provideGsonProvider.get());
            return instance;
        }

        /**
         * Only the NVSharedPreferencesRepository is set on the authenticator.
         */
        private TokenAuthenticator injectTokenAuthenticator(
                TokenAuthenticator instance) {
            TokenAuthenticator_MembersInjector
                    .injectMSharedPreferences(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            return instance;
        }

        /**
         * The interceptor receives both preference types, the IServiceManager, the application, all
         * three API types and Gson. Its FCM token helper is built by fcmTokenRegistrationUtil()
         * during this call.
         */
        private TokenRefreshInterceptor injectTokenRefreshInterceptor(
                TokenRefreshInterceptor instance) {
            TokenRefreshInterceptor_MembersInjector
                    .injectMSharedPreferencesRepository(instance,
                            (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectMNvSharedPreferences(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            TokenRefreshInterceptor_MembersInjector
                    .injectMServiceManager(instance,
                            (IServiceManager) this.getServiceManagerProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectMApplication(instance,
                            (NVDriverApplication) this.provideApplicationProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectDsApi(instance, (DSApi) this.provideDsApiProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectDwsApi(instance, (DwsApi) this.provideCttApiProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectAuthApi(instance, (AuthApi) this.provideAuthApiProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectGson(instance, (Gson) this.provideGsonProvider.get());
            // This is the only place in this class where fcmTokenRegistrationUtil() is called.
            TokenRefreshInterceptor_MembersInjector
                    .injectFcmTokenRegistrationUtil(instance, fcmTokenRegistrationUtil());
            return instance;
        }

    /**
     * Builds a new use case on every call, so each InstructionViewModel gets its own instance
     * rather than a shared one.
     */
    private InstructionUseCase instructionUseCase() {
      return new InstructionUseCase(paySchemeRepositoryImpl(), earningTransformerID());
    }

    private InstructionViewModel instructionViewModel() {
      return new InstructionViewModel(instructionUseCase(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Each call builds a fresh view model, use case and InvalidAttemptRepository. Only the
     * provider-backed pieces (bus, database, API, box store, preferences) can be shared, depending
     * on how those providers cache.
     */
    private InvalidAttemptListViewModel invalidAttemptListViewModel() {
      return new InvalidAttemptListViewModel(invalidAttemptUseCaseImpl(), (RxBus) getBusProvider.get());
    }

    /**
     * Takes both the Room database and the ObjectBox store, so both providers must be usable
     * before any invalid-attempt screen is built.
     */
    private InvalidAttemptRepository invalidAttemptRepository() {
      return new InvalidAttemptRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(), (DSApi) provideDsApiProvider.get(), (BoxStore) provideObjectBoxStoreProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    private InvalidAttemptUseCaseImpl invalidAttemptUseCaseImpl() {
      return new InvalidAttemptUseCaseImpl(invalidAttemptRepository(), (RxBus) getBusProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    private LoginAkiraViewModel loginAkiraViewModel() {
      return new LoginAkiraViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(), (NVDriverApplication) provideApplicationProvider.get(), (DSApi) provideDsApiProvider.get(), (DwsApi) provideCttApiProvider.get(), (AuthApi) provideAuthApiProvider.get(), remoteConfigRepository(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get(), (FusedLocationProviderClient) provideFusedLocationProvider.get(), driverSuspensionUseCaseImpl(), fcmTokenRegistrationUtil(), (Gson) provideGsonProvider.get());
    }

    /**
     * Constructor dependencies go through the factory first, and the member injector then sets the
     * field dependencies on that instance.
     */
    private MY711ParcelInteractorImpl mY711ParcelInteractorImpl() {
      return injectMY711ParcelInteractorImpl(MY711ParcelInteractorImpl_Factory.newInstance(getDpJobsUseCase(), getDpZonesUseCase(), waypointRepository(), (DPJobRepository) provideDPJobRepositoryProvider.get(), (RxBus) getBusProvider.get()));
    }

    private MY711PickupInteractorImpl mY711PickupInteractorImpl() {
      return new MY711PickupInteractorImpl(waypointUseCase(), (RxBus) getBusProvider.get());
    }

    private GrabPickupInteractorImpl grabPickupInteractorImpl() {
      return GrabPickupInteractorImpl_Factory.newInstance(waypointUseCase(), getJobUseCase(), (RxBus) getBusProvider.get());
    }

    /**
     * Fills the eight BaseDaoAccess members. Field injection runs after the constructor, so these
     * fields are still unset while the constructor runs. injectWaypointDetailsInteractorImpl sets
     * the identical list, so a new BaseDaoAccess member needs adding to both.
     */
    private VerifiedDeliveryInteractorImpl injectVerifiedDeliveryInteractorImpl(
        VerifiedDeliveryInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * Members are set in the listed order, with the interactor obtained last, after the waypoint
     * and parcel use cases.
     */
    private VerifiedDeliveryPresenterImpl injectVerifiedDeliveryPresenterImpl(
        VerifiedDeliveryPresenterImpl instance) {
      VerifiedDeliveryPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      VerifiedDeliveryPresenterImpl_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      VerifiedDeliveryPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      VerifiedDeliveryPresenterImpl_MembersInjector.injectParcelUseCase(instance, getParcelUseCase());
      VerifiedDeliveryPresenterImpl_MembersInjector.injectInteractor(instance, verifiedDeliveryInteractorImpl());
      return instance;
    }

    /**
     * Base activity members are set first, then the activity's own. This activity receives both a
     * ViewModelFactory and a ready-made view model, while the other activities here receive only
     * the factory.
     */
    private WaypointDetailsAkiraActivity injectWaypointDetailsAkiraActivity(
        WaypointDetailsAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointDetailsAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      WaypointDetailsAkiraActivity_MembersInjector.injectViewModel(instance, waypointDetailsAkiraViewModel());
      return instance;
    }

    private WaypointDetailsInteractorImpl injectWaypointDetailsInteractorImpl(
        WaypointDetailsInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * Sets 24 members. Those taken from this component's own methods, such as waypointRepository()
     * and the use cases, are obtained again on every injection, while the rest come from
     * providers. Two preference types are injected here: the PrefsStore and the
     * NVSharedPreferencesRepository.
     */
    private WaypointDetailsPresenterImpl injectWaypointDetailsPresenterImpl(
        WaypointDetailsPresenterImpl instance) {
      WaypointDetailsPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      WaypointDetailsPresenterImpl_MembersInjector.injectParcelRepository(instance, (ParcelRepository) provideParcelRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectServiceManager(instance, (IServiceManager) getServiceManagerProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectWaypointSessionDataUseCase(instance, waypointSessionDataUseCaseImpl());
      WaypointDetailsPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectScanUseCase(instance, scanUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectGetLockedDeliveryJobUseCase(instance, getLockedDeliveryJobUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectGetMessageTemplatesUseCase(instance, getMessageTemplatesUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectLockedDeliveryJobRepository(instance, (LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectPodRepository(instance, (PodRepository) providePodRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectPodJobRepository(instance, (PodJobRepository) providePodJobRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectScanRepository(instance, (ScanRepository) provideScanRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectDeliveryAttemptUseCase(instance, deliveryAttemptUseCaseImpl());
      WaypointDetailsPresenterImpl_MembersInjector.injectGroupByPostcodeUseCase(instance, groupByPostcodeUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectMultiPieceShipmentUseCase(instance, multiPieceShipmentUseCaseImpl());
      return instance;
    }

    /**
     * The navigator is set twice, once through the base injector and once through this activity's
     * own injector. Both calls read provideNavigatorProvider, so each field holds whatever that
     * provider returns on its call.
     */
    private WaypointDetailsV2Activity injectWaypointDetailsV2Activity(
        WaypointDetailsV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointDetailsV2Activity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      WaypointDetailsV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private WaypointMapOnboardingActivity injectWaypointMapOnboardingActivity(
        WaypointMapOnboardingActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointMapOnboardingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      // This reads the same provider as the base injectSharedPreferences call above, so both
      // fields receive what that provider returns for each get().
      WaypointMapOnboardingActivity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Only field members are set here. The repository's constructor has already run, so DsApi,
     * DwsApi and the bus cannot be used inside it.
     */
    private WaypointRepository injectWaypointRepository(WaypointRepository instance) {
      WaypointRepository_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      WaypointRepository_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      WaypointRepository_MembersInjector.injectBus(instance, (RxBus) getBusProvider.get());
      return instance;
    }

    /**
     * Same base-first order as the other activities. The navigator is again set by both the base
     * injector and the activity's injector.
     */
    private WaypointV2Activity injectWaypointV2Activity(WaypointV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      WaypointV2Activity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      WaypointV2Activity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      // Among the activities injected here, only WaypointV2Activity receives the notification
      // creator.
      WaypointV2Activity_MembersInjector.injectNotificationCreator(instance, (NVNotificationCreator) getNvNotificationCreatorProvider.get());
      return instance;
    }

    // Maps each activity class to the provider of its subcomponent factory.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // ImmutableMap.Builder.put throws NullPointerException on a null key or value. Every
      // provider field read here must therefore be assigned before this method runs, and a single
      // unset field makes the whole call fail rather than dropping just that entry.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(80).put(LoginAkiraActivity.class, loginAkiraActivitySubcomponentFactoryProvider).put(WaypointV2Activity.class, waypointV2ActivitySubcomponentFactoryProvider).put(WaypointMapOnboardingActivity.class, waypointMapOnboardingActivitySubcomponentFactoryProvider).put(DevMenuAkiraActivity.class, devMenuAkiraActivitySubcomponentFactoryProvider).put(ReportIssueAkiraActivity.class, reportIssueAkiraActivitySubcomponentFactoryProvider).put(ReportIssueActivity.class, reportIssueActivitySubcomponentFactoryProvider).put(SplashActivity.class, splashActivitySubcomponentFactoryProvider).put(PhotoAttachmentActivity.class, photoAttachmentActivitySubcomponentFactoryProvider).put(TopPerformanceBoardActivity.class, topPerformanceBoardActivitySubcomponentFactoryProvider).put(SummaryActivity.class, summaryActivitySubcomponentFactoryProvider).put(SummaryV2Activity.class, summaryV2ActivitySubcomponentFactoryProvider).put(PopSuccessParcelsActivity.class, popSuccessParcelsActivitySubcomponentFactoryProvider).put(InputFailureReasonRequirementsActivity.class, inputFailureReasonRequirementsActivitySubcomponentFactoryProvider).put(PopSignatureActivity.class, popSignatureActivitySubcomponentFactoryProvider).put(MyPerformanceActivityNew.class, myPerformanceActivityNewSubcomponentFactoryProvider).put(MyPerformanceActivity.class, myPerformanceActivitySubcomponentFactoryProvider).put(MyEarningActivity.class, myEarningActivitySubcomponentFactoryProvider).put(MyPenaltyActivity.class, myPenaltyActivitySubcomponentFactoryProvider).put(PenaltyGuidelinesActivity.class, penaltyGuidelinesActivitySubcomponentFactoryProvider).put(GalleryStylePhotoAttachmentActivity.class, galleryStylePhotoAttachmentActivitySubcomponentFactoryProvider).put(ScanAndDisplayActivity.class, scanAndDisplayActivitySubcomponentFactoryProvider).put(ScanAndDisplayActivityV2.class, scanAndDisplayActivityV2SubcomponentFactoryProvider).put(TutorialActivity.class, tutorialActivitySubcomponentFactoryProvider).put(TutorialAkiraActivity.class, tutorialAkiraActivitySubcomponentFactoryProvider).put(PickVerificationActivity.class, pickVerificationActivitySubcomponentFactoryProvider).put(PickupStatusActivity.class, pickupStatusActivitySubcomponentFactoryProvider).put(PickQrCodeActivity.class, pickQrCodeActivitySubcomponentFactoryProvider).put(FailureReasonSelectionActivity.class, failureReasonSelectionActivitySubcomponentFactoryProvider).put(DeliveryStatusActivity.class, deliveryStatusActivitySubcomponentFactoryProvider).put(ScanSearchActivity.class, scanSearchActivitySubcomponentFactoryProvider).put(ScanFailedParcelActivity.class, scanFailedParcelActivitySubcomponentFactoryProvider).put(ScanQrCodeActivity.class, scanQrCodeActivitySubcomponentFactoryProvider).put(DeclarationForHandoverActivity.class, declarationForHandoverActivitySubcomponentFactoryProvider).put(HandoverSummaryActivity.class, handoverSummaryActivitySubcomponentFactoryProvider).put(ConfirmationForHandoverActivity.class, confirmationForHandoverActivitySubcomponentFactoryProvider).put(ManualEntryForHandoverActivity.class, manualEntryForHandoverActivitySubcomponentFactoryProvider).put(EditSequenceV2Activity.class, editSequenceV2ActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, photoGalleryActivitySubcomponentFactoryProvider).put(CameraActivity.class, cameraActivitySubcomponentFactoryProvider).put(MultiImageCameraActivity.class, multiImageCameraActivitySubcomponentFactoryProvider).put(DetailMessageActivity.class, detailMessageActivitySubcomponentFactoryProvider).put(InboxV2Activity.class, inboxV2ActivitySubcomponentFactoryProvider).put(SurveyWebViewActivity.class, surveyWebViewActivitySubcomponentFactoryProvider).put(ChatMessagePaginationActivity.class, chatMessagePaginationActivitySubcomponentFactoryProvider).put(DeliveryScanActivity.class, deliveryScanActivitySubcomponentFactoryProvider).put(WaypointDetailsActivity.class, waypointDetailsActivitySubcomponentFactoryProvider).put(WaypointDetailsV2Activity.class, waypointDetailsV2ActivitySubcomponentFactoryProvider).put(PickupScanActivity.class, pickupScanActivitySubcomponentFactoryProvider).put(DistributionPointPickupActivity.class, distributionPointPickupActivitySubcomponentFactoryProvider).put(PickupManagementActivity.class, pickupManagementActivitySubcomponentFactoryProvider).put(InvalidAttemptListActivity.class, invalidAttemptListActivitySubcomponentFactoryProvider).put(InvalidAttemptDetailsActivity.class, invalidAttemptDetailsActivitySubcomponentFactoryProvider).put(InvalidAttemptAppealActivity.class, invalidAttemptAppealActivitySubcomponentFactoryProvider).put(GalleryViewPagerActivity.class, galleryViewPagerActivitySubcomponentFactoryProvider).put(InstructionActivity.class, instructionActivitySubcomponentFactoryProvider).put(RouteWaypointsPostalCodeActivity.class, routeWaypointsPostalCodeActivitySubcomponentFactoryProvider).put(PostalCodeSequencingActivity.class, postalCodeSequencingActivitySubcomponentFactoryProvider).put(ImplantManifestFailureReasonActivity.class, implantManifestFailureReasonActivitySubcomponentFactoryProvider).put(ImplantManifestScanActivity.class, implantManifestScanActivitySubcomponentFactoryProvider).put(PodSignatureActivity.class, podSignatureActivitySubcomponentFactoryProvider).put(PudoPopActivity.class, pudoPopActivitySubcomponentFactoryProvider).put(PudoPopFailureReasonRequirementsActivity.class, pudoPopFailureReasonRequirementsActivitySubcomponentFactoryProvider).put(PudoScanHandoverCodeActivity.class, pudoScanHandoverCodeActivitySubcomponentFactoryProvider).put(FailureReasonActivity.class, failureReasonActivitySubcomponentFactoryProvider).put(DeliverySettingsActivity.class, deliverySettingsActivitySubcomponentFactoryProvider).put(VerifiedDeliveryActivity.class, verifiedDeliveryActivitySubcomponentFactoryProvider).put(GuidedPodFailParcelActivity.class, guidedPodFailParcelActivitySubcomponentFactoryProvider).put(GuidedPodSuccessParcelActivity.class, guidedPodSuccessParcelActivitySubcomponentFactoryProvider).put(WaypointDetailsAkiraActivity.class, waypointDetailsAkiraActivitySubcomponentFactoryProvider).put(FailedParcelsListActivity.class, failedParcelsListActivitySubcomponentFactoryProvider).put(PudoPickupQrCodeInActivity.class, pudoPickupQrCodeInActivitySubcomponentFactoryProvider).put(PickQrCodeAkiraActivity.class, pickQrCodeAkiraActivitySubcomponentFactoryProvider).put(PickParcelListAkiraActivity.class, pickParcelListAkiraActivitySubcomponentFactoryProvider).put(PickParcelCarouselListAkiraActivity.class, pickParcelCarouselListAkiraActivitySubcomponentFactoryProvider).put(ParcelScanAkiraActivity.class, parcelScanAkiraActivitySubcomponentFactoryProvider).put(ScanStampActivity.class, scanStampActivitySubcomponentFactoryProvider).put(RouteListAkiraActivity.class, routeListAkiraActivitySubcomponentFactoryProvider).put(WaypointListAkiraActivity.class, waypointListAkiraActivitySubcomponentFactoryProvider).put(ClawbackListActivity.class, clawbackListActivitySubcomponentFactoryProvider).put(ClawbackDetailActivity.class, clawbackDetailActivitySubcomponentFactoryProvider).build();
    }

        /**
         * Constructor arguments are positional and must follow the parameter order. Java evaluates
         * them left to right, so the earning repository's get() runs before
         * earningItemTransformer() and the later gets.
         */
        private MonthlyEarningUseCase monthlyEarningUseCase() {
            return new MonthlyEarningUseCase((MyEarningRepositoryImpl) provideMyEarningRepositoryProvider.get(),
                    earningItemTransformer(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (Gson) provideGsonProvider.get());
        }

        private MultiPieceShipmentUseCaseImpl multiPieceShipmentUseCaseImpl() {
            return new MultiPieceShipmentUseCaseImpl((MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
        }

        private MyEarningViewModel myEarningViewModel() {
            return new MyEarningViewModel(monthlyEarningUseCase(), earningHistoryUseCase(), todayEarningUseCase(),
                    instructionUseCase(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get(), (Gson) provideGsonProvider.get());
        }

        private MyPerformanceNewViewModel myPerformanceNewViewModel() {
            return new MyPerformanceNewViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        private MyPerformanceViewModel myPerformanceViewModel() {
            return new MyPerformanceViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (DSApi) provideDsApiProvider.get(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
        }

        private ParcelFailureReasonUseCaseImpl parcelFailureReasonUseCaseImpl() {
            return new ParcelFailureReasonUseCaseImpl((ParcelRepository) provideParcelRepositoryProvider.get());
        }

        /**
         * Calls parcelGroupTrackingIdRepository() inline, so every ParcelGroupRepository gets its
         * own new tracking-id repository. Both read the same database, box store and preferences
         * providers.
         */
        private ParcelGroupRepository parcelGroupRepository() {
            return new ParcelGroupRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),
                    (BoxStore) provideObjectBoxStoreProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    parcelGroupTrackingIdRepository());
        }

        private ParcelGroupTrackingIdRepository parcelGroupTrackingIdRepository() {
            return new ParcelGroupTrackingIdRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),
                    (BoxStore) provideObjectBoxStoreProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * This view model gets its own new ParcelVanInboundRepository, PickupScanUseCase and
         * PudoPickupUseCaseImpl. They share state with other builders only through the providers
         * they read.
         */
        private ParcelScanAkiraViewModel parcelScanAkiraViewModel() {
            return new ParcelScanAkiraViewModel((ScanRepository) provideScanRepositoryProvider.get(),
                    (ParcelRepository) provideParcelRepositoryProvider.get(), parcelVanInboundRepository(),
                    (JobRepository) provideJobRepositoryProvider.get(), extraDetailRepository(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (DSApi) provideDsApiProvider.get(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get(),
                    deliveryScanUseCase(), pickupScanUseCase(), pudoPickupUseCaseImpl(), (RxBus) getBusProvider.get(),
                    (IServiceManager) getServiceManagerProvider.get());
        }

        /**
         * New on every call, so postcodeSequencingViewModel, routeWaypointsPostalcodeViewModel,
         * parcelScanAkiraViewModel and scanInteractorImpl each hold a distinct instance.
         */
        private ParcelVanInboundRepository parcelVanInboundRepository() {
            return new ParcelVanInboundRepository((BoxStore) provideObjectBoxStoreProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (NVRoomDatabase) providesDriveDatabaseProvider.get());
        }

        private PaySchemeRepositoryImpl paySchemeRepositoryImpl() {
            // DwsApi comes from provideCttApiProvider, the same provider that
            // postcodeSequenceUseCase and routeListAkiraViewModel cast to DwsApi.
            return new PaySchemeRepositoryImpl((DwsApi) provideCttApiProvider.get());
        }

        private PhotoAttachmentViewModel photoAttachmentViewModel() {
            return new PhotoAttachmentViewModel(getWaypointPhotosUseCase());
        }

        private PhotoGalleryInteractorImpl photoGalleryInteractorImpl() {
            return new PhotoGalleryInteractorImpl(getWaypointPhotosUseCase(),
                    (JobRepository) provideJobRepositoryProvider.get());
        }

        private PickParcelCarouselListViewModel pickParcelCarouselListViewModel() {
            return new PickParcelCarouselListViewModel(waypointRepository(),
                    (ParcelRepository) provideParcelRepositoryProvider.get());
        }

        private PickParcelListViewModel pickParcelListViewModel() {
            return new PickParcelListViewModel(waypointRepository(), pudoPickupUseCaseImpl());
        }

        private PickQRCodeAkiraViewModel pickQRCodeAkiraViewModel() {
            return new PickQRCodeAkiraViewModel((PrefsStore) provideSharedPreferencesRepoistoryProvider.get(),
                    (DSApi) provideDsApiProvider.get(), getDriverInfoUseCase());
        }

        // Constructed by the factory, then members-injected
        private PickupManagementInteractorImpl pickupManagementInteractorImpl() {
            // newInstance receives the four constructor dependencies.
            // injectPickupManagementInteractorImpl sets members only after that, so nothing it
            // sets is available while the constructor runs.
            return injectPickupManagementInteractorImpl(PickupManagementInteractorImpl_Factory.newInstance(waypointUseCase(),
                    (FailureReasonRepository) provideFailureReasonRepositoryProvider.get(), getWaypointPhotosUseCase(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get()));
        }

        private PickupScanComponent pickupScanComponent() {
            return new PickupScanComponent((IntentNavigator) provideNavigatorProvider.get());
        }

        /**
         * Reads nine dependencies, including both the JobRepository and DPJobRepository providers.
         * A new instance is made for each parcelScanAkiraViewModel.
         */
        private PickupScanUseCase pickupScanUseCase() {
            return new PickupScanUseCase(waypointRepository(), (ScanRepository) provideScanRepositoryProvider.get(),
                    (ParcelRepository) provideParcelRepositoryProvider.get(),
                    (JobRepository) provideJobRepositoryProvider.get(), extraDetailRepository(),
                    (DPJobRepository) provideDPJobRepositoryProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (DSApi) provideDsApiProvider.get(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
        }

        private PodJobParcelRepository podJobParcelRepository() {
            return new PodJobParcelRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),
                    (BoxStore) provideObjectBoxStoreProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        private PostcodeSequenceModelTransformer postcodeSequenceModelTransformer() {
            return new PostcodeSequenceModelTransformer((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        private PostcodeSequenceUseCase postcodeSequenceUseCase() {
            return new PostcodeSequenceUseCase(postcodeSequenceModelTransformer(),
                    (PostalCodeAddressRepository) providePostalCodeAddressRepositoryProvider.get(),
                    (DwsApi) provideCttApiProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Takes both DSApi and DwsApi along with the IO coroutine dispatcher. scanUseCase() at the
         * end creates a ScanUseCase not shared with scanInteractorImpl.
         */
        private PostcodeSequencingViewModel postcodeSequencingViewModel() {
            return new PostcodeSequencingViewModel(editSequenceV2UseCaseImpl(), waypointV2UseCaseImpl(),
                    postcodeSequenceUseCase(), (DSApi) provideDsApiProvider.get(), (DwsApi) provideCttApiProvider.get(),
                    (RouteRepository) provideRouteRepositoryProvider.get(), waypointRepository(),
                    parcelVanInboundRepository(), (IServiceManager) getServiceManagerProvider.get(),
                    (RxBus) getBusProvider.get(), (CoroutineDispatcher) providesIoDispatcherProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get(), scanUseCase());
        }

        private PudoPickupQrCodeInViewModel pudoPickupQrCodeInViewModel() {
            return new PudoPickupQrCodeInViewModel(waypointRepository(),
                    (DPJobRepository) provideDPJobRepositoryProvider.get());
        }

        /**
         * Every call wraps whatever providePudoPickupSingletonProvider yields in a new use case.
         * pickParcelListViewModel and parcelScanAkiraViewModel each get their own wrapper around
         * that provider's result.
         */
        private PudoPickupUseCaseImpl pudoPickupUseCaseImpl() {
            return new PudoPickupUseCaseImpl((PudoPickupAttemptSessionHolder) providePudoPickupSingletonProvider.get());
        }

        private ReceiptInteractorImpl receiptInteractorImpl() {
            return new ReceiptInteractorImpl((JobRepository) provideJobRepositoryProvider.get(), waypointRepository(),
                    getWaypointPhotosUseCase(), (RxBus) getBusProvider.get());
        }

        /**
         * Returns a RemoteConfigSync built anew on each call from preferences, Gson, Firebase
         * Remote Config and analytics. routeListAkiraViewModel therefore gets its own instance.
         */
        private RemoteConfigSync remoteConfigRepository() {
            return new RemoteConfigSync((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (Gson) provideGsonProvider.get(),
                    (FirebaseRemoteConfig) provideFirebaseRemoteConfigProvider.get(),
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
        }

        private ReportIssueAkiraViewModel reportIssueAkiraViewModel() {
            return new ReportIssueAkiraViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        private RouteListAkiraViewModel routeListAkiraViewModel() {
            return new RouteListAkiraViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (IServiceManager) getServiceManagerProvider.get(), (RxBus) getBusProvider.get(),
                    (IRouteRepository) provideRouteRepositoryProvider.get(), remoteConfigRepository(),
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get(), homeInteractorImpl(),
                    baseActivityInteractorImpl(), invalidAttemptUseCaseImpl(), clawbackUseCaseImpl(),
                    driverSuspensionUseCaseImpl(), (DSApi) provideDsApiProvider.get(),
                    (DwsApi) provideCttApiProvider.get(), waypointRepository(), handoverRepository());
        }

        /**
         * The application instance is cast to NVDriverApplication, so the application provider
         * must yield that concrete type.
         */
        private RouteWaypointsPostalcodeViewModel routeWaypointsPostalcodeViewModel() {
            return new RouteWaypointsPostalcodeViewModel(groupByPostcodeUseCase(), waypointV2UseCaseImpl(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (NVDriverApplication) provideApplicationProvider.get(), (IServiceManager) getServiceManagerProvider.get(),
                    (RxBus) getBusProvider.get(), (CoroutineDispatcher) providesIoDispatcherProvider.get(),
                    (RouteWaypointsSequenceRepository) provideRouteWaypointsSequenceRepositoryProvider.get(),
                    waypointRepository(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get(),
                    parcelVanInboundRepository());
        }

        /**
         * RoutesUseCase, SaveParcelPhotoUseCase and ScanUseCase take the same ThreadExecutor and
         * PostExecutionThread providers, in that order after their repository.
         */
        private RoutesUseCase routesUseCase() {
            return new RoutesUseCase((RouteRepository) provideRouteRepositoryProvider.get(),
                    (ThreadExecutor) bindThreadExecutorProvider.get(), (PostExecutionThread) providePostExecutionThreadProvider.get());
        }

        private SaveParcelPhotoUseCase saveParcelPhotoUseCase() {
            return new SaveParcelPhotoUseCase((ParcelPhotoRepository) provideParcelPhotoRepositoryProvider.get(),
                    (ThreadExecutor) bindThreadExecutorProvider.get(), (PostExecutionThread) providePostExecutionThreadProvider.get());
        }

        // Constructed by the factory, then members-injected
        private ScanInteractorImpl scanInteractorImpl() {
            // The factory's newInstance parameter types decide which cast each argument needs.
            // Interface casts such as IParcelRepository, IRouteSettingRepository and
            // IRouteRepository sit next to concrete ones. The twelve arguments are positional, and
            // members are set only after construction.
            return injectScanInteractorImpl(ScanInteractorImpl_Factory.newInstance(routesUseCase(), scanUseCase(),
                    groupByPostcodeUseCase(), waypointUseCase(),
                    (IParcelRepository) provideParcelRepositoryProvider.get(), waypointRepository(),
                    (IRouteSettingRepository) provideRouteSettingRepositoryProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (RxBus) getBusProvider.get(),
                    (LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get(),
                    (DPJobRepository) provideDPJobRepositoryProvider.get(),
                    (IRouteRepository) provideRouteRepositoryProvider.get(), parcelVanInboundRepository(),
                    getWaypointPhotosUseCase(), multiPieceShipmentUseCaseImpl()));
        }

        private ScanStampViewModel scanStampViewModel() {
            return new ScanStampViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * New on every call. postcodeSequencingViewModel and scanInteractorImpl each hold a
         * separate ScanUseCase over the same ScanRepository provider.
         */
        private ScanUseCase scanUseCase() {
            return new ScanUseCase((ScanRepository) provideScanRepositoryProvider.get(),
                    (ThreadExecutor) bindThreadExecutorProvider.get(), (PostExecutionThread) providePostExecutionThreadProvider.get());
        }

        /**
         * Reads the same ScanRepository provider as ScanUseCase but takes no executor or
         * post-execution thread.
         */
        private ScanV2UseCaseImpl scanV2UseCaseImpl() {
            return new ScanV2UseCaseImpl((ScanRepository) provideScanRepositoryProvider.get());
        }

        /**
         * Arguments map to SubmitPodUseCaseImpl's constructor by position. Any change to that
         * parameter list must be matched here in the same order. Two same-typed parameters swapped
         * would still compile and cast without error.
         */
        private SubmitPodUseCaseImpl submitPodUseCaseImpl() {
            return new SubmitPodUseCaseImpl((NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (RxBus) this.getBusProvider.get(), (DataUpload) this.dataUploadProvider.get(), (NVRoomDatabase) this.providesDriveDatabaseProvider.get(), (WaypointSessionDataRepository) this.provideWaypointSessionDataRepositoryProvider.get(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), (ParcelPhotoRepository) this.provideParcelPhotoRepositoryProvider.get(), waypointRepository(), (PodRepository) this.providePodRepositoryProvider.get(), (CallToActionRepository) this.provideCallToActionRepositoryProvider.get(), (LockedDeliveryJobRepository) this.provideLockedDeliveryJobRepositoryProvider.get(), (PodJobRepository) this.providePodJobRepositoryProvider.get(), podJobParcelRepository(), (PhotoPodRepository) this.providePhotoPodRepositoryProvider.get(), (BoxStore) this.provideObjectBoxStoreProvider.get());
        }

        /**
         * waypointRepository() and submitPodUseCaseImpl() are called separately. The summary use
         * case and the submit use case it wraps therefore hold two distinct WaypointRepository
         * objects.
         */
        private SummaryUseCaseImpl summaryUseCaseImpl() {
            return new SummaryUseCaseImpl((ScanRepository) this.provideScanRepositoryProvider.get(), (PhotoPodRepository) this.providePhotoPodRepositoryProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), waypointRepository(), (PodRepository) this.providePodRepositoryProvider.get(), parcelGroupRepository(), extraDetailRepository(), (RouteRepository) this.provideRouteRepositoryProvider.get(), (Gson) this.provideGsonProvider.get(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), submitPodUseCaseImpl());
        }

        /**
         * One call creates a whole new chain: this view model, a summary use case, a submit use
         * case and three separate WaypointRepository objects. Those are its own, the summary use
         * case's and the submit use case's. Its dispatcher is the data-upload one, not the IO
         * dispatcher that CodPaymentViewModel receives.
         */
        private SummaryV2ViewModel summaryV2ViewModel() {
            return new SummaryV2ViewModel(waypointRepository(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), (ScanRepository) this.provideScanRepositoryProvider.get(), (FailureReasonRepository) this.provideFailureReasonRepositoryProvider.get(), parcelGroupRepository(), extraDetailRepository(), (PodRepository) this.providePodRepositoryProvider.get(), (PhotoPodRepository) this.providePhotoPodRepositoryProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (Gson) this.provideGsonProvider.get(), (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get(), summaryUseCaseImpl(), (RouteRepository) this.provideRouteRepositoryProvider.get(), (CoroutineDispatcher) this.provideDataUploadDispatcherProvider.get());
        }

        /**
         * This view model takes a different dependency set from SummaryV2ViewModel. It gets
         * failure reasons, parcel and job repositories, and the submit use case directly rather
         * than through a summary use case.
         */
        private SummaryViewModel summaryViewModel() {
            return new SummaryViewModel(waypointRepository(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), getFailureReasonsUseCase(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (ParcelRepository) this.provideParcelRepositoryProvider.get(), (JobRepository) this.provideJobRepositoryProvider.get(), (ScanRepository) this.provideScanRepositoryProvider.get(), (Gson) this.provideGsonProvider.get(), (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get(), submitPodUseCaseImpl());
        }

        /**
         * The repository reads from both the Room database and the ObjectBox store, plus the API
         * and preferences. All four come from provider fields, so this method adds no state of its
         * own.
         */
        private SurveyRepository surveyRepository() {
            return new SurveyRepository((NVRoomDatabase) this.providesDriveDatabaseProvider.get(), (DSApi) this.provideDsApiProvider.get(), (BoxStore) this.provideObjectBoxStoreProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Builds a new SurveyRepository per call. The use case receives it together with the
         * thread executor and the post-execution thread, in that order.
         */
        private SurveyUseCase surveyUseCase() {
            return new SurveyUseCase(surveyRepository(), (ThreadExecutor) this.bindThreadExecutorProvider.get(), (PostExecutionThread) this.providePostExecutionThreadProvider.get());
        }

        /**
         * The earning repository is cast to the concrete MyEarningRepositoryImpl. Its provider
         * must therefore yield that class, not merely an interface.
         */
        private TodayEarningUseCase todayEarningUseCase() {
            return new TodayEarningUseCase((MyEarningRepositoryImpl) this.provideMyEarningRepositoryProvider.get(), earningItemTransformer(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Needs only preferences and Gson. No repository chain is built.
         */
        private TutorialViewModel tutorialViewModel() {
            return new TutorialViewModel((NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (Gson) this.provideGsonProvider.get());
        }

        /**
         * Same two-step creation as the repository: construction through the factory, then member
         * injection. The result is a new object on every call. Its WaypointUseCase wraps yet
         * another fresh WaypointRepository.
         */
        private VerifiedDeliveryInteractorImpl verifiedDeliveryInteractorImpl() {
            return injectVerifiedDeliveryInteractorImpl(VerifiedDeliveryInteractorImpl_Factory.newInstance(waypointUseCase(), getParcelUseCase(), (RxBus) this.getBusProvider.get(), (ParcelRepository) this.provideParcelRepositoryProvider.get()));
        }

        /**
         * Takes two separate preference sources. PrefsStore comes from the field named
         * provideSharedPreferencesRepoistoryProvider, and NVSharedPreferencesRepository comes from
         * its own field. They are distinct constructor arguments and are not interchangeable.
         */
        private WaypointDetailsAkiraViewModel waypointDetailsAkiraViewModel() {
            return new WaypointDetailsAkiraViewModel(waypointRepository(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), (MessageTemplateRepository) this.messageTemplateRepositoryProvider.get(), (ScanRepository) this.provideScanRepositoryProvider.get(), (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get(), (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (JobRepository) this.provideJobRepositoryProvider.get(), (IServiceManager) this.getServiceManagerProvider.get(), (RxBus) this.getBusProvider.get(), pudoPickupUseCaseImpl());
        }

        /**
         * Each list view model gets its own WaypointV2UseCaseImpl. That means its own waypoint
         * repository, parcel van inbound repository and COD limit use case, all created here.
         */
        private WaypointListViewModel waypointListViewModel() {
            return new WaypointListViewModel((Gson) this.provideGsonProvider.get(), waypointV2UseCaseImpl(), groupByPostcodeUseCase(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * A fresh WaypointRepository is made on every call and never reused. Every caller,
         * including use cases nested inside other use cases, holds its own instance, so state kept
         * in one is not seen through another. The object is first constructed by the factory and
         * then passed to injectWaypointRepository. Members set there are therefore still unset
         * while the constructor runs.
         */
        private WaypointRepository waypointRepository() {
            return injectWaypointRepository(WaypointRepository_Factory.newInstance((CallToActionRepository) this.provideCallToActionRepositoryProvider.get(), (ParcelRepository) this.provideParcelRepositoryProvider.get(), (JobRepository) this.provideJobRepositoryProvider.get(), (NVRoomDatabase) this.providesDriveDatabaseProvider.get(), (BoxStore) this.provideObjectBoxStoreProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), parcelGroupTrackingIdRepository(), extraDetailRepository(), parcelGroupRepository(), (DPJobRepository) this.provideDPJobRepositoryProvider.get(), (MultiPieceShipmentRepository) this.provideMultiPieceShipmentRepositoryProvider.get()));
        }

        /**
         * The only dependency is the session data repository from its provider field. A new use
         * case wraps it on each call.
         */
        private WaypointSessionDataUseCaseImpl waypointSessionDataUseCaseImpl() {
            return new WaypointSessionDataUseCaseImpl((WaypointSessionDataRepository) this.provideWaypointSessionDataRepositoryProvider.get());
        }

        /**
         * Like the survey use case, this pairs a fresh repository with the shared executor and
         * post-execution thread on every call.
         */
        private WaypointUseCase waypointUseCase() {
            return new WaypointUseCase(waypointRepository(), (ThreadExecutor) this.bindThreadExecutorProvider.get(), (PostExecutionThread) this.providePostExecutionThreadProvider.get());
        }

        /**
         * Thirteen positional arguments. The Route and RouteSetting repositories sit next to each
         * other, as do the Pod and RouteWaypointsSequence repositories, so keep their order
         * exactly in step with the constructor.
         */
        private WaypointV2UseCaseImpl waypointV2UseCaseImpl() {
            return new WaypointV2UseCaseImpl((DSApi) this.provideDsApiProvider.get(), (RouteRepository) this.provideRouteRepositoryProvider.get(), parcelVanInboundRepository(), (RouteSettingRepository) this.provideRouteSettingRepositoryProvider.get(), waypointRepository(), (PodRepository) this.providePodRepositoryProvider.get(), (RouteWaypointsSequenceRepository) this.provideRouteWaypointsSequenceRepositoryProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (LockedDeliveryJobRepository) this.provideLockedDeliveryJobRepositoryProvider.get(), (RxBus) this.getBusProvider.get(), (IServiceManager) this.getServiceManagerProvider.get(), codLimitUseCaseImpl(), (ScanRepository) this.provideScanRepositoryProvider.get());
        }

        /**
         * Each call returns a new view model, never a cached one. It comes with its own waypoint
         * repository, parcel failure reason use case and scan use case. A caller that needs the
         * same instance across calls must hold onto it itself.
         */
        @Override
        public SelectFailureReasonViewModel getSelectFailureReasonViewModel() {
            return new SelectFailureReasonViewModel((FailureReasonRepository) this.provideFailureReasonRepositoryProvider.get(), waypointRepository(), (FailureReasonRequirementRepository) this.provideFailureReasonRequirementRepositoryProvider.get(), parcelFailureReasonUseCaseImpl(), scanV2UseCaseImpl());
        }

        /**
         * Gets the IO dispatcher, unlike SummaryV2ViewModel, which gets the data-upload
         * dispatcher. Swapping them changes which pool the view model's work runs on.
         */
        @Override
        public CodPaymentViewModel getCodPaymentViewModel() {
            return new CodPaymentViewModel((DSApi) this.provideDsApiProvider.get(), (CoroutineDispatcher) this.providesIoDispatcherProvider.get(), waypointRepository(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (RxBus) this.getBusProvider.get(), (Gson) this.provideGsonProvider.get());
        }

        @Override
        public FcmTokenRegistrationUtil getFcmTokenRegistrationUtil() {
            return fcmTokenRegistrationUtil();
        }

        @Override
        public BoxStore getBoxStore() {
            return (BoxStore) this.provideObjectBoxStoreProvider.get();
        }

        /**
         * The view model is rebuilt each call from the API, the preferences and the route setting
         * repository. No waypoint repository is created here.
         */
        @Override
        public ValidateVehicleNumberViewModel getValidateVehicleNumberViewModel() {
            return new ValidateVehicleNumberViewModel((DSApi) this.provideDsApiProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (RouteSettingRepository) this.provideRouteSettingRepositoryProvider.get());
        }

        /**
         * This body is empty, so nothing on the passed object is set. The same holds for every
         * other empty inject overload in this class. Objects of those types keep whatever values
         * they had before the call.
         */
        @Override
        public void inject(DeliverySettingsAddPhotoInteractorImpl deliverySettingsAddPhotoInteractorImpl) {
        }

        /**
         * The three initialize steps run in this order and assign the provider fields. Every
         * builder method dereferences those fields. Calling one before the field it reads is
         * assigned throws NullPointerException, so none may run from inside an earlier initialize
         * step.
         */
        private IAppComponentImpl(AppModule appModule, ApiModule apiModule, DomainModule domainModule, UIModule uIModule) {
            initialize(appModule, apiModule, domainModule, uIModule);
            initialize2(appModule, apiModule, domainModule, uIModule);
            initialize3(appModule, apiModule, domainModule, uIModule);
        }

        @Override
        public void inject(FailureConfirmationInteractorImpl failureConfirmationInteractorImpl) {
        }

        @Override
        public void inject(PhotoGalleryInteractorImpl photoGalleryInteractorImpl) {
        }

        @Override
        public void inject(PlacedAtLocationInteractorImpl placedAtLocationInteractorImpl) {
        }

        @Override
        public void inject(FcmServiceTokenUploader fcmServiceTokenUploader) {
        }

        @Override
        public void inject(ContactVerificationDialogsManager contactVerificationDialogsManager) {
        }

        @Override
        public void inject(RouteListAdapter routeListAdapter) {
        }

        @Override
        public void inject(FcmTokenRegistrationUtil fcmTokenRegistrationUtil) {
        }

        /**
         * Each non-empty inject overload hands an already constructed target to a matching helper
         * that sets its members. Nothing is returned, and the target is changed in place.
         */
        @Override
        public void inject(WaypointDetailsInteractorImpl waypointDetailsInteractorImpl) {
            injectWaypointDetailsInteractorImpl(waypointDetailsInteractorImpl);
        }

        @Override
        public void inject(WaypointDetailsPresenterImpl waypointDetailsPresenterImpl) {
            injectWaypointDetailsPresenterImpl(waypointDetailsPresenterImpl);
        }

        @Override
        public void inject(RecipientDetailsInteractorImpl recipientDetailsInteractorImpl) {
            injectRecipientDetailsInteractorImpl(recipientDetailsInteractorImpl);
        }

        @Override
        public void inject(ScanConfirmationPresenterImpl scanConfirmationPresenterImpl) {
            injectScanConfirmationPresenterImpl(scanConfirmationPresenterImpl);
        }

        @Override
        public void inject(FailureConfirmationPresenterImpl failureConfirmationPresenterImpl) {
            injectFailureConfirmationPresenterImpl(failureConfirmationPresenterImpl);
        }

        @Override
        public void inject(FailureReasonPresenterImpl failureReasonPresenterImpl) {
            injectFailureReasonPresenterImpl(failureReasonPresenterImpl);
        }

        @Override
        public void inject(FailureReasonInteractorImpl failureReasonInteractorImpl) {
            injectFailureReasonInteractorImpl(failureReasonInteractorImpl);
        }

        @Override
        public void inject(DistributionPointFailureReasonPresenterImpl distributionPointFailureReasonPresenterImpl) {
            injectDistributionPointFailureReasonPresenterImpl(distributionPointFailureReasonPresenterImpl);
        }

        @Override
        public void inject(DistributionPointFailureReasonInteractorImpl distributionPointFailureReasonInteractorImpl) {
            injectDistributionPointFailureReasonInteractorImpl(distributionPointFailureReasonInteractorImpl);
        }

        @Override
        public void inject(DistributionPointPresenterImpl distributionPointPresenterImpl) {
            injectDistributionPointPresenterImpl(distributionPointPresenterImpl);
        }

        @Override
        public void inject(RouteSelectionPresenterImpl routeSelectionPresenterImpl) {
            injectRouteSelectionPresenterImpl(routeSelectionPresenterImpl);
        }

        @Override
        public void inject(RouteSelectionInteractorImpl routeSelectionInteractorImpl) {
            injectRouteSelectionInteractorImpl(routeSelectionInteractorImpl);
        }

        @Override
        public void inject(LogoutService logoutService) {
            injectLogoutService(logoutService);
        }

        @Override
        public void inject(DrawerAdapter injectableAdapter) {
        }

        @Override
        public void inject(DrawerMenuAdapter drawerMenuAdapter) {
            injectDrawerAdapter(drawerMenuAdapter);
        }

        @Override
        public void inject(RecipientDetailsPresenterImpl recipientDetailsPresenterImpl) {
            injectRecipientDetailsPresenterImpl(recipientDetailsPresenterImpl);
        }

        @Override
        public void inject(PlacedAtLocationPresenterImpl placedAtLocationPresenterImpl) {
            injectPlacedAtLocationPresenterImpl(placedAtLocationPresenterImpl);
        }

        @Override
        public void inject(AuthHeaderInterceptor nVRetrofitInterceptor) {
            injectNVRetrofitInterceptor(nVRetrofitInterceptor);
        }

        @Override
        public void inject(FcmService fcmService) {
            injectFcmService(fcmService);
        }

        @Override
        public void inject(HomePresenterImpl homePresenterImpl) {
            injectHomePresenterImpl(homePresenterImpl);
        }

        @Override
        public void inject(ScanInteractorImpl scanInteractorImpl) {
            injectScanInteractorImpl(scanInteractorImpl);
        }

        @Override
        public void inject(ScanPresenterImpl scanPresenterImpl) {
            injectScanPresenterImpl(scanPresenterImpl);
        }

        @Override
        public void inject(NVDriverApplication nVDriverApplication) {
            injectNVDriverApplication(nVDriverApplication);
        }
    @Override
    public void inject(ReceiptPresenterImpl target) {
      injectReceiptPresenterImpl(target);
    }

    @Override
    public void inject(PickupAttachStampPresenterImpl target) {
      injectPickupAttachStampPresenterImpl(target);
    }

    @Override
    public void inject(AppVersionUpdateService appVersionUpdateService) {
      injectAppVersionUpdateService(appVersionUpdateService);
    }

    @Override
    public void inject(AppSettingsDownloadService appSettingsDownloadService) {
      injectAppSettingsDownloadService(appSettingsDownloadService);
    }

    @Override
    public void inject(HandoverScanPresenterImpl target) {
      injectHandoverScanPresenterImpl(target);
    }

    @Override
    public void inject(DistributionPointPickupPresenterImpl target) {
      injectDistributionPointPickupPresenterImpl(target);
    }

    @Override
    public void inject(PickupManagementPresenterImpl target) {
      injectPickupManagementPresenterImpl(target);
    }

    @Override
    public void inject(NetworkChangeReceiver networkChangeReceiver) {
      injectNetworkChangeReceiver(networkChangeReceiver);
    }

    /**
     * The helper's name does not follow the target type. To trace what MainPresenter receives,
     * follow injectBaseActivityPresenterImpl rather than searching for a MainPresenter helper.
     */
    @Override
    public void inject(MainPresenter instance) {
      injectBaseActivityPresenterImpl(instance);
    }

    @Override
    public void inject(VerifiedDeliveryPresenterImpl target) {
      injectVerifiedDeliveryPresenterImpl(target);
    }

    @Override
    public void inject(MY711PickupPresenterImpl target) {
      injectMY711PickupPresenterImpl(target);
    }

    @Override
    public void inject(GrabPickupPresenterImpl target) {
      injectGrabPickupPresenterImpl(target);
    }

    @Override
    public void inject(MY711ParcelPresenterImpl target) {
      injectMY711ParcelPresenterImpl(target);
    }

    @Override
    public void inject(GrabParcelPresenterImpl target) {
      injectGrabParcelPresenterImpl(target);
    }

    @Override
    public void inject(ScanRemovePresenterImpl target) {
      injectScanRemovePresenterImpl(target);
    }

    @Override
    public void inject(GrabOrderQuotationService service) {
      injectGrabOrderQuotationService(service);
    }

    @Override
    public void inject(OrderQuotationService service) {
      injectOrderQuotationService(service);
    }

    @Override
    public void inject(DataUploadAndLocationUpdatesService service) {
      injectDataUploadAndLocationUpdatesService(service);
    }

    @Override
    public void inject(GrabOrderPhotosFragment fragment) {
      injectGrabOrderPhotosFragment(fragment);
    }

    @Override
    public void inject(NVRetrofitInterceptor nVRetrofitInterceptor) {
      NVRetrofitInterceptor_MembersInjector.injectMSharedPreferencesRepository(nVRetrofitInterceptor, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
    }

    /**
     * The three network hooks below are filled by members injection after they already exist.
     * Anything their helper sets stays null until this call has run. Requests that pass through
     * them before injection see those members unset.
     */
    @Override
    public void inject(TokenAuthenticator tokenAuthenticator) {
      injectTokenAuthenticator(tokenAuthenticator);
    }

    @Override
    public void inject(TokenRefreshInterceptor tokenRefreshInterceptor) {
      injectTokenRefreshInterceptor(tokenRefreshInterceptor);
    }

    @Override
    public void inject(NVNetworkInterceptor nvNetworkInterceptor) {
      injectNVNetworkInterceptor(nvNetworkInterceptor);
    }

    /**
     * The body is empty, so this call assigns nothing to the fragment. AgeConfirmationFragment
     * gets no member from this component even though the call compiles and returns normally.
     */
    @Override
    public void inject(AgeConfirmationFragment instance) {
    }

    /**
     * The body is empty, as for AgeConfirmationFragment. RecipientDetailsFragment gets no member
     * from this call, while RecipientDetailsActivity below does go through a helper.
     */
    @Override
    public void inject(RecipientDetailsFragment instance) {
    }

    @Override
    public void inject(HandoverScanInteractorImpl target) {
      injectHandoverScanInteractorImpl(target);
    }

    @Override
    public void inject(SyncPodListPresenterImpl target) {
      injectSyncPodListPresenterImpl(target);
    }

    /**
     * Activities, services and receivers are instantiated by Android, not by this component. Calls
     * like this one are how they get their members, and any member read before the call is still
     * null.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(WaypointV2Activity waypointV2Activity) {
      injectWaypointV2Activity(waypointV2Activity);
    }

    @Override
    public void inject(WaypointMapOnboardingActivity warmUpMapOnboardingActivity) {
      injectWaypointMapOnboardingActivity(warmUpMapOnboardingActivity);
    }

    @Override
    public void inject(CameraTab target) {
      injectCameraTab(target);
    }

    @Override
    public void inject(RecipientDetailsActivity recipientDetailsActivity) {
      injectRecipientDetailsActivity(recipientDetailsActivity);
    }

    @Override
    public void inject(PlacedAtLocationActivity target) {
      injectPlacedAtLocationActivity(target);
    }

    /**
     * This overload catches every call whose argument is typed as BaseActivity. For example,
     * inject(this) written inside BaseActivity resolves here even when the running object is a
     * HomeActivity. In that case injectHomeActivity does not run and HomeActivity's own members
     * stay unset.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(LoginAkiraActivity loginAkiraActivity) {
      injectLoginAkiraActivity(loginAkiraActivity);
    }

    /**
     * The body is empty, so an InboxPresenter passed here is left unchanged. The presenter must
     * not depend on this component for any member.
     */
    @Override
    public void inject(InboxPresenter instance) {
    }

    @Override
    public void inject(DistributionPointModifyStatusPresenterImpl target) {
      injectDistributionPointModifyStatusPresenterImpl(target);
    }

    @Override
    public void inject(ReportIssueAkiraActivity reportIssueAkiraActivity) {
      injectReportIssueAkiraActivity(reportIssueAkiraActivity);
    }

    @Override
    public void inject(ReportIssueActivity reportIssueActivity) {
      injectReportIssueActivity(reportIssueActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(PhotoAttachmentActivity photoAttachmentActivity) {
      injectPhotoAttachmentActivity(photoAttachmentActivity);
    }

    @Override
    public void inject(SummaryActivity summaryActivity) {
      injectSummaryActivity(summaryActivity);
    }

    @Override
    public void inject(SummaryV2Activity target) {
      injectSummaryV2Activity(target);
    }

    @Override
    public void inject(PopSuccessParcelsActivity popSuccessParcelsActivity) {
      injectPopSuccessParcelsActivity(popSuccessParcelsActivity);
    }

    @Override
    public void inject(InputFailureReasonRequirementsActivity target) {
      injectInputFailureReasonRequirementsActivity(target);
    }

    @Override
    public void inject(PopSignatureActivity target) {
      injectPopSignatureActivity(target);
    }

    @Override
    public void inject(MyPerformanceActivityNew myPerformanceActivityNew) {
      injectMyPerformanceActivityNew(myPerformanceActivityNew);
    }

    @Override
    public void inject(MyPerformanceActivity myPerformanceActivity) {
      injectMyPerformanceActivity(myPerformanceActivity);
    }

    @Override
    public void inject(MyEarningActivity myEarningActivity) {
      injectMyEarningActivity(myEarningActivity);
    }

    @Override
    public void inject(MonthlyPayslipFragment monthlyPayslipFragment) {
      injectMonthlyPayslipFragment(monthlyPayslipFragment);
    }

    @Override
    public void inject(GalleryStylePhotoAttachmentActivity galleryStylePhotoAttachmentActivity) {
      injectGalleryStylePhotoAttachmentActivity(galleryStylePhotoAttachmentActivity);
    }

    @Override
    public void inject(CashToCollectInteractorImpl target) {
      injectCashToCollectInteractorImpl(target);
    }

    @Override
    public void inject(DeliverySettingsPresenterImpl target) {
      injectDeliverySettingsPresenterImpl(target);
    }

    @Override
    public void inject(FailureReasonPickupInteractorImpl target) {
      injectFailureReasonPickupInteractorImpl(target);
    }

    @Override
    public void inject(HomeInteractorImpl target) {
      injectHomeInteractorImpl(target);
    }

    @Override
    public void inject(PickupManagementInteractorImpl target) {
      injectPickupManagementInteractorImpl(target);
    }

    @Override
    public void inject(VerifiedDeliveryInteractorImpl target) {
      injectVerifiedDeliveryInteractorImpl(target);
    }

    /**
     * BaseDaoAccess receives its members here. Code that reads them before this call sees them
     * unset.
     */
    @Override
    public void inject(BaseDaoAccess baseDaoAccess) {
      injectBaseDaoAccess(baseDaoAccess);
    }

    @Override
    public void inject(DataDownloadService dataDownloadService) {
      injectDataDownloadService(dataDownloadService);
    }

    @Override
    public void inject(ChatMessagePaginationPresenterImpl target) {
      injectChatMessagePaginationPresenterImpl(target);
    }

    @Override
    public void inject(ChatPaginationPresenterImpl target) {
      injectChatPaginationPresenterImpl(target);
    }

    @Override
    public void inject(LoadUnreadMessageCountService loadUnreadMessageCountService) {
      injectLoadUnreadMessageCountService(loadUnreadMessageCountService);
    }

    @Override
    public void inject(LocationForegroundService locationForegroundService) {
      injectLocationForegroundService(locationForegroundService);
    }

    @Override
    public void inject(PickQrCodeActivity qrCodeSettingsActivity) {
      injectPickQrCodeActivity(qrCodeSettingsActivity);
    }

    @Override
    public void inject(DeliveryStatusActivity deliveryStatusActivity) {
      injectDeliveryStatusActivity(deliveryStatusActivity);
    }

    @Override
    public void inject(ScanSearchActivity scanSearchActivity) {
      injectScanSearchActivity(scanSearchActivity);
    }

    @Override
    public void inject(ScanQrCodeActivity scanQrCodeActivity) {
      injectScanQrCodeActivity(scanQrCodeActivity);
    }

    @Override
    public void inject(DeclarationForHandoverActivity declarationForHandoverActivity) {
      injectDeclarationForHandoverActivity(declarationForHandoverActivity);
    }

    @Override
    public void inject(HandoverSummaryActivity handoverSummaryActivity) {
      injectHandoverSummaryActivity(handoverSummaryActivity);
    }

    @Override
    public void inject(ConfirmationForHandoverActivity confirmationForHandoverActivity) {
      injectConfirmationForHandoverActivity(confirmationForHandoverActivity);
    }

    @Override
    public void inject(CashToCollectPresenterImpl target) {
      injectCashToCollectPresenterImpl(target);
    }

    @Override
    public void inject(DeliverySettingsAddPhotoPresenterImpl deliverySettingsAddPhotoPresenterImpl
        ) {
      injectDeliverySettingsAddPhotoPresenterImpl(deliverySettingsAddPhotoPresenterImpl);
    }

    @Override
    public void inject(FailureReasonPickupPresenterImpl failureReasonPickupPresenter) {
      injectFailureReasonPickupPresenterImpl(failureReasonPickupPresenter);
    }

    @Override
    public void inject(NetworkQualityListener networkQualityListener) {
      injectNetworkQualityListener(networkQualityListener);
    }

    /**
     * MapTourDialog is routed to a helper named for a different type. Look for
     * injectSkipOnboardingTourDialog when tracing what this dialog receives.
     */
    @Override
    public void inject(MapTourDialog target) {
      injectSkipOnboardingTourDialog(target);
    }

    @Override
    public void inject(EditSequenceV2Activity target) {
      injectEditSequenceV2Activity(target);
    }

    @Override
    public void inject(PhotoGalleryActivity target) {
      injectPhotoGalleryActivity(target);
    }

    @Override
    public void inject(PhotoGalleryPresenterImpl target) {
      injectPhotoGalleryPresenterImpl(target);
    }

    @Override
    public void inject(ParcelValidationDialog dialog) {
      injectParcelValidationDialog(dialog);
    }

    @Override
    public void inject(InboxV2Activity target) {
      injectInboxV2Activity(target);
    }

    @Override
    public void inject(WaypointDetailsV2Activity target) {
      injectWaypointDetailsV2Activity(target);
    }

    @Override
    public void inject(ReloginRequiredDialog target) {
      injectReloginRequiredDialog(target);
    }

    @Override
    public void inject(InvalidAttemptListActivity target) {
      injectInvalidAttemptListActivity(target);
    }

    @Override
    public void inject(GalleryViewPagerActivity target) {
      injectGalleryViewPagerActivity(target);
    }

    @Override
    public void inject(ImplantManifestFailureReasonActivity
        implantManifestFailureReasonActivity) {
      injectImplantManifestFailureReasonActivity(implantManifestFailureReasonActivity);
    }

    @Override
    public void inject(ImplantManifestScanActivity implantManifestScanActivity) {
      injectImplantManifestScanActivity(implantManifestScanActivity);
    }

    @Override
    public void inject(DeliveryScanConfirmationActivity deliveryScanConfirmationActivity) {
      injectDeliveryScanConfirmationActivity(deliveryScanConfirmationActivity);
    }

    @Override
    public void inject(SyncPodListActivity syncPodListActivity) {
      injectSyncPodListActivity(syncPodListActivity);
    }

    @Override
    public void inject(DistributionPointFailureReasonActivity target) {
      injectDistributionPointFailureReasonActivity(target);
    }

    @Override
    public void inject(FailureConfirmationActivity target) {
      injectFailureConfirmationActivity(target);
    }

    @Override
    public void inject(MY711PickupActivity my711PickupActivity) {
      injectMY711PickupActivity(my711PickupActivity);
    }

    @Override
    public void inject(ReceiptActivity target) {
      injectReceiptActivity(target);
    }

    @Override
    public void inject(PodSignatureActivity target) {
      injectPodSignatureActivity(target);
    }

    @Override
    public void inject(DeliveryScanActivity deliveryScanActivity) {
      injectDeliveryScanActivity(deliveryScanActivity);
    }

    @Override
    public void inject(DistributionPointActivity target) {
      injectDistributionPointActivity(target);
    }

    @Override
    public void inject(DistributionPointPickupActivity distributionPointPickupActivity) {
      injectDistributionPointPickupActivity(distributionPointPickupActivity);
    }

    @Override
    public void inject(PickupManagementActivity pickupManagementActivity) {
      injectPickupManagementActivity(pickupManagementActivity);
    }

    @Override
    public void inject(RouteSelectionV2Activity target) {
      injectRouteSelectionV2Activity(target);
    }

    @Override
    public void inject(PudoPopActivity target) {
      injectPudoPopActivity(target);
    }

    @Override
    public void inject(PudoPopFailureReasonRequirementsActivity target) {
      injectPudoPopFailureReasonRequirementsActivity(target);
    }

    @Override
    public void inject(PudoScanHandoverCodeActivity target) {
      injectPudoScanHandoverCodeActivity(target);
    }

    @Override
    public void inject(FailureReasonActivity failureReasonActivity) {
      injectFailureReasonActivity(failureReasonActivity);
    }

    @Override
    public void inject(GuidedPodFailParcelActivity guidedPodFailParcelActivity) {
      injectGuidedPodFailParcelActivity(guidedPodFailParcelActivity);
    }

    @Override
    public void inject(GuidedPodSuccessParcelActivity guidedPodSuccessParcelActivity) {
      injectGuidedPodSuccessParcelActivity(guidedPodSuccessParcelActivity);
    }

    /**
     * Workers reach this method already constructed, and only their members are set here. A worker
     * that runs work before calling inject sees every injected member unset.
     */
    @Override
    public void inject(LocationWorker worker) {
      injectLocationWorker(worker);
    }

    @Override
    public void inject(DataUploadWorker dataUploadWorker) {
      injectDataUploadWorker(dataUploadWorker);
    }

    @Override
    public void inject(DataUploadAndLocationWorker dataUploadAndLocationWorker) {
      injectDataUploadAndLocationWorker(dataUploadAndLocationWorker);
    }

    @Override
    public void inject(WaypointSyncService waypointSyncService) {
      WaypointSyncService_MembersInjector.injectDsApi(waypointSyncService, (DSApi) provideDsApiProvider.get());
      WaypointSyncService_MembersInjector.injectBus(waypointSyncService, (RxBus) getBusProvider.get());
      WaypointSyncService_MembersInjector.injectNvSharedPreferencesRepository(waypointSyncService, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      WaypointSyncService_MembersInjector.injectNvRoomDatabase(waypointSyncService, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      WaypointSyncService_MembersInjector.injectDpJobRepository(waypointSyncService, (DPJobRepository) provideDPJobRepositoryProvider.get());
      WaypointSyncService_MembersInjector.injectMultiPieceShipmentRepository(waypointSyncService, (MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
      WaypointSyncService_MembersInjector.injectWaypointRepository(waypointSyncService, (WaypointRepository) waypointRepositoryProvider.get());
    }

    @Override
    public void inject(WaypointDetailsAkiraActivity waypointDetailsAkiraActivity) {
      injectWaypointDetailsAkiraActivity(waypointDetailsAkiraActivity);
    }

    @Override
    public void inject(FailedParcelsListActivity failedParcelsListActivity) {
      injectFailedParcelsListActivity(failedParcelsListActivity);
    }

    @Override
    public void inject(PudoPickupQrCodeInActivity pudoPickupQrCodeInActivity) {
      injectPudoPickupQrCodeInActivity(pudoPickupQrCodeInActivity);
    }

    @Override
    public void inject(PickQrCodeAkiraActivity pickQrCodeAkiraActivity) {
      injectPickQrCodeAkiraActivity(pickQrCodeAkiraActivity);
    }

    @Override
    public void inject(PickParcelListAkiraActivity pickParcelListAkiraActivity) {
      injectPickParcelListAkiraActivity(pickParcelListAkiraActivity);
    }

    @Override
    public void inject(PickParcelCarouselListAkiraActivity pickParcelCarouselListAkiraActivity) {
      injectPickParcelCarouselListAkiraActivity(pickParcelCarouselListAkiraActivity);
    }

    @Override
    public void inject(ParcelScanAkiraActivity parcelScanAkiraActivity) {
      injectParcelScanAkiraActivity(parcelScanAkiraActivity);
    }

    @Override
    public void inject(ScanStampActivity target) {
      injectScanStampActivity(target);
    }

    /**
     * SidePanelMenu is routed to a helper named for a different type. Look for
     * injectSidePanelDataProvider when tracing what this menu receives.
     */
    @Override
    public void inject(SidePanelMenu target) {
      injectSidePanelDataProvider(target);
    }

    }

  /**
   * Injector for ClawbackDetailActivity. Unlike the other injectors, it constructs its view model
   * locally from parent bindings instead of asking the parent for it.
   */
  private static final class ClawbackDetailActivitySubcomponentImpl implements ActivityBuilder_ContributeClawbackDetailActivity.ClawbackDetailActivitySubcomponent {
    private final ClawbackDetailActivitySubcomponentImpl clawbackDetailActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    /**
     * The activity argument is not kept, so inject accepts any ClawbackDetailActivity.
     */
    private ClawbackDetailActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ClawbackDetailActivity clawbackDetailActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(ClawbackDetailActivity activity) {
      injectClawbackDetailActivity(activity);
    }

    /**
     * Fields declared on the base activity are set first (dialog extension, navigator,
     * preferences, analytics helper), then the activity's own view model. Returns the same
     * instance it was given.
     */
    private ClawbackDetailActivity injectClawbackDetailActivity(ClawbackDetailActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // A new ClawbackDetailViewModel is built on every injection, so each activity object gets
      // its own view model rather than one shared through the parent component.
      ClawbackDetailActivity_MembersInjector.injectViewModel(instance, clawbackDetailViewModel());
      return instance;
    }

    private ClawbackDetailViewModel clawbackDetailViewModel() {
      // Preferences come from a separate get() on the same provider that filled the base-class
      // field. Whether both references point to one object depends on how that binding is scoped.
      return new ClawbackDetailViewModel(iAppComponentImpl.clawbackUseCaseImpl(), (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get(), (Gson) iAppComponentImpl.provideGsonProvider.get());
    }
  }

  /**
   * Injector for ClawbackListActivity. Only the view model is activity-specific, and it is
   * obtained from the parent component.
   */
  private static final class ClawbackListActivitySubcomponentImpl implements ActivityBuilder_ContributeClawbackListActivity.ClawbackListActivitySubcomponent {
    private final ClawbackListActivitySubcomponentImpl clawbackListActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private ClawbackListActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ClawbackListActivity clawbackListActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(ClawbackListActivity activity) {
      injectClawbackListActivity(activity);
    }

    /**
     * Same base-class order as the other injectors. The view model is requested from the parent on
     * each call.
     */
    private ClawbackListActivity injectClawbackListActivity(ClawbackListActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      ClawbackListActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.clawbackListViewModel());
      return instance;
    }
  }

  /**
   * Injector for WaypointListAkiraActivity. It also fills an activity-level navigator and a view
   * model factory in addition to the view model.
   */
  private static final class WaypointListAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointListAkiraActivity.WaypointListAkiraActivitySubcomponent {
    private final WaypointListAkiraActivitySubcomponentImpl waypointListAkiraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private WaypointListAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        WaypointListAkiraActivity waypointListAkiraActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(WaypointListAkiraActivity activity) {
      injectWaypointListAkiraActivity(activity);
    }

    /**
     * The navigator is set twice, once into the base-class field and once into this activity's own
     * field, each from its own get() call. The activity gets a ready view model and also the
     * factory.
     */
    private WaypointListAkiraActivity injectWaypointListAkiraActivity(
        WaypointListAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // This activity-level navigator is a separate field from the one set just above, so both
      // must stay populated.
      WaypointListAkiraActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      WaypointListAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.waypointListViewModel());
      WaypointListAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injector for RouteListAkiraActivity. It carries the most activity-level fields of the
   * injectors here.
   */
  private static final class RouteListAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeRouteListAkiraActivity.RouteListAkiraActivitySubcomponent {
    private final RouteListAkiraActivitySubcomponentImpl routeListAkiraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private RouteListAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        RouteListAkiraActivity routeListAkiraActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(RouteListAkiraActivity activity) {
      injectRouteListAkiraActivity(activity);
    }

    /**
     * Base-class fields are set first, then the view model, then activity-level copies of the
     * navigator and dialog extension. Those copies are fresh get() calls, separate from the
     * base-class ones.
     */
    private RouteListAkiraActivity injectRouteListAkiraActivity(RouteListAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      RouteListAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.routeListAkiraViewModel());
      RouteListAkiraActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      RouteListAkiraActivity_MembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      // The contact verification dialogs manager and fragment handler are needed only by this
      // activity type among those injected here.
      RouteListAkiraActivity_MembersInjector.injectContactVerificationDialogsManager(instance, (ContactVerificationDialogsManager) iAppComponentImpl.provideContactVerificationDialogsManagerProvider.get());
      RouteListAkiraActivity_MembersInjector.injectMFragmentHandler(instance, (FragmentHandler) iAppComponentImpl.providesFragmentHandler$app_globalReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Injector for ScanStampActivity. Only the view model is activity-specific.
   */
  private static final class ScanStampActivitySubcomponentImpl implements ActivityBuilder_ContributeScanStampActivity.ScanStampActivitySubcomponent {
    private final ScanStampActivitySubcomponentImpl scanStampActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private ScanStampActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ScanStampActivity scanStampActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(ScanStampActivity activity) {
      injectScanStampActivity(activity);
    }

    /**
     * Base-class fields first, then a view model requested from the parent on each call.
     */
    private ScanStampActivity injectScanStampActivity(ScanStampActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      ScanStampActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.scanStampViewModel());
      return instance;
    }
  }

  /**
   * Injector for ParcelScanAkiraActivity.
   */
  private static final class ParcelScanAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeParcelScanAkiraActivity.ParcelScanAkiraActivitySubcomponent {
    private final ParcelScanAkiraActivitySubcomponentImpl parcelScanAkiraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private ParcelScanAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ParcelScanAkiraActivity parcelScanAkiraActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(ParcelScanAkiraActivity activity) {
      injectParcelScanAkiraActivity(activity);
    }

    /**
     * Besides its view model, this activity receives both a delivery and a pickup scan component.
     * Both are requested from the parent on every injection, whichever flow the activity goes on
     * to run.
     */
    private ParcelScanAkiraActivity injectParcelScanAkiraActivity(ParcelScanAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      ParcelScanAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.parcelScanAkiraViewModel());
      ParcelScanAkiraActivity_MembersInjector.injectDeliveryScanComponent(instance, iAppComponentImpl.deliveryScanComponent());
      ParcelScanAkiraActivity_MembersInjector.injectPickupScanComponent(instance, iAppComponentImpl.pickupScanComponent());
      return instance;
    }
  }

  /**
   * Injector for PickParcelCarouselListAkiraActivity.
   */
  private static final class PickParcelCarouselListAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributePickParcelCarouselListAkiraActivity.PickParcelCarouselListAkiraActivitySubcomponent {
    private final PickParcelCarouselListAkiraActivitySubcomponentImpl pickParcelCarouselListAkiraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private PickParcelCarouselListAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickParcelCarouselListAkiraActivity pickParcelCarouselListAkiraActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(PickParcelCarouselListAkiraActivity activity) {
      injectPickParcelCarouselListAkiraActivity(activity);
    }

    /**
     * Base-class fields come first. The view model factory is set before the view model here, the
     * reverse of the waypoint list injector.
     */
    private PickParcelCarouselListAkiraActivity injectPickParcelCarouselListAkiraActivity(
        PickParcelCarouselListAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickParcelCarouselListAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      PickParcelCarouselListAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.pickParcelCarouselListViewModel());
      return instance;
    }
  }

  /**
   * Injector for PickParcelListAkiraActivity.
   */
  private static final class PickParcelListAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributePickParcelListAkiraActivity.PickParcelListAkiraActivitySubcomponent {
    private final PickParcelListAkiraActivitySubcomponentImpl pickParcelListAkiraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private PickParcelListAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickParcelListAkiraActivity pickParcelListAkiraActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(PickParcelListAkiraActivity activity) {
      injectPickParcelListAkiraActivity(activity);
    }

    /**
     * Same shape as the carousel list injector: base-class fields, then the factory, then a view
     * model obtained from the parent component.
     */
    private PickParcelListAkiraActivity injectPickParcelListAkiraActivity(
        PickParcelListAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickParcelListAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      PickParcelListAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.pickParcelListViewModel());
      return instance;
    }
  }

  /**
   * Injector for PickQrCodeAkiraActivity.
   */
  private static final class PickQrCodeAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributePickQrCodeAkiraActivity.PickQrCodeAkiraActivitySubcomponent {
    private final PickQrCodeAkiraActivitySubcomponentImpl pickQrCodeAkiraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private PickQrCodeAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickQrCodeAkiraActivity pickQrCodeAkiraActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(PickQrCodeAkiraActivity activity) {
      injectPickQrCodeAkiraActivity(activity);
    }

    /**
     * Base-class fields, then the factory, then the QR code view model from the parent component.
     */
    private PickQrCodeAkiraActivity injectPickQrCodeAkiraActivity(PickQrCodeAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickQrCodeAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      PickQrCodeAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.pickQRCodeAkiraViewModel());
      return instance;
    }
  }

  /**
   * Injector for PudoPickupQrCodeInActivity.
   */
  private static final class PudoPickupQrCodeInActivitySubcomponentImpl implements ActivityBuilder_ContributePudoPickupQrCodeInActivity.PudoPickupQrCodeInActivitySubcomponent {
    private final PudoPickupQrCodeInActivitySubcomponentImpl pudoPickupQrCodeInActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private PudoPickupQrCodeInActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PudoPickupQrCodeInActivity pudoPickupQrCodeInActivity) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    @Override
    public void inject(PudoPickupQrCodeInActivity activity) {
      injectPudoPickupQrCodeInActivity(activity);
    }

    /**
     * Base-class fields, then the factory, then the view model from the parent component.
     */
    private PudoPickupQrCodeInActivity injectPudoPickupQrCodeInActivity(
        PudoPickupQrCodeInActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance,
          (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PudoPickupQrCodeInActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      PudoPickupQrCodeInActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.pudoPickupQrCodeInViewModel());
      return instance;
    }
  }

    private static final class PodSignatureActivitySubcomponentImpl
            implements ActivityBuilder_ContributePodSignatureActivity.PodSignatureActivitySubcomponent {

        private final PodSignatureActivitySubcomponentImpl
                podSignatureActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;
      /**
       * Only the parent component is kept. Every binding below is read from its providers when
       * inject runs, not when this object is built.
       */
      private PodSignatureActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl, PodSignatureActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      /**
       * Base-class fields are written before subclass fields. Where both levels set a navigator,
       * the subclass call runs last, so its value is the one left in the subclass field.
       */
      private PodSignatureActivity injectPodSignatureActivity(PodSignatureActivity instance) {
        // These three base fields are set on every activity that extends the views.activities
        // base. Dropping one leaves that field unset for the screen.
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        // The analytics helper is written through the mvvm base injector, not
        // BaseActivityMembersInjector. Both injectors are needed to fill all base fields.
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        PodSignatureActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
        // The navigator is requested from the provider a second time here. Whether this matches
        // the base-class navigator depends on that provider's scope.
        PodSignatureActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        return instance;
      }

      /**
       * Writes fields into an activity that already exists. Code that reads those fields before
       * this call sees them unset.
       */
      @Override
      public void inject(PodSignatureActivity instance) {
        injectPodSignatureActivity(instance);
      }
    }

    private static final class DeliverySettingsActivitySubcomponentImpl
            implements ActivityBuilder_ContributeDeliverySettingsActivity
            .DeliverySettingsActivitySubcomponent {

        private final DeliverySettingsActivitySubcomponentImpl
                deliverySettingsActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private DeliverySettingsActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, DeliverySettingsActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(DeliverySettingsActivity instance) {
            injectDeliverySettingsActivity(instance);
        }

        /**
         * Sets the three fields shared by activities under views.activities, then the one field
         * this activity declares. Base-class fields go first, so the subclass field is set on an
         * activity whose inherited dependencies are already in place. The returned object is the
         * same instance that was passed in.
         */
        private DeliverySettingsActivity injectDeliverySettingsActivity(
                DeliverySettingsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            // This activity gets the LM navigator through injectDependency. The plain navigator
            // above goes only into the base-class field.
            DeliverySettingsActivityMembersInjector.injectDependency(
                    instance, (DeliveryAttemptNavigator) iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class VerifiedDeliveryActivitySubcomponentImpl
            implements ActivityBuilder_ContributeVerifiedDeliveryActivity
            .VerifiedDeliveryActivitySubcomponent {

        private final VerifiedDeliveryActivitySubcomponentImpl
                verifiedDeliveryActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private VerifiedDeliveryActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, VerifiedDeliveryActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(VerifiedDeliveryActivity instance) {
            injectVerifiedDeliveryActivity(instance);
        }

        /**
         * Identical field set and order to DeliverySettingsActivity: three base fields, then the
         * LM navigator through injectDependency.
         */
        private VerifiedDeliveryActivity injectVerifiedDeliveryActivity(
                VerifiedDeliveryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            VerifiedDeliveryActivityMembersInjector.injectDependency(
                    instance, (DeliveryAttemptNavigator) iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class GuidedPodFailParcelActivitySubcomponentImpl
            implements ActivityBuilder_ContributeGuidedPodFailParcelActivity
            .GuidedPodFailParcelActivitySubcomponent {

        private final GuidedPodFailParcelActivitySubcomponentImpl
                guidedPodFailParcelActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private GuidedPodFailParcelActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, GuidedPodFailParcelActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(GuidedPodFailParcelActivity instance) {
            injectGuidedPodFailParcelActivity(instance);
        }

        /**
         * Activities under the mvvm package get two base layers. First come the three fields from
         * BaseActivityMembersInjector, then the analytics helper from
         * BaseActivity_MembersInjector, and only then their own fields. Keep that order when
         * adding a field to either layer.
         */
        private GuidedPodFailParcelActivity injectGuidedPodFailParcelActivity(
                GuidedPodFailParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            GuidedPodFailParcelActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // The navigator is requested again with a separate get() call for the subclass field.
            // Whether this and the base-class navigator are the same object depends on how
            // provideNavigatorProvider is scoped, not on this method.
            GuidedPodFailParcelActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            // Unlike the PUDO screens, the guided POD screens also take the LM navigator.
            GuidedPodFailParcelActivity_MembersInjector.injectLmNavigator(
                    instance, (DeliveryAttemptNavigator) iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class GuidedPodSuccessParcelActivitySubcomponentImpl
            implements ActivityBuilder_ContributeGuidedPodSuccessParcelActivity
            .GuidedPodSuccessParcelActivitySubcomponent {

        private final GuidedPodSuccessParcelActivitySubcomponentImpl
                guidedPodSuccessParcelActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private GuidedPodSuccessParcelActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, GuidedPodSuccessParcelActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(GuidedPodSuccessParcelActivity instance) {
            injectGuidedPodSuccessParcelActivity(instance);
        }

        /**
         * Sets exactly the same fields in the same order as the fail-parcel screen: base fields,
         * analytics helper, view model factory, navigator, then LM navigator.
         */
        private GuidedPodSuccessParcelActivity injectGuidedPodSuccessParcelActivity(
                GuidedPodSuccessParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectLmNavigator(
                    instance, (DeliveryAttemptNavigator) iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class FailureReasonActivitySubcomponentImpl
            implements ActivityBuilder_ContributeFailureReasonActivity
            .FailureReasonActivitySubcomponent {

        private final FailureReasonActivitySubcomponentImpl
                failureReasonActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private FailureReasonActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, FailureReasonActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(FailureReasonActivity instance) {
            injectFailureReasonActivity(instance);
        }

        private FailureReasonActivity injectFailureReasonActivity(
                FailureReasonActivity instance) {
            // Same pattern as DeliverySettingsActivity and VerifiedDeliveryActivity. This activity
            // gets no analytics helper from BaseActivity_MembersInjector.
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            FailureReasonActivityMembersInjector.injectDependency(
                    instance, (DeliveryAttemptNavigator) iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class PudoPopFailureReasonRequirementsActivitySubcomponentImpl
            implements ActivityBuilder_ContributePudoPopFailureReasonRequirementsActivity
            .PudoPopFailureReasonRequirementsActivitySubcomponent {

        private final PudoPopFailureReasonRequirementsActivitySubcomponentImpl
                pudoPopFailureReasonRequirementsActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private PudoPopFailureReasonRequirementsActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl,
                PudoPopFailureReasonRequirementsActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(PudoPopFailureReasonRequirementsActivity instance) {
            injectPudoPopFailureReasonRequirementsActivity(instance);
        }

        /**
         * No LM navigator here. The subclass gets only the view model factory and the plain
         * navigator, each from its own get() call.
         */
        private PudoPopFailureReasonRequirementsActivity injectPudoPopFailureReasonRequirementsActivity(
                PudoPopFailureReasonRequirementsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PudoPopFailureReasonRequirementsActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            PudoPopFailureReasonRequirementsActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    private static final class PudoPopActivitySubcomponentImpl
            implements ActivityBuilder_ContributePudoPopActivity.PudoPopActivitySubcomponent {

        private final PudoPopActivitySubcomponentImpl pudoPopActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private PudoPopActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PudoPopActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(PudoPopActivity instance) {
            injectPudoPopActivity(instance);
        }

        /**
         * Same field set and order as PudoPopFailureReasonRequirementsActivity: base fields,
         * analytics helper, view model factory, navigator.
         */
        private PudoPopActivity injectPudoPopActivity(PudoPopActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PudoPopActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            PudoPopActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    private static final class PudoScanHandoverCodeActivitySubcomponentImpl
            implements ActivityBuilder_ContributePudoScanHandoverCodeActivity
            .PudoScanHandoverCodeActivitySubcomponent {

        private final PudoScanHandoverCodeActivitySubcomponentImpl
                pudoScanHandoverCodeActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private PudoScanHandoverCodeActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PudoScanHandoverCodeActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(PudoScanHandoverCodeActivity instance) {
            injectPudoScanHandoverCodeActivity(instance);
        }

        /**
         * Same field set and order as PudoPopActivity.
         */
        private PudoScanHandoverCodeActivity injectPudoScanHandoverCodeActivity(
                PudoScanHandoverCodeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PudoScanHandoverCodeActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            PudoScanHandoverCodeActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    private static final class FailedParcelsListActivitySubcomponentImpl
            implements ActivityBuilder_ContributeFailedParcelsListActivity
            .FailedParcelsListActivitySubcomponent {

        private final FailedParcelsListActivitySubcomponentImpl
                failedParcelsListActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private FailedParcelsListActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, FailedParcelsListActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(FailedParcelsListActivity instance) {
            injectFailedParcelsListActivity(instance);
        }

        /**
         * This activity receives a view model from failedParcelsListViewModel() instead of a
         * factory. The view model is therefore obtained at injection time rather than through
         * viewModelFactoryProvider.
         */
        private FailedParcelsListActivity injectFailedParcelsListActivity(
                FailedParcelsListActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            FailedParcelsListActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.failedParcelsListViewModel());
            return instance;
        }
    }

    private static final class WaypointDetailsAkiraActivitySubcomponentImpl
            implements ActivityBuilder_ContributeWaypointDetailsAkiraActivity
            .WaypointDetailsAkiraActivitySubcomponent {

        private final WaypointDetailsAkiraActivitySubcomponentImpl
                waypointDetailsAkiraActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private WaypointDetailsAkiraActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, WaypointDetailsAkiraActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(WaypointDetailsAkiraActivity instance) {
            injectWaypointDetailsAkiraActivity(instance);
        }

        /**
         * Receives both the view model factory and a view model from
         * waypointDetailsAkiraViewModel(). Both are set every time, so the view model is obtained
         * at injection time even if the activity later builds others through the factory.
         */
        private WaypointDetailsAkiraActivity injectWaypointDetailsAkiraActivity(
                WaypointDetailsAkiraActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            WaypointDetailsAkiraActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // This view model comes from a parent method, not from viewModelFactoryProvider, so
            // the two injected fields are obtained independently of each other.
            WaypointDetailsAkiraActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.waypointDetailsAkiraViewModel());
            return instance;
        }
    }

  /**
   * Subcomponent for ImplantManifestScanActivity. Nothing here supplies a view model or factory,
   * only base fields plus navigator and shared preferences.
   */
  private static final class ImplantManifestScanActivitySubcomponentImpl
        implements ActivityBuilder_ContributeImplantManifestScanActivity.ImplantManifestScanActivitySubcomponent {
      private ImplantManifestScanActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl, ImplantManifestScanActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private ImplantManifestScanActivity injectImplantManifestScanActivity(
          ImplantManifestScanActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        // IntentNavigator and shared preferences go into both the base fields and this screen's own
        // fields. Each value comes from a separate provider get call.
        ImplantManifestScanActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        ImplantManifestScanActivity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ImplantManifestScanActivity instance) {
        injectImplantManifestScanActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final ImplantManifestScanActivitySubcomponentImpl implantManifestScanActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for ImplantManifestFailureReasonActivity. It follows the same order as the
   * signature screen: base fields first, then factory and navigator.
   */
  private static final class ImplantManifestFailureReasonActivitySubcomponentImpl
        implements ActivityBuilder_ContributeImplantManifestFailureReasonActivity.ImplantManifestFailureReasonActivitySubcomponent {
      private ImplantManifestFailureReasonActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          ImplantManifestFailureReasonActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private ImplantManifestFailureReasonActivity injectImplantManifestFailureReasonActivity(
          ImplantManifestFailureReasonActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        ImplantManifestFailureReasonActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
        ImplantManifestFailureReasonActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(ImplantManifestFailureReasonActivity instance) {
        injectImplantManifestFailureReasonActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final ImplantManifestFailureReasonActivitySubcomponentImpl implantManifestFailureReasonActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for PostalCodeSequencingActivity. No base-activity injector runs here, so only
   * the three fields below are set.
   */
  private static final class PostalCodeSequencingActivitySubcomponentImpl
        implements ActivityBuilder_ContributePostalCodeSequencingActivity.PostalCodeSequencingActivitySubcomponent {
      private PostalCodeSequencingActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          PostalCodeSequencingActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private PostalCodeSequencingActivity injectPostalCodeSequencingActivity(
          PostalCodeSequencingActivity instance) {
        // The factory and a ready view model are both injected. The screen can therefore use
        // either one.
        PostalCodeSequencingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
        // The view model comes from a component method, not a Provider get. It is built by that
        // method on each injection.
        PostalCodeSequencingActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.postcodeSequencingViewModel());
        PostalCodeSequencingActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(PostalCodeSequencingActivity instance) {
        injectPostalCodeSequencingActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final PostalCodeSequencingActivitySubcomponentImpl postalCodeSequencingActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for RouteWaypointsPostalCodeActivity. It has the same shape as postal code
   * sequencing: factory, a ready view model and navigator, with no base fields.
   */
  private static final class RouteWaypointsPostalCodeActivitySubcomponentImpl
        implements ActivityBuilder_ContributeRouteActivity.RouteWaypointsPostalCodeActivitySubcomponent {
      private RouteWaypointsPostalCodeActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          RouteWaypointsPostalCodeActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private RouteWaypointsPostalCodeActivity injectRouteWaypointsPostalCodeActivity(
          RouteWaypointsPostalCodeActivity instance) {
        RouteWaypointsPostalCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
        RouteWaypointsPostalCodeActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.routeWaypointsPostalcodeViewModel());
        RouteWaypointsPostalCodeActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(RouteWaypointsPostalCodeActivity instance) {
        injectRouteWaypointsPostalCodeActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final RouteWaypointsPostalCodeActivitySubcomponentImpl routeWaypointsPostalCodeActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for InstructionActivity. Only the factory and view model are set; this screen
   * gets no navigator and no base fields.
   */
  private static final class InstructionActivitySubcomponentImpl
        implements ActivityBuilder_ContributeInstructionActivity.InstructionActivitySubcomponent {
      private InstructionActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          InstructionActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private InstructionActivity injectInstructionActivity(InstructionActivity instance) {
        InstructionActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
        InstructionActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.instructionViewModel());
        return instance;
      }

      @Override
      public void inject(InstructionActivity instance) {
        injectInstructionActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final InstructionActivitySubcomponentImpl instructionActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for GalleryViewPagerActivity. It sets the base fields and a view model factory,
   * with no navigator of its own.
   */
  private static final class GalleryViewPagerActivitySubcomponentImpl
        implements ActivityBuilder_ContributeGalleryViewPagerActivity.GalleryViewPagerActivitySubcomponent {
      private GalleryViewPagerActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          GalleryViewPagerActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private GalleryViewPagerActivity injectGalleryViewPagerActivity(
          GalleryViewPagerActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        GalleryViewPagerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GalleryViewPagerActivity instance) {
        injectGalleryViewPagerActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final GalleryViewPagerActivitySubcomponentImpl galleryViewPagerActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for InvalidAttemptAppealActivity. It sets the base fields plus a view model
   * factory.
   */
  private static final class InvalidAttemptAppealActivitySubcomponentImpl
        implements ActivityBuilder_ContributeInvalidAttemptAppealActivity.InvalidAttemptAppealActivitySubcomponent {
      private InvalidAttemptAppealActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          InvalidAttemptAppealActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private InvalidAttemptAppealActivity injectInvalidAttemptAppealActivity(
          InvalidAttemptAppealActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        InvalidAttemptAppealActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InvalidAttemptAppealActivity instance) {
        injectInvalidAttemptAppealActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final InvalidAttemptAppealActivitySubcomponentImpl invalidAttemptAppealActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for InvalidAttemptDetailsActivity. It is injected the same way as the appeal
   * screen.
   */
  private static final class InvalidAttemptDetailsActivitySubcomponentImpl
        implements ActivityBuilder_ContributeInvalidAttemptDetailsActivity.InvalidAttemptDetailsActivitySubcomponent {
      private InvalidAttemptDetailsActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          InvalidAttemptDetailsActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private InvalidAttemptDetailsActivity injectInvalidAttemptDetailsActivity(
          InvalidAttemptDetailsActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        InvalidAttemptDetailsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InvalidAttemptDetailsActivity instance) {
        injectInvalidAttemptDetailsActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final InvalidAttemptDetailsActivitySubcomponentImpl invalidAttemptDetailsActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for InvalidAttemptListActivity. Unlike its sibling screens it gets a ready view
   * model and no factory.
   */
  private static final class InvalidAttemptListActivitySubcomponentImpl
        implements ActivityBuilder_ContributeInvalidAttemptListActivity.InvalidAttemptListActivitySubcomponent {
      private InvalidAttemptListActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          InvalidAttemptListActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private InvalidAttemptListActivity injectInvalidAttemptListActivity(
          InvalidAttemptListActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        // The view model is built by the component method on each injection, not taken from a
        // provider.
        InvalidAttemptListActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.invalidAttemptListViewModel());
        return instance;
      }

      @Override
      public void inject(InvalidAttemptListActivity instance) {
        injectInvalidAttemptListActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final InvalidAttemptListActivitySubcomponentImpl invalidAttemptListActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for PickupManagementActivity. It sets the three views.activities base fields,
   * then the repositories and database this screen reads directly.
   */
  private static final class PickupManagementActivitySubcomponentImpl
        implements ActivityBuilder_ContributePickupManagementActivity.PickupManagementActivitySubcomponent {
      private PickupManagementActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          PickupManagementActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private PickupManagementActivity injectPickupManagementActivity(
          PickupManagementActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        // The navigator is set again on this screen's own field, after the base field, from a
        // second provider get call.
        PickupManagementActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
        PickupManagementActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) iAppComponentImpl.provideRouteRepositoryProvider.get());
        PickupManagementActivityMembersInjector.injectDatabase(instance, (NVRoomDatabase) iAppComponentImpl.providesDriveDatabaseProvider.get());
        // Analytics goes through this screen's own injector because the mvvm base injector is not
        // used for this activity.
        PickupManagementActivityMembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        PickupManagementActivityMembersInjector.injectJobRepository(instance, (JobRepository) iAppComponentImpl.provideJobRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PickupManagementActivity instance) {
        injectPickupManagementActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final PickupManagementActivitySubcomponentImpl pickupManagementActivitySubcomponentImpl = this;
    }

  private static final class DistributionPointPickupActivitySubcomponentImpl
        implements ActivityBuilder_ContributeDistributionPointPickupActivity.DistributionPointPickupActivitySubcomponent {
      private final IAppComponentImpl iAppComponentImpl;

      private final DistributionPointPickupActivitySubcomponentImpl distributionPointPickupActivitySubcomponentImpl = this;

    /**
     * The parent reference must not be null. The constructor does not check it, so a null only
     * fails later, with a NullPointerException at the first inject call.
     */
    private DistributionPointPickupActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        DistributionPointPickupActivity distributionPointPickupActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(DistributionPointPickupActivity activity) {
      // Entry point the activity calls. The private helper returns the same instance it was given,
      // but that result is dropped here.
      injectDistributionPointPickupActivity(activity);
    }

    private DistributionPointPickupActivity injectDistributionPointPickupActivity(
        DistributionPointPickupActivity instance) {
      // Base-class fields are written first and subclass fields after. Keep that order, so that a
      // subclass field of the same type as a base field (the navigator below) is always assigned
      // after the base one. Each cast narrows what the provider returns: if the parent's binding
      // changes type, the failure is a ClassCastException at this point, when the activity is
      // injected, not when the component is built.
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      // This calls get() a second time instead of reusing the navigator passed to the base
      // injector. Whether the base field and this field end up holding the same navigator depends
      // on how the parent scopes that binding.
      DistributionPointPickupActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      // The route repository is the only dependency this activity receives beyond the shared base
      // fields and its own navigator.
      DistributionPointPickupActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) iAppComponentImpl.provideRouteRepositoryProvider.get());
      return instance;
    }
    }

  private static final class PickupScanActivitySubcomponentImpl implements ActivityBuilder_ContributePickupScanActivity.PickupScanActivitySubcomponent {
    private final PickupScanActivitySubcomponentImpl pickupScanActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private PickupScanActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickupScanActivity pickupScanActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(PickupScanActivity activity) {
      injectPickupScanActivity(activity);
    }

    /**
     * Injects the three shared base fields, then the analytics helper, then the activity's own
     * view model factory.
     */
    private PickupScanActivity injectPickupScanActivity(PickupScanActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      // This is a second base injector, separate from BaseActivityMembersInjector. Every activity
      // here that receives the analytics helper also goes through the first injector, which always
      // runs before it. When adding base-class members, keep them ahead of the activity's own
      // fields.
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickupScanActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WaypointDetailsV2ActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointDetailsV2Activity.WaypointDetailsV2ActivitySubcomponent {
    private final WaypointDetailsV2ActivitySubcomponentImpl waypointDetailsV2ActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private WaypointDetailsV2ActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        WaypointDetailsV2Activity waypointDetailsV2ActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(WaypointDetailsV2Activity activity) {
      injectWaypointDetailsV2Activity(activity);
    }

    private WaypointDetailsV2Activity injectWaypointDetailsV2Activity(
        WaypointDetailsV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // Like the pickup activity, this one receives the navigator twice: once into the base field
      // and once into its own. Each receives the value of a separate get() call.
      WaypointDetailsV2Activity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      WaypointDetailsV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WaypointDetailsActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointDetailsActivity.WaypointDetailsActivitySubcomponent {
    private final WaypointDetailsActivitySubcomponentImpl waypointDetailsActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private WaypointDetailsActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        WaypointDetailsActivity waypointDetailsActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(WaypointDetailsActivity activity) {
      injectWaypointDetailsActivity(activity);
    }

    /**
     * Receives only the shared base fields and its own navigator, with no view model factory or
     * analytics helper.
     */
    private WaypointDetailsActivity injectWaypointDetailsActivity(WaypointDetailsActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      WaypointDetailsActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      return instance;
    }
  }

  private static final class DeliveryScanActivitySubcomponentImpl implements ActivityBuilder_ContributeScanActivity.DeliveryScanActivitySubcomponent {
    private final DeliveryScanActivitySubcomponentImpl deliveryScanActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private DeliveryScanActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        DeliveryScanActivity deliveryScanActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(DeliveryScanActivity activity) {
      injectDeliveryScanActivity(activity);
    }

    /**
     * Receives the most dependencies of any activity here. The injections run in sequence, so if a
     * provider throws part-way through, the fields set before it stay assigned and the ones after
     * it are not set at all.
     */
    private DeliveryScanActivity injectDeliveryScanActivity(DeliveryScanActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      DeliveryScanActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      DeliveryScanActivityMembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      // The database comes from the same parent provider as everything else. This activity gets it
      // directly rather than through a repository.
      DeliveryScanActivityMembersInjector.injectDatabase(instance, (NVRoomDatabase) iAppComponentImpl.providesDriveDatabaseProvider.get());
      // Unlike its neighbours, this value comes from a method on the parent component, not from a
      // provider's get(). Whatever that method does runs again on every injection of this
      // activity.
      DeliveryScanActivityMembersInjector.injectWaypointRepository(instance, iAppComponentImpl.waypointRepository());
      DeliveryScanActivityMembersInjector.injectJobRepository(instance, (JobRepository) iAppComponentImpl.provideJobRepositoryProvider.get());
      return instance;
    }
  }

  private static final class ChatMessagePaginationActivitySubcomponentImpl implements ActivityBuilder_ContributeChatMessagePaginationActivity.ChatMessagePaginationActivitySubcomponent {
    private final ChatMessagePaginationActivitySubcomponentImpl chatMessagePaginationActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private ChatMessagePaginationActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ChatMessagePaginationActivity chatMessagePaginationActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(ChatMessagePaginationActivity activity) {
      injectChatMessagePaginationActivity(activity);
    }

    /**
     * Receives only the shared base fields and its own navigator, with no view model factory or
     * analytics helper.
     */
    private ChatMessagePaginationActivity injectChatMessagePaginationActivity(
        ChatMessagePaginationActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      ChatMessagePaginationActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      return instance;
    }
  }

  private static final class SurveyWebViewActivitySubcomponentImpl implements ActivityBuilder_ContributeSurveyWebviewActivity.SurveyWebViewActivitySubcomponent {
    private final SurveyWebViewActivitySubcomponentImpl surveyWebViewActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private SurveyWebViewActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        SurveyWebViewActivity surveyWebViewActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(SurveyWebViewActivity activity) {
      injectSurveyWebViewActivity(activity);
    }

    /**
     * Injects the three shared base fields, then the analytics helper, then the activity's own
     * view model factory.
     */
    private SurveyWebViewActivity injectSurveyWebViewActivity(SurveyWebViewActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      SurveyWebViewActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class InboxV2ActivitySubcomponentImpl implements ActivityBuilder_ContributeInboxV2Activity.InboxV2ActivitySubcomponent {
    private final InboxV2ActivitySubcomponentImpl inboxV2ActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private InboxV2ActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        InboxV2Activity inboxV2ActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(InboxV2Activity activity) {
      injectInboxV2Activity(activity);
    }

    /**
     * Shared preferences are injected twice: once into the base field and once into this
     * activity's own field. Both values come from separate get() calls on the same provider.
     */
    private InboxV2Activity injectInboxV2Activity(InboxV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      InboxV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      InboxV2Activity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }
  }

  private static final class DetailMessageActivitySubcomponentImpl implements ActivityBuilder_ContributeDetailMessageActivity.DetailMessageActivitySubcomponent {
    private final DetailMessageActivitySubcomponentImpl detailMessageActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private DetailMessageActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        DetailMessageActivity detailMessageActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(DetailMessageActivity activity) {
      injectDetailMessageActivity(activity);
    }

    /**
     * Injects the three shared base fields, then the analytics helper, then the activity's own
     * view model factory.
     */
    private DetailMessageActivity injectDetailMessageActivity(DetailMessageActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      DetailMessageActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MultiImageCameraActivitySubcomponentImpl implements ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity.MultiImageCameraActivitySubcomponent {
    private final MultiImageCameraActivitySubcomponentImpl multiImageCameraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private MultiImageCameraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        MultiImageCameraActivity multiImageCameraActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(MultiImageCameraActivity activity) {
      injectMultiImageCameraActivity(activity);
    }

    /**
     * The camera activities are the only ones here that receive AppExecutors. It is set before the
     * view model factory, in the same position as in the single-image camera activity.
     */
    private MultiImageCameraActivity injectMultiImageCameraActivity(
        MultiImageCameraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      MultiImageCameraActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) iAppComponentImpl.providesAppExecutorsProvider.get());
      MultiImageCameraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CameraActivitySubcomponentImpl implements ActivityBuilder_ContributeCameraxTestActivity.CameraActivitySubcomponent {
    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private CameraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        CameraActivity cameraActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Same injection sequence as the multi-image camera activity: the shared base fields, the
     * analytics helper, AppExecutors, then the view model factory.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      CameraActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) iAppComponentImpl.providesAppExecutorsProvider.get());
      CameraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PhotoGalleryActivitySubcomponentImpl implements ActivityBuilder_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent {
    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

        private PhotoGalleryActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        PhotoGalleryActivity photoGalleryActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Only four members are set. The three views.activities base members come first, then
         * analytics through the activity's own injector.
         */
        private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            // Analytics goes through this activity's own injector. Moving it to the mvvm base
            // injector would only compile if the activity's type were accepted there, as it is for
            // the other activities.
            PhotoGalleryActivityMembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            return instance;
        }

        @Override
        public void inject(PhotoGalleryActivity activity) {
            injectPhotoGalleryActivity(activity);
        }
  }

    private static final class PickQrCodeActivitySubcomponentImpl implements ActivityBuilder_ContributePickQrCodeActivity.PickQrCodeActivitySubcomponent {
        private final PickQrCodeActivitySubcomponentImpl pickQrCodeActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

    private PickQrCodeActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickQrCodeActivity pickQrCodeActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private PickQrCodeActivity injectPickQrCodeActivity(PickQrCodeActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickQrCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PickQrCodeActivity activity) {
      injectPickQrCodeActivity(activity);
    }
    }

    private static final class ScanSearchActivitySubcomponentImpl implements ActivityBuilder_ContributeScanSearchActivity.ScanSearchActivitySubcomponent {
        private final ScanSearchActivitySubcomponentImpl scanSearchActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ScanSearchActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ScanSearchActivity scanSearchActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Fills the members shared through the base classes first, then this activity's own view
         * model factory. Every value comes from a provider get() at the moment of injection, so
         * injecting twice queries the providers twice; whether that returns a new object depends
         * on each provider's scope.
         */
        private ScanSearchActivity injectScanSearchActivity(ScanSearchActivity instance) {
            // The first three base members go through the views.activities injector and the
            // analytics helper goes through the mvvm.base one. Both injectors must run, or part of
            // the base state is left unset.
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            // The view model factory is assigned last, so the activity must not build view models
            // until inject has returned.
            ScanSearchActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The activity calls this entry point, and it must do so before reading any injected
         * member, because those members are assigned here and not at construction. The helper's
         * return value is dropped because it is the same object that was passed in.
         */
        @Override
        public void inject(ScanSearchActivity activity) {
            injectScanSearchActivity(activity);
        }
    }

    /**
     * Scan-failed-parcel injection is the same as the scan-search sequence with one extra member:
     * the app executors.
     */
    private static final class ScanFailedParcelActivitySubcomponentImpl implements ActivityBuilder_ContributeScanFailedParcelV2Activity.ScanFailedParcelActivitySubcomponent {
        private final ScanFailedParcelActivitySubcomponentImpl scanFailedParcelActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ScanFailedParcelActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ScanFailedParcelActivity scanFailedParcelActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Six members are set here, the usual five plus the executors, all pulled from the parent
         * component at call time.
         */
        private ScanFailedParcelActivity injectScanFailedParcelActivity(ScanFailedParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            ScanFailedParcelActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // Among the activities here, only this one receives the app executors. Without this
            // line its executor member stays unset.
            ScanFailedParcelActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) iAppComponentImpl.providesAppExecutorsProvider.get());
            return instance;
        }

        @Override
        public void inject(ScanFailedParcelActivity activity) {
            injectScanFailedParcelActivity(activity);
        }
    }

    /**
     * QR-code scan screen for handover. It gets the four base members and a view model factory, in
     * the same order as scan search.
     */
    private static final class ScanQrCodeActivitySubcomponentImpl implements ActivityBuilder_ContributeScanQrCodeActivity.ScanQrCodeActivitySubcomponent {
        private final ScanQrCodeActivitySubcomponentImpl scanQrCodeActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ScanQrCodeActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ScanQrCodeActivity scanQrCodeActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * The order matches the other mvvm activities: base members first, the view model factory
         * last.
         */
        private ScanQrCodeActivity injectScanQrCodeActivity(ScanQrCodeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            ScanQrCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ScanQrCodeActivity activity) {
            injectScanQrCodeActivity(activity);
        }
    }

    /**
     * Handover declaration screen. It follows the same five-step injection and has no extra
     * members.
     */
    private static final class DeclarationForHandoverActivitySubcomponentImpl implements ActivityBuilder_ContributeDeclarationForHandoverActivity.DeclarationForHandoverActivitySubcomponent {
        private final DeclarationForHandoverActivitySubcomponentImpl declarationForHandoverActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private DeclarationForHandoverActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        DeclarationForHandoverActivity declarationForHandoverActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Every value is fetched from IAppComponentImpl when inject runs. Nothing is cached in
         * this subcomponent.
         */
        private DeclarationForHandoverActivity injectDeclarationForHandoverActivity(DeclarationForHandoverActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            DeclarationForHandoverActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DeclarationForHandoverActivity activity) {
            injectDeclarationForHandoverActivity(activity);
        }
    }

    /**
     * Handover summary screen. It follows the same five-step injection as the other handover
     * screens.
     */
    private static final class HandoverSummaryActivitySubcomponentImpl implements ActivityBuilder_ContributeHandoverSummaryActivity.HandoverSummaryActivitySubcomponent {
        private final HandoverSummaryActivitySubcomponentImpl handoverSummaryActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private HandoverSummaryActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        HandoverSummaryActivity handoverSummaryActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * If the summary screen gains a new injected member, its setter belongs after the view
         * model factory line so the base members are still set first.
         */
        private HandoverSummaryActivity injectHandoverSummaryActivity(HandoverSummaryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            HandoverSummaryActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(HandoverSummaryActivity activity) {
            injectHandoverSummaryActivity(activity);
        }
    }

    /**
     * Handover confirmation screen. It uses the standard base-members-then-factory sequence.
     */
    private static final class ConfirmationForHandoverActivitySubcomponentImpl implements ActivityBuilder_ContributeConfirmationForHandoverActivity.ConfirmationForHandoverActivitySubcomponent {
        private final ConfirmationForHandoverActivitySubcomponentImpl confirmationForHandoverActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ConfirmationForHandoverActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ConfirmationForHandoverActivity confirmationForHandoverActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        private ConfirmationForHandoverActivity injectConfirmationForHandoverActivity(ConfirmationForHandoverActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            ConfirmationForHandoverActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ConfirmationForHandoverActivity activity) {
            injectConfirmationForHandoverActivity(activity);
        }
    }

    /**
     * Manual entry screen for handover. It uses the standard base-members-then-factory sequence.
     */
    private static final class ManualEntryForHandoverActivitySubcomponentImpl implements ActivityBuilder_ContributeManualEntryForHandoverActivity.ManualEntryForHandoverActivitySubcomponent {
        private final ManualEntryForHandoverActivitySubcomponentImpl manualEntryForHandoverActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ManualEntryForHandoverActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ManualEntryForHandoverActivity manualEntryForHandoverActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * The view model factory comes from the shared provider on the parent component, the same
         * one every other mvvm activity here draws from.
         */
        private ManualEntryForHandoverActivity injectManualEntryForHandoverActivity(ManualEntryForHandoverActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            ManualEntryForHandoverActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ManualEntryForHandoverActivity activity) {
            injectManualEntryForHandoverActivity(activity);
        }
    }

    /**
     * Edit-sequence screen. It uses the standard five-step injection.
     */
    private static final class EditSequenceV2ActivitySubcomponentImpl implements ActivityBuilder_ContributeEditSequenceV2Activity.EditSequenceV2ActivitySubcomponent {
        private final EditSequenceV2ActivitySubcomponentImpl editSequenceV2ActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private EditSequenceV2ActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        EditSequenceV2Activity editSequenceV2Activity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        private EditSequenceV2Activity injectEditSequenceV2Activity(EditSequenceV2Activity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            EditSequenceV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(EditSequenceV2Activity activity) {
            injectEditSequenceV2Activity(activity);
        }
    }

    /**
     * Failure-reason selection screen. It uses the standard five-step injection.
     */
    private static final class FailureReasonSelectionActivitySubcomponentImpl implements ActivityBuilder_ContributeFailureReasonSelectionActivity.FailureReasonSelectionActivitySubcomponent {
        private final FailureReasonSelectionActivitySubcomponentImpl failureReasonSelectionActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private FailureReasonSelectionActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        FailureReasonSelectionActivity failureReasonSelectionActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Same order as the other pick screens: dialog extension, navigator, shared preferences,
         * analytics, then the view model factory.
         */
        private FailureReasonSelectionActivity injectFailureReasonSelectionActivity(FailureReasonSelectionActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            FailureReasonSelectionActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FailureReasonSelectionActivity activity) {
            injectFailureReasonSelectionActivity(activity);
        }
    }

    /**
     * Delivery status screen. It uses the standard five-step injection.
     */
    private static final class DeliveryStatusActivitySubcomponentImpl implements ActivityBuilder_ContributeDeliveryStatusActivity.DeliveryStatusActivitySubcomponent {
        private final DeliveryStatusActivitySubcomponentImpl deliveryStatusActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private DeliveryStatusActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        DeliveryStatusActivity deliveryStatusActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Adding a member for this screen means adding its setter here. The inject entry point
         * only delegates to this method.
         */
        private DeliveryStatusActivity injectDeliveryStatusActivity(DeliveryStatusActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            DeliveryStatusActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DeliveryStatusActivity activity) {
            injectDeliveryStatusActivity(activity);
        }
    }

  /**
   * Injects the earnings screen with both a ViewModelFactory and a ready-built ViewModel. Both
   * fields need filling, because the screen may read either one.
   */
  private static final class MyEarningActivitySubcomponentImpl implements ActivityBuilder_ContributeMyEarningActivity.MyEarningActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final MyEarningActivitySubcomponentImpl myEarningActivitySubcomponentImpl = this;

    /**
     * The activity argument is accepted but not stored, so nothing here depends on the activity's
     * identity beyond the inject call.
     */
    private MyEarningActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        MyEarningActivity myEarningActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private MyEarningActivity injectMyEarningActivity(MyEarningActivity instance) {
      // Base fields are set first and subclass fields after. This keeps the base-before-subclass
      // order used by every inject method in this class, so activity code that runs after inject
      // sees all of them filled. The first three go through the views.activities injector, while
      // the analytics helper goes through the mvvm.base injector. A new activity needs calls to
      // both.
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      MyEarningActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      // This ViewModel comes from iAppComponentImpl.myEarningViewModel(), not from the
      // ViewModelFactory injected just above, so the two fields are filled independently.
      MyEarningActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.myEarningViewModel());
      return instance;
    }

    @Override
    public void inject(MyEarningActivity activity) {
      injectMyEarningActivity(activity);
    }
  }

  private static final class TutorialActivitySubcomponentImpl implements ActivityBuilder_ContributeTutorialActivity.TutorialActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private TutorialActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        TutorialActivity tutorialActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      TutorialActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TutorialActivity activity) {
      injectTutorialActivity(activity);
    }
  }

  /**
   * The tutorial screen receives no ViewModelFactory. It gets only the ViewModel from
   * iAppComponentImpl.tutorialViewModel(), so any factory lookup in that activity would find
   * nothing injected.
   */
  private static final class TutorialAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeTutorialAkiraActivity.TutorialAkiraActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final TutorialAkiraActivitySubcomponentImpl tutorialAkiraActivitySubcomponentImpl = this;

    private TutorialAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        TutorialAkiraActivity tutorialAkiraActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private TutorialAkiraActivity injectTutorialAkiraActivity(TutorialAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      TutorialAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.tutorialViewModel());
      return instance;
    }

    @Override
    public void inject(TutorialAkiraActivity activity) {
      injectTutorialAkiraActivity(activity);
    }
  }

  /**
   * Injects only the base fields plus a ViewModelFactory. No ViewModel is injected for this
   * screen.
   */
  private static final class PickupStatusActivitySubcomponentImpl implements ActivityBuilder_ContributePickupStatusActivity.PickupStatusActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final PickupStatusActivitySubcomponentImpl pickupStatusActivitySubcomponentImpl = this;

    private PickupStatusActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickupStatusActivity pickupStatusActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private PickupStatusActivity injectPickupStatusActivity(PickupStatusActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickupStatusActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PickupStatusActivity activity) {
      injectPickupStatusActivity(activity);
    }
  }

  /**
   * Besides the base navigator, the subclass gets its own navigator field.
   */
  private static final class ScanAndDisplayActivitySubcomponentImpl implements ActivityBuilder_ContributeScanAndDisplayActivity.ScanAndDisplayActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final ScanAndDisplayActivitySubcomponentImpl scanAndDisplayActivitySubcomponentImpl = this;

    private ScanAndDisplayActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ScanAndDisplayActivity scanAndDisplayActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private ScanAndDisplayActivity injectScanAndDisplayActivity(ScanAndDisplayActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      ScanAndDisplayActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      // This navigator comes from a second get() on the same provider used for the base navigator.
      // Whether the two fields hold the same object depends on how provideNavigatorProvider is
      // scoped. Code should not assume they are identical unless that provider caches.
      ScanAndDisplayActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(ScanAndDisplayActivity activity) {
      injectScanAndDisplayActivity(activity);
    }
  }

  /**
   * Mirrors ScanAndDisplayActivitySubcomponentImpl, including the second navigator taken from a
   * separate get(). Keep both in step when the base bindings change.
   */
  private static final class ScanAndDisplayActivityV2SubcomponentImpl implements ActivityBuilder_ContributeScanAndDisplayActivityV2.ScanAndDisplayActivityV2Subcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final ScanAndDisplayActivityV2SubcomponentImpl scanAndDisplayActivityV2SubcomponentImpl = this;

    private ScanAndDisplayActivityV2SubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ScanAndDisplayActivityV2 scanAndDisplayActivityV2Param) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private ScanAndDisplayActivityV2 injectScanAndDisplayActivityV2(
        ScanAndDisplayActivityV2 instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      ScanAndDisplayActivityV2_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      ScanAndDisplayActivityV2_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(ScanAndDisplayActivityV2 activity) {
      injectScanAndDisplayActivityV2(activity);
    }
  }

  /**
   * Injects both a ViewModelFactory and a ViewModel from
   * iAppComponentImpl.galleryStylePhotoAttachmentViewModel(), the same pattern as the earnings
   * screen.
   */
  private static final class GalleryStylePhotoAttachmentActivitySubcomponentImpl implements ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity.GalleryStylePhotoAttachmentActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final GalleryStylePhotoAttachmentActivitySubcomponentImpl galleryStylePhotoAttachmentActivitySubcomponentImpl = this;

    private GalleryStylePhotoAttachmentActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        GalleryStylePhotoAttachmentActivity galleryStylePhotoAttachmentActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private GalleryStylePhotoAttachmentActivity injectGalleryStylePhotoAttachmentActivity(
        GalleryStylePhotoAttachmentActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      GalleryStylePhotoAttachmentActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      GalleryStylePhotoAttachmentActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.galleryStylePhotoAttachmentViewModel());
      return instance;
    }

    @Override
    public void inject(GalleryStylePhotoAttachmentActivity activity) {
      injectGalleryStylePhotoAttachmentActivity(activity);
    }
  }

  /**
   * Builds the penalty ViewModel inside this subcomponent rather than on IAppComponentImpl. The
   * use case and ViewModel are therefore local to this screen's wiring.
   */
  private static final class MyPenaltyActivitySubcomponentImpl implements ActivityBuilder_ContributeMyPenaltyActivity.MyPenaltyActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final MyPenaltyActivitySubcomponentImpl myPenaltyActivitySubcomponentImpl = this;

    private MyPenaltyActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        MyPenaltyActivity myPenaltyActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private MyPenaltyActivity injectMyPenaltyActivity(MyPenaltyActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // The ViewModel is created with new, not obtained through the ViewModelFactory. Every inject
      // call produces a different MyPenaltyViewModel and PenaltiesUseCase.
      MyPenaltyActivity_MembersInjector.injectViewModel(instance, myPenaltyViewModel());
      return instance;
    }

    private MyPenaltyViewModel myPenaltyViewModel() {
      // Argument order must match the MyPenaltyViewModel constructor: use case, analytics helper,
      // then shared preferences. Analytics and preferences come from the same providers as the
      // base fields above.
      return new MyPenaltyViewModel(penaltiesUseCase(), (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get(), (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
    }

    private PenaltiesUseCase penaltiesUseCase() {
      // The cast narrows the provider's result to PenaltiesRepositoryImpl. If that provider ever
      // yields a different type, this fails with ClassCastException when the screen is injected.
      // Whether repositories are shared between calls depends on that provider's scope; the use
      // case itself is always new.
      return new PenaltiesUseCase((PenaltiesRepositoryImpl) iAppComponentImpl.providePenaltiesRepositoryProvider.get());
    }

    @Override
    public void inject(MyPenaltyActivity activity) {
      injectMyPenaltyActivity(activity);
    }
  }

  private static final class MyPerformanceActivitySubcomponentImpl implements ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final MyPerformanceActivitySubcomponentImpl myPerformanceActivitySubcomponentImpl = this;

        private MyPerformanceActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, MyPerformanceActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        /**
         * Entry point for the activity. It discards the returned instance; the private helper
         * returns it only so the injection steps can be chained.
         */
        @Override
        public void inject(MyPerformanceActivity activity) {
            injectMyPerformanceActivity(activity);
        }

        /**
         * The four base-class fields are set before the activity's own fields. Subclass fields may
         * be used alongside them, so keep the base block first when adding new injection points.
         */
        private MyPerformanceActivity injectMyPerformanceActivity(MyPerformanceActivity instance) {
            // Each cast fixes the type at this injection point. If a provider is bound to a
            // different type, the failure is a ClassCastException during injection rather than at
            // compile time.
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            // The analytics helper goes through BaseActivity_MembersInjector, while the other
            // three base fields go through BaseActivityMembersInjector. They are two distinct
            // injectors, and both must run for the base fields to be complete.
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            // The factory and the view model are injected separately. The activity receives both,
            // so the view model field does not depend on the factory having been used.
            MyPerformanceActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // The view model comes from a method call on the parent component rather than from a
            // provider field. Each inject call asks for it again.
            MyPerformanceActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.myPerformanceViewModel());
            return instance;
        }
  }

  /**
   * Wires the guidelines screen with its own PenaltiesUseCase. It shares no use case object with
   * MyPenaltyActivitySubcomponentImpl, even though both read the same repository provider.
   */
  private static final class PenaltyGuidelinesActivitySubcomponentImpl implements ActivityBuilder_ContributePenaltyGuidelinesActivity.PenaltyGuidelinesActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final PenaltyGuidelinesActivitySubcomponentImpl penaltyGuidelinesActivitySubcomponentImpl = this;

    private PenaltyGuidelinesActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PenaltyGuidelinesActivity penaltyGuidelinesActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private PenaltyGuidelinesActivity injectPenaltyGuidelinesActivity(
        PenaltyGuidelinesActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // As with the penalty screen, the ViewModel is built directly each time instead of through a
      // ViewModelFactory. This screen receives no factory.
      PenaltyGuidelinesActivity_MembersInjector.injectViewModel(instance, penaltyGuidelinesViewModel());
      return instance;
    }

    private PenaltiesUseCase penaltiesUseCase() {
      // Identical in body to MyPenaltyActivitySubcomponentImpl.penaltiesUseCase(). A change to the
      // PenaltiesUseCase constructor must be made in both places.
      return new PenaltiesUseCase((PenaltiesRepositoryImpl) iAppComponentImpl.providePenaltiesRepositoryProvider.get());
    }

    private PenaltyGuidelinesViewModel penaltyGuidelinesViewModel() {
      // Unlike MyPenaltyViewModel, this ViewModel takes no analytics helper: only the use case and
      // shared preferences.
      return new PenaltyGuidelinesViewModel(penaltiesUseCase(), (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
    }

    @Override
    public void inject(PenaltyGuidelinesActivity activity) {
      injectPenaltyGuidelinesActivity(activity);
    }
  }

  /**
   * Same shape as the pickup QR and status screens: base fields plus a ViewModelFactory, with no
   * ViewModel injected directly.
   */
  private static final class PickVerificationActivitySubcomponentImpl implements ActivityBuilder_ContributePickVerificationActivity.PickVerificationActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final PickVerificationActivitySubcomponentImpl pickVerificationActivitySubcomponentImpl = this;

    private PickVerificationActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickVerificationActivity pickVerificationActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private PickVerificationActivity injectPickVerificationActivity(
        PickVerificationActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickVerificationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PickVerificationActivity activity) {
      injectPickVerificationActivity(activity);
    }
  }

    /**
     * Same shape as the MyPerformanceActivity subcomponent, but it binds the view model from
     * myPerformanceNewViewModel, so the two screens do not receive each other's view model.
     */
    private static final class MyPerformanceActivityNewSubcomponentImpl
            implements ActivityBuilder_ContributeMyPerformanceActivityNew.MyPerformanceActivityNewSubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final MyPerformanceActivityNewSubcomponentImpl myPerformanceActivityNewSubcomponentImpl = this;

        private MyPerformanceActivityNewSubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, MyPerformanceActivityNew activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(MyPerformanceActivityNew activity) {
            injectMyPerformanceActivityNew(activity);
        }

        /**
         * Base fields first, then the factory, then the view model.
         */
        private MyPerformanceActivityNew injectMyPerformanceActivityNew(MyPerformanceActivityNew instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            MyPerformanceActivityNew_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            MyPerformanceActivityNew_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.myPerformanceNewViewModel());
            return instance;
        }
    }

    /**
     * Injects the base fields plus a factory and a second navigator reference. This activity gets
     * no view model instance from here.
     */
    private static final class PopSignatureActivitySubcomponentImpl
            implements ActivityBuilder_ContributePopSignatureActivity.PopSignatureActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final PopSignatureActivitySubcomponentImpl popSignatureActivitySubcomponentImpl = this;

        private PopSignatureActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PopSignatureActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(PopSignatureActivity activity) {
            injectPopSignatureActivity(activity);
        }

        /**
         * Base fields first, then the factory and the navigator declared on the activity itself.
         */
        private PopSignatureActivity injectPopSignatureActivity(PopSignatureActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PopSignatureActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // This calls (IntentNavigator) provideNavigatorProvider.get() a second time. Whether this field and the
            // base navigator field hold the same object depends on that provider's scope, not on
            // anything in this method.
            PopSignatureActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * Same injection set as PopSignatureActivity: base fields, factory and navigator, with no view
     * model instance.
     */
    private static final class InputFailureReasonRequirementsActivitySubcomponentImpl
            implements ActivityBuilder_ContributeInputFailureReasonRequirementsActivity
                    .InputFailureReasonRequirementsActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final InputFailureReasonRequirementsActivitySubcomponentImpl
                inputFailureReasonRequirementsActivitySubcomponentImpl = this;

        private InputFailureReasonRequirementsActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, InputFailureReasonRequirementsActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(InputFailureReasonRequirementsActivity activity) {
            injectInputFailureReasonRequirementsActivity(activity);
        }

        /**
         * The order is the same as the other screens: base fields first, then the activity's own
         * fields.
         */
        private InputFailureReasonRequirementsActivity injectInputFailureReasonRequirementsActivity(
                InputFailureReasonRequirementsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            InputFailureReasonRequirementsActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // The navigator is fetched separately from the base-class navigator; the same scope
            // rule applies as for PopSignatureActivity.
            InputFailureReasonRequirementsActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * Same injection set as PopSignatureActivity: base fields, factory and a separately fetched
     * navigator.
     */
    private static final class PopSuccessParcelsActivitySubcomponentImpl
            implements ActivityBuilder_ContributePopSuccessParcelsActivity.PopSuccessParcelsActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final PopSuccessParcelsActivitySubcomponentImpl
                popSuccessParcelsActivitySubcomponentImpl = this;

        private PopSuccessParcelsActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PopSuccessParcelsActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(PopSuccessParcelsActivity activity) {
            injectPopSuccessParcelsActivity(activity);
        }

        /**
         * Base fields first, then the factory and the activity's own navigator field.
         */
        private PopSuccessParcelsActivity injectPopSuccessParcelsActivity(
                PopSuccessParcelsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PopSuccessParcelsActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            PopSuccessParcelsActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * Injects base fields, the factory and the view model built by summaryV2ViewModel.
     */
    private static final class SummaryV2ActivitySubcomponentImpl
            implements ActivityBuilder_ContributeSummaryV2Activity.SummaryV2ActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final SummaryV2ActivitySubcomponentImpl summaryV2ActivitySubcomponentImpl = this;

        private SummaryV2ActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, SummaryV2Activity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(SummaryV2Activity activity) {
            injectSummaryV2Activity(activity);
        }

        /**
         * Base fields first, then the factory, then the view model.
         */
        private SummaryV2Activity injectSummaryV2Activity(SummaryV2Activity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            SummaryV2Activity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // The view model is requested from the parent component on every inject call.
            SummaryV2Activity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.summaryV2ViewModel());
            return instance;
        }
    }

    /**
     * Implements the subcomponent declared under ContributeFailureReasonSummaryActivity, yet it
     * injects SummaryActivity. Changing either name means updating this pairing as well.
     */
    private static final class SummaryActivitySubcomponentImpl
            implements ActivityBuilder_ContributeFailureReasonSummaryActivity.SummaryActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final SummaryActivitySubcomponentImpl summaryActivitySubcomponentImpl = this;

        private SummaryActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, SummaryActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(SummaryActivity activity) {
            injectSummaryActivity(activity);
        }

        /**
         * Base fields first, then the factory, the view model, and finally the activity's own
         * shared-preferences field.
         */
        private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            SummaryActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            SummaryActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.summaryViewModel());
            // Shared preferences are injected twice, once into the base field and once into the
            // activity's own field. Both come from the same provider, so whether they are one
            // object depends on its scope.
            SummaryActivity_MembersInjector.injectNvSharedPref(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Only the base fields and the factory are injected. Any view model this activity uses has to
     * come from the factory at runtime.
     */
    private static final class TopPerformanceBoardActivitySubcomponentImpl
            implements ActivityBuilder_ContributeTopPerformanceBoardActivity
                    .TopPerformanceBoardActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final TopPerformanceBoardActivitySubcomponentImpl
                topPerformanceBoardActivitySubcomponentImpl = this;

        private TopPerformanceBoardActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, TopPerformanceBoardActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(TopPerformanceBoardActivity activity) {
            injectTopPerformanceBoardActivity(activity);
        }

        /**
         * Base fields first, then the factory; nothing else is set on this activity.
         */
        private TopPerformanceBoardActivity injectTopPerformanceBoardActivity(
                TopPerformanceBoardActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            TopPerformanceBoardActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Injects base fields, factory, the photoAttachmentViewModel result, and a second
     * shared-preferences field.
     */
    private static final class PhotoAttachmentActivitySubcomponentImpl
            implements ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final PhotoAttachmentActivitySubcomponentImpl
                photoAttachmentActivitySubcomponentImpl = this;

        private PhotoAttachmentActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PhotoAttachmentActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(PhotoAttachmentActivity activity) {
            injectPhotoAttachmentActivity(activity);
        }

        /**
         * Base fields first, then the factory, the view model, and the repository field.
         */
        private PhotoAttachmentActivity injectPhotoAttachmentActivity(
                PhotoAttachmentActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PhotoAttachmentActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            PhotoAttachmentActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.photoAttachmentViewModel());
            // This is a separate get() from the base shared-preferences field; the same scope rule
            // applies as for SummaryActivity.
            PhotoAttachmentActivity_MembersInjector.injectNvSharedPreferencesRepository(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Unlike the other screens here, this one receives no factory and no view model. It gets a
     * DataUpload plus a second shared-preferences field.
     */
    private static final class SplashActivitySubcomponentImpl
            implements ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

        private SplashActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, SplashActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Base fields first, then the upload dependency and the activity's own shared-preferences
         * field.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            // dataUploadProvider is only read by this subcomponent in this file. Any scoping on it
            // decides whether the splash screen shares a DataUpload with other consumers.
            SplashActivity_MembersInjector.injectDataUpload(
                    instance, (DataUpload) iAppComponentImpl.dataUploadProvider.get());
            // This is a second get() from the shared-preferences provider, alongside the base
            // field set above.
            SplashActivity_MembersInjector.injectSharedPref(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }
    }

    private static final class ReportIssueActivitySubcomponentImpl
            implements ActivityBuilder_ContributeReportIssueActivity.ReportIssueActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final ReportIssueActivitySubcomponentImpl
                reportIssueActivitySubcomponentImpl = this;


		private ReportIssueActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				ReportIssueActivity activity) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(ReportIssueActivity reportIssueActivity) {
			injectReportIssueActivity(reportIssueActivity);
		}

		/**
		 * Each line asks its own provider for a value, so no step depends on another. Base-class
		 * fields come first and subclass fields last, the same as in every other subcomponent
		 * here.
		 */
		private ReportIssueActivity injectReportIssueActivity(ReportIssueActivity instance) {
			// These four base-class fields are set in every subcomponent in this class. An
			// activity wired without them would reach its base-class code with those fields unset.
			BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			// This activity gets a view model factory and builds its view model itself. The Akira
			// variant below instead gets a ready view model.
			ReportIssueActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
			// The returned instance is the same object that was passed in. inject ignores it.
			return instance;
		}
    }

	/**
	 * Subcomponent for ReportIssueAkiraActivity. It has the same base-class wiring as
	 * ReportIssueActivity but receives a view model instead of a factory.
	 */
	private static final class ReportIssueAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeReportIssueAkiraActivity.ReportIssueAkiraActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final ReportIssueAkiraActivitySubcomponentImpl reportIssueAkiraActivitySubcomponentImpl;

		private ReportIssueAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				ReportIssueAkiraActivity activity) {
			this.reportIssueAkiraActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(ReportIssueAkiraActivity reportIssueAkiraActivity) {
			injectReportIssueAkiraActivity(reportIssueAkiraActivity);
		}

		private ReportIssueAkiraActivity injectReportIssueAkiraActivity(
				ReportIssueAkiraActivity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			// The view model comes from calling a method on the parent on every injection, not
			// from a held provider. How many instances exist therefore depends on that method.
			ReportIssueAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.reportIssueAkiraViewModel());
			return instance;
		}
	}

	/**
	 * Subcomponent for DevMenuAkiraActivity. It injects a view model plus its own reference to the
	 * shared-preferences repository.
	 */
	private static final class DevMenuAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeDevMenuAkiraActivity.DevMenuAkiraActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final DevMenuAkiraActivitySubcomponentImpl devMenuAkiraActivitySubcomponentImpl;

		private DevMenuAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				DevMenuAkiraActivity activity) {
			this.devMenuAkiraActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(DevMenuAkiraActivity devMenuAkiraActivity) {
			injectDevMenuAkiraActivity(devMenuAkiraActivity);
		}

		private DevMenuAkiraActivity injectDevMenuAkiraActivity(DevMenuAkiraActivity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			DevMenuAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.devMenuViewModel());
			// The shared-preferences provider is read a second time here, for the subclass field.
			// Both fields hold the same object only if that provider returns a single instance.
			DevMenuAkiraActivity_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			return instance;
		}
	}

	/**
	 * Subcomponent for WaypointMapOnboardingActivity. It uses the view model factory path and
	 * keeps its own shared-preferences field.
	 */
	private static final class WaypointMapOnboardingActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointMapOnboardingActivity.WaypointMapOnboardingActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final WaypointMapOnboardingActivitySubcomponentImpl waypointMapOnboardingActivitySubcomponentImpl;

		private WaypointMapOnboardingActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				WaypointMapOnboardingActivity activity) {
			this.waypointMapOnboardingActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(WaypointMapOnboardingActivity waypointMapOnboardingActivity) {
			injectWaypointMapOnboardingActivity(waypointMapOnboardingActivity);
		}

		private WaypointMapOnboardingActivity injectWaypointMapOnboardingActivity(
				WaypointMapOnboardingActivity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			WaypointMapOnboardingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
			// This is a separate get() from the base-class shared-preferences field set above.
			// Whether the two match depends on the provider's scoping.
			WaypointMapOnboardingActivity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			return instance;
		}
	}

	/**
	 * Subcomponent for WaypointV2Activity. It has the most subclass fields of the ones here: view
	 * model factory, shared preferences, navigator and notification creator.
	 */
	private static final class WaypointV2ActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointV2Activity.WaypointV2ActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final WaypointV2ActivitySubcomponentImpl waypointV2ActivitySubcomponentImpl;

		private WaypointV2ActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				WaypointV2Activity activity) {
			this.waypointV2ActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(WaypointV2Activity waypointV2Activity) {
			injectWaypointV2Activity(waypointV2Activity);
		}

		private WaypointV2Activity injectWaypointV2Activity(WaypointV2Activity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			WaypointV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
			WaypointV2Activity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			// The navigator is injected twice: once into the base-class field and once into the
			// WaypointV2Activity field. Each call to get() is independent, so the two are the same
			// object only when the navigator provider yields a single instance.
			WaypointV2Activity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
			// Only this activity receives the notification creator. Other subcomponents never read
			// getNvNotificationCreatorProvider.
			WaypointV2Activity_MembersInjector.injectNotificationCreator(instance, (NVNotificationCreator) iAppComponentImpl.getNvNotificationCreatorProvider.get());
			return instance;
		}
	}

	/**
	 * Subcomponent for LoginAkiraActivity. It gets a view model from the parent on each injection
	 * and a second reference to the shared-preferences repository.
	 */
	private static final class LoginAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeLoginAkiraActivity.LoginAkiraActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final LoginAkiraActivitySubcomponentImpl loginAkiraActivitySubcomponentImpl;

		private LoginAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				LoginAkiraActivity activity) {
			this.loginAkiraActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(LoginAkiraActivity loginAkiraActivity) {
			injectLoginAkiraActivity(loginAkiraActivity);
		}

		private LoginAkiraActivity injectLoginAkiraActivity(LoginAkiraActivity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			// As with the other Akira activities, the view model is obtained per injection through
			// a method call on the parent.
			LoginAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.loginAkiraViewModel());
			LoginAkiraActivity_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			return instance;
		}
	}

	/**
	 * Factory for ClawbackDetailActivity subcomponents. It holds the parent component so that each
	 * subcomponent it creates reads bindings from the same app-level graph.
	 */
	private static final class ClawbackDetailActivitySubcomponentFactory implements ActivityBuilder_ContributeClawbackDetailActivity.ClawbackDetailActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private ClawbackDetailActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeClawbackDetailActivity.ClawbackDetailActivitySubcomponent create(ClawbackDetailActivity activity) {
			// The activity passes through NullChecks.checkNotNull before any subcomponent is
			// built. The subcomponent constructor itself does no check on it.
			Preconditions.checkNotNull(activity);
			// A new subcomponent is created on every create call. Nothing is cached, so two calls
			// for the same activity give two separate subcomponents.
			return new ClawbackDetailActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for ClawbackListActivity subcomponents. It follows the same pattern: check the
	 * activity, then build a fresh subcomponent tied to the parent.
	 */
	private static final class ClawbackListActivitySubcomponentFactory implements ActivityBuilder_ContributeClawbackListActivity.ClawbackListActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private ClawbackListActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeClawbackListActivity.ClawbackListActivitySubcomponent create(ClawbackListActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ClawbackListActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for WaypointListAkiraActivity subcomponents. The activity is checked with NullChecks
	 * before a new subcomponent is built.
	 */
	private static final class WaypointListAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributeWaypointListAkiraActivity.WaypointListAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private WaypointListAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeWaypointListAkiraActivity.WaypointListAkiraActivitySubcomponent create(WaypointListAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new WaypointListAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for RouteListAkiraActivity subcomponents. Every call yields a new subcomponent
	 * backed by the shared parent.
	 */
	private static final class RouteListAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributeRouteListAkiraActivity.RouteListAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private RouteListAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeRouteListAkiraActivity.RouteListAkiraActivitySubcomponent create(RouteListAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new RouteListAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for ScanStampActivity subcomponents. It checks the activity with NullChecks and then
	 * builds a new subcomponent.
	 */
	private static final class ScanStampActivitySubcomponentFactory implements ActivityBuilder_ContributeScanStampActivity.ScanStampActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private ScanStampActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeScanStampActivity.ScanStampActivitySubcomponent create(ScanStampActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ScanStampActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for ParcelScanAkiraActivity subcomponents. It follows the same check-then-create
	 * order as the other factories.
	 */
	private static final class ParcelScanAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributeParcelScanAkiraActivity.ParcelScanAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private ParcelScanAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeParcelScanAkiraActivity.ParcelScanAkiraActivitySubcomponent create(ParcelScanAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ParcelScanAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for PickParcelCarouselListAkiraActivity subcomponents. Like the rest, it holds only
	 * the parent component.
	 */
	private static final class PickParcelCarouselListAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributePickParcelCarouselListAkiraActivity.PickParcelCarouselListAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private PickParcelCarouselListAkiraActivitySubcomponentFactory(
				IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributePickParcelCarouselListAkiraActivity.PickParcelCarouselListAkiraActivitySubcomponent create(
				PickParcelCarouselListAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PickParcelCarouselListAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for PickParcelListAkiraActivity subcomponents. The activity is checked with
	 * NullChecks before construction.
	 */
	private static final class PickParcelListAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributePickParcelListAkiraActivity.PickParcelListAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private PickParcelListAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributePickParcelListAkiraActivity.PickParcelListAkiraActivitySubcomponent create(PickParcelListAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PickParcelListAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for PickQrCodeAkiraActivity subcomponents. Each create call returns a new
	 * subcomponent tied to the parent graph.
	 */
	private static final class PickQrCodeAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributePickQrCodeAkiraActivity.PickQrCodeAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private PickQrCodeAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributePickQrCodeAkiraActivity.PickQrCodeAkiraActivitySubcomponent create(PickQrCodeAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PickQrCodeAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	private static final class PudoPickupQrCodeInActivitySubcomponentFactory implements ActivityBuilder_ContributePudoPickupQrCodeInActivity.PudoPickupQrCodeInActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private PudoPickupQrCodeInActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

    /**
     * Checks the activity first, then returns a new subcomponent tied to the stored parent and to
     * this activity.
     */
    @Override
    public ActivityBuilder_ContributePudoPickupQrCodeInActivity.PudoPickupQrCodeInActivitySubcomponent create(
        PudoPickupQrCodeInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PudoPickupQrCodeInActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
	}

  private static final class FailedParcelsListActivitySubcomponentFactory implements ActivityBuilder_ContributeFailedParcelsListActivity.FailedParcelsListActivitySubcomponent.Factory {
    /**
     * Every subcomponent this factory creates is handed this same parent instance. Whatever the
     * parent holds is therefore shared by all FailedParcelsListActivity subcomponents, while the
     * activity is different for each one.
     */
    private final IAppComponentImpl iAppComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerIAppComponent can make this factory.
     * The parent has to exist before the factory does, since it is passed in and never replaced.
     */
    private FailedParcelsListActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    /**
     * Builds a subcomponent for one activity instance. Each call constructs a new one, so two
     * calls with the same activity give two distinct subcomponents.
     */
    @Override
    public ActivityBuilder_ContributeFailedParcelsListActivity.FailedParcelsListActivitySubcomponent create(
        FailedParcelsListActivity activity) {
      // The check runs before construction, so the subcomponent only ever receives an activity
      // that has passed Checks.requireNotNull. If create gains more arguments, check them here as
      // well, ahead of the constructor call.
      Preconditions.checkNotNull(activity);
      return new FailedParcelsListActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern as above, bound to WaypointDetailsAkiraActivity.
   */
  private static final class WaypointDetailsAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributeWaypointDetailsAkiraActivity.WaypointDetailsAkiraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private WaypointDetailsAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWaypointDetailsAkiraActivity.WaypointDetailsAkiraActivitySubcomponent create(
        WaypointDetailsAkiraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WaypointDetailsAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * The guided success and guided fail screens each get their own factory and subcomponent type.
   * The only thing they share through this code is the parent component.
   */
  private static final class GuidedPodSuccessParcelActivitySubcomponentFactory implements ActivityBuilder_ContributeGuidedPodSuccessParcelActivity.GuidedPodSuccessParcelActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private GuidedPodSuccessParcelActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeGuidedPodSuccessParcelActivity.GuidedPodSuccessParcelActivitySubcomponent create(
        GuidedPodSuccessParcelActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GuidedPodSuccessParcelActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Counterpart of the success factory above, bound to GuidedPodFailParcelActivity.
   */
  private static final class GuidedPodFailParcelActivitySubcomponentFactory implements ActivityBuilder_ContributeGuidedPodFailParcelActivity.GuidedPodFailParcelActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private GuidedPodFailParcelActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeGuidedPodFailParcelActivity.GuidedPodFailParcelActivitySubcomponent create(
        GuidedPodFailParcelActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GuidedPodFailParcelActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to VerifiedDeliveryActivity.
   */
  private static final class VerifiedDeliveryActivitySubcomponentFactory implements ActivityBuilder_ContributeVerifiedDeliveryActivity.VerifiedDeliveryActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private VerifiedDeliveryActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeVerifiedDeliveryActivity.VerifiedDeliveryActivitySubcomponent create(
        VerifiedDeliveryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifiedDeliveryActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to DeliverySettingsActivity.
   */
  private static final class DeliverySettingsActivitySubcomponentFactory implements ActivityBuilder_ContributeDeliverySettingsActivity.DeliverySettingsActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private DeliverySettingsActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeDeliverySettingsActivity.DeliverySettingsActivitySubcomponent create(
        DeliverySettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeliverySettingsActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to FailureReasonActivity. It is a separate type from the implant manifest
   * and PUDO failure reason factories further down.
   */
  private static final class FailureReasonActivitySubcomponentFactory implements ActivityBuilder_ContributeFailureReasonActivity.FailureReasonActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private FailureReasonActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeFailureReasonActivity.FailureReasonActivitySubcomponent create(
        FailureReasonActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FailureReasonActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to PudoScanHandoverCodeActivity.
   */
  private static final class PudoScanHandoverCodeActivitySubcomponentFactory implements ActivityBuilder_ContributePudoScanHandoverCodeActivity.PudoScanHandoverCodeActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PudoScanHandoverCodeActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePudoScanHandoverCodeActivity.PudoScanHandoverCodeActivitySubcomponent create(
        PudoScanHandoverCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PudoScanHandoverCodeActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Bound to PudoPopFailureReasonRequirementsActivity. It is separate from
   * PudoPopActivitySubcomponentFactory below, so each screen gets its own subcomponent.
   */
  private static final class PudoPopFailureReasonRequirementsActivitySubcomponentFactory implements ActivityBuilder_ContributePudoPopFailureReasonRequirementsActivity.PudoPopFailureReasonRequirementsActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PudoPopFailureReasonRequirementsActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePudoPopFailureReasonRequirementsActivity.PudoPopFailureReasonRequirementsActivitySubcomponent create(
        PudoPopFailureReasonRequirementsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PudoPopFailureReasonRequirementsActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PudoPopActivitySubcomponentFactory implements ActivityBuilder_ContributePudoPopActivity.PudoPopActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PudoPopActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePudoPopActivity.PudoPopActivitySubcomponent create(
        PudoPopActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PudoPopActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to PodSignatureActivity.
   */
  private static final class PodSignatureActivitySubcomponentFactory implements ActivityBuilder_ContributePodSignatureActivity.PodSignatureActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PodSignatureActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePodSignatureActivity.PodSignatureActivitySubcomponent create(
        PodSignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PodSignatureActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * The scan screen and the failure reason screen for implant manifests have separate factories.
   * They share nothing here but the parent.
   */
  private static final class ImplantManifestScanActivitySubcomponentFactory implements ActivityBuilder_ContributeImplantManifestScanActivity.ImplantManifestScanActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ImplantManifestScanActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeImplantManifestScanActivity.ImplantManifestScanActivitySubcomponent create(
        ImplantManifestScanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImplantManifestScanActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class ImplantManifestFailureReasonActivitySubcomponentFactory implements ActivityBuilder_ContributeImplantManifestFailureReasonActivity.ImplantManifestFailureReasonActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ImplantManifestFailureReasonActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeImplantManifestFailureReasonActivity.ImplantManifestFailureReasonActivitySubcomponent create(
        ImplantManifestFailureReasonActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImplantManifestFailureReasonActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Bound to PostalCodeSequencingActivity, one of the two postal code screens. The other is
   * RouteWaypointsPostalCodeActivity below.
   */
  private static final class PostalCodeSequencingActivitySubcomponentFactory implements ActivityBuilder_ContributePostalCodeSequencingActivity.PostalCodeSequencingActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PostalCodeSequencingActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePostalCodeSequencingActivity.PostalCodeSequencingActivitySubcomponent create(
        PostalCodeSequencingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PostalCodeSequencingActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * The outer type is ActivityBuilder_ContributeRouteActivity while the activity is
   * RouteWaypointsPostalCodeActivity. The pairing is fixed by the nested Subcomponent.Factory type
   * in the implements clause and by the create parameter, not by matching names. Renaming either
   * side means updating both places.
   */
  private static final class RouteWaypointsPostalCodeActivitySubcomponentFactory implements ActivityBuilder_ContributeRouteActivity.RouteWaypointsPostalCodeActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private RouteWaypointsPostalCodeActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeRouteActivity.RouteWaypointsPostalCodeActivitySubcomponent create(
        RouteWaypointsPostalCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RouteWaypointsPostalCodeActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to InstructionActivity.
   */
  private static final class InstructionActivitySubcomponentFactory implements ActivityBuilder_ContributeInstructionActivity.InstructionActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private InstructionActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeInstructionActivity.InstructionActivitySubcomponent create(
        InstructionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InstructionActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to GalleryViewPagerActivity.
   */
  private static final class GalleryViewPagerActivitySubcomponentFactory implements ActivityBuilder_ContributeGalleryViewPagerActivity.GalleryViewPagerActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private GalleryViewPagerActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeGalleryViewPagerActivity.GalleryViewPagerActivitySubcomponent create(
        GalleryViewPagerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryViewPagerActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * The appeal, details and list screens for invalid attempts each have their own factory and
   * subcomponent. They share state only through the parent.
   */
  private static final class InvalidAttemptAppealActivitySubcomponentFactory implements ActivityBuilder_ContributeInvalidAttemptAppealActivity.InvalidAttemptAppealActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private InvalidAttemptAppealActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeInvalidAttemptAppealActivity.InvalidAttemptAppealActivitySubcomponent create(
        InvalidAttemptAppealActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InvalidAttemptAppealActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class InvalidAttemptDetailsActivitySubcomponentFactory implements ActivityBuilder_ContributeInvalidAttemptDetailsActivity.InvalidAttemptDetailsActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private InvalidAttemptDetailsActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeInvalidAttemptDetailsActivity.InvalidAttemptDetailsActivitySubcomponent create(
        InvalidAttemptDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InvalidAttemptDetailsActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class InvalidAttemptListActivitySubcomponentFactory implements ActivityBuilder_ContributeInvalidAttemptListActivity.InvalidAttemptListActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private InvalidAttemptListActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeInvalidAttemptListActivity.InvalidAttemptListActivitySubcomponent create(
        InvalidAttemptListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InvalidAttemptListActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to PickupManagementActivity.
   */
  private static final class PickupManagementActivitySubcomponentFactory implements ActivityBuilder_ContributePickupManagementActivity.PickupManagementActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PickupManagementActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePickupManagementActivity.PickupManagementActivitySubcomponent create(
        PickupManagementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PickupManagementActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern, bound to DistributionPointPickupActivity.
   */
  private static final class DistributionPointPickupActivitySubcomponentFactory implements ActivityBuilder_ContributeDistributionPointPickupActivity.DistributionPointPickupActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private DistributionPointPickupActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeDistributionPointPickupActivity.DistributionPointPickupActivitySubcomponent create(
        DistributionPointPickupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DistributionPointPickupActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PickupScanActivitySubcomponentFactory implements ActivityBuilder_ContributePickupScanActivity.PickupScanActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    /**
     * The constructor is private like the other factory constructors, so only DaggerIAppComponent
     * creates this factory.
     */
    private PickupScanActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePickupScanActivity.PickupScanActivitySubcomponent create(
        PickupScanActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PickupScanActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Implements the factory declared in ActivityBuilder_ContributeCameraxTestActivity, although it
   * serves CameraActivity. The builder name and the create parameter type are tied only by this
   * class, so renaming one leaves the other as it was.
   */
  private static final class CameraActivitySubcomponentFactory implements ActivityBuilder_ContributeCameraxTestActivity.CameraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    /**
     * Private, so only the enclosing class can create this factory. The component reference is
     * stored without a null check and handed unchanged to every subcomponent this factory builds.
     */
    private CameraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeCameraxTestActivity.CameraActivitySubcomponent create(
        CameraActivity instance) {
      // Rejects a null activity before any subcomponent exists, so a missing instance fails here
      // with a NullPointerException rather than later during injection.
      Preconditions.checkNotNull(instance);
      // Every call builds a new subcomponent bound to this one activity instance. Nothing is
      // cached, so two CameraActivity instances never share a graph. Both still draw on the single
      // iAppComponentImpl passed in at construction.
      return new CameraActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Serves MultiImageCameraActivity through
   * ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity. The subcomponent and factory
   * types are nested in that builder class, not next to the activity.
   */
  private static final class MultiImageCameraActivitySubcomponentFactory implements ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity.MultiImageCameraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MultiImageCameraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity.MultiImageCameraActivitySubcomponent create(
        MultiImageCameraActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MultiImageCameraActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class PhotoGalleryActivitySubcomponentFactory implements ActivityBuilder_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PhotoGalleryActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent create(
        PhotoGalleryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhotoGalleryActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * PickQrCodeActivity in the pickup package and ScanQrCodeActivity in the poh package are
   * different types. Each gets its own factory and subcomponent, even though both deal with QR
   * codes.
   */
  private static final class PickQrCodeActivitySubcomponentFactory implements ActivityBuilder_ContributePickQrCodeActivity.PickQrCodeActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PickQrCodeActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePickQrCodeActivity.PickQrCodeActivitySubcomponent create(
        PickQrCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PickQrCodeActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Manual entry screen of the poh flow. Like every factory here, it holds only the shared
   * component and keeps no state between create calls.
   */
  private static final class ManualEntryForHandoverActivitySubcomponentFactory implements ActivityBuilder_ContributeManualEntryForHandoverActivity.ManualEntryForHandoverActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ManualEntryForHandoverActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeManualEntryForHandoverActivity.ManualEntryForHandoverActivitySubcomponent create(
        ManualEntryForHandoverActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManualEntryForHandoverActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class PickVerificationActivitySubcomponentFactory implements ActivityBuilder_ContributePickVerificationActivity.PickVerificationActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PickVerificationActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePickVerificationActivity.PickVerificationActivitySubcomponent create(
        PickVerificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PickVerificationActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class DeliveryStatusActivitySubcomponentFactory implements ActivityBuilder_ContributeDeliveryStatusActivity.DeliveryStatusActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private DeliveryStatusActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeDeliveryStatusActivity.DeliveryStatusActivitySubcomponent create(
        DeliveryStatusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeliveryStatusActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class DeclarationForHandoverActivitySubcomponentFactory implements ActivityBuilder_ContributeDeclarationForHandoverActivity.DeclarationForHandoverActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private DeclarationForHandoverActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeDeclarationForHandoverActivity.DeclarationForHandoverActivitySubcomponent create(
        DeclarationForHandoverActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeclarationForHandoverActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class TutorialActivitySubcomponentFactory implements ActivityBuilder_ContributeTutorialActivity.TutorialActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private TutorialActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeTutorialActivity.TutorialActivitySubcomponent create(
        TutorialActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TutorialActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class TutorialAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributeTutorialAkiraActivity.TutorialAkiraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private TutorialAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeTutorialAkiraActivity.TutorialAkiraActivitySubcomponent create(
        TutorialAkiraActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TutorialAkiraActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Serves the WaypointDetailsActivity in views.activities. The V2 screen has its own factory
   * because the activity types are distinct, and a subcomponent built for one cannot inject the
   * other.
   */
  private static final class WaypointDetailsActivitySubcomponentFactory implements ActivityBuilder_ContributeWaypointDetailsActivity.WaypointDetailsActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private WaypointDetailsActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWaypointDetailsActivity.WaypointDetailsActivitySubcomponent create(
        WaypointDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WaypointDetailsActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * The declaring class is ActivityBuilder_ContributeScanActivity, while the activity is
   * DeliveryScanActivity. Search by the builder name when tracing this binding, and change both
   * together.
   */
  private static final class DeliveryScanActivitySubcomponentFactory implements ActivityBuilder_ContributeScanActivity.DeliveryScanActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private DeliveryScanActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeScanActivity.DeliveryScanActivitySubcomponent create(
        DeliveryScanActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeliveryScanActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Paired with the other poh factories for manual entry, declaration, confirmation and summary.
   * Each screen receives its own subcomponent, so no per-activity binding carries over between
   * these screens.
   */
  private static final class ScanQrCodeActivitySubcomponentFactory implements ActivityBuilder_ContributeScanQrCodeActivity.ScanQrCodeActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ScanQrCodeActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeScanQrCodeActivity.ScanQrCodeActivitySubcomponent create(
        ScanQrCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScanQrCodeActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class HandoverSummaryActivitySubcomponentFactory implements ActivityBuilder_ContributeHandoverSummaryActivity.HandoverSummaryActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private HandoverSummaryActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeHandoverSummaryActivity.HandoverSummaryActivitySubcomponent create(
        HandoverSummaryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HandoverSummaryActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class ConfirmationForHandoverActivitySubcomponentFactory implements ActivityBuilder_ContributeConfirmationForHandoverActivity.ConfirmationForHandoverActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ConfirmationForHandoverActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeConfirmationForHandoverActivity.ConfirmationForHandoverActivitySubcomponent create(
        ConfirmationForHandoverActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConfirmationForHandoverActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class ScanSearchActivitySubcomponentFactory implements ActivityBuilder_ContributeScanSearchActivity.ScanSearchActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ScanSearchActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeScanSearchActivity.ScanSearchActivitySubcomponent create(
        ScanSearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScanSearchActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  private static final class PickupStatusActivitySubcomponentFactory implements ActivityBuilder_ContributePickupStatusActivity.PickupStatusActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PickupStatusActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePickupStatusActivity.PickupStatusActivitySubcomponent create(
        PickupStatusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PickupStatusActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Failure reason selection lives in the pick package, beside PickVerificationActivity, but is
   * bound through its own builder class.
   */
  private static final class FailureReasonSelectionActivitySubcomponentFactory implements ActivityBuilder_ContributeFailureReasonSelectionActivity.FailureReasonSelectionActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private FailureReasonSelectionActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeFailureReasonSelectionActivity.FailureReasonSelectionActivitySubcomponent create(
        FailureReasonSelectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FailureReasonSelectionActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Declared through ActivityBuilder_ContributeScanFailedParcelV2Activity, yet create takes
   * ScanFailedParcelActivity from the delivery package. The V2 in the builder name has no matching
   * activity class.
   */
  private static final class ScanFailedParcelActivitySubcomponentFactory implements ActivityBuilder_ContributeScanFailedParcelV2Activity.ScanFailedParcelActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ScanFailedParcelActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeScanFailedParcelV2Activity.ScanFailedParcelActivitySubcomponent create(
        ScanFailedParcelActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScanFailedParcelActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Pagination activity from views.activities. The null check and a new subcomponent per call
   * apply here as for the camera factory.
   */
  private static final class ChatMessagePaginationActivitySubcomponentFactory implements ActivityBuilder_ContributeChatMessagePaginationActivity.ChatMessagePaginationActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ChatMessagePaginationActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeChatMessagePaginationActivity.ChatMessagePaginationActivitySubcomponent create(
        ChatMessagePaginationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatMessagePaginationActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * The builder spells Webview in lower case, while the activity and subcomponent use
   * SurveyWebViewActivity. The two names must be kept exactly as written, or the nested types will
   * not resolve.
   */
  private static final class SurveyWebViewActivitySubcomponentFactory implements ActivityBuilder_ContributeSurveyWebviewActivity.SurveyWebViewActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private SurveyWebViewActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeSurveyWebviewActivity.SurveyWebViewActivitySubcomponent create(
        SurveyWebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SurveyWebViewActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Inbox list screen. The detail screen below has its own factory, so opening a message builds a
   * second, independent subcomponent.
   */
  private static final class InboxV2ActivitySubcomponentFactory implements ActivityBuilder_ContributeInboxV2Activity.InboxV2ActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private InboxV2ActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeInboxV2Activity.InboxV2ActivitySubcomponent create(
        InboxV2Activity instance) {
      Preconditions.checkNotNull(instance);
      return new InboxV2ActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Receives the DetailMessageActivity instance. Any binding it needs from the inbox must come
   * from the shared component, because this subcomponent is not built from the inbox one.
   */
  private static final class DetailMessageActivitySubcomponentFactory implements ActivityBuilder_ContributeDetailMessageActivity.DetailMessageActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private DetailMessageActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeDetailMessageActivity.DetailMessageActivitySubcomponent create(
        DetailMessageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DetailMessageActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Separate from the WaypointDetailsActivity factory. create accepts only
   * WaypointDetailsV2Activity, so passing the older activity does not compile.
   */
  private static final class WaypointDetailsV2ActivitySubcomponentFactory implements ActivityBuilder_ContributeWaypointDetailsV2Activity.WaypointDetailsV2ActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private WaypointDetailsV2ActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWaypointDetailsV2Activity.WaypointDetailsV2ActivitySubcomponent create(
        WaypointDetailsV2Activity instance) {
      Preconditions.checkNotNull(instance);
      return new WaypointDetailsV2ActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * Last factory in the class. A new activity bound this way needs its own factory with the same
   * shape: a final component field, a private constructor, and a create method that checks for
   * null before building.
   */
  private static final class EditSequenceV2ActivitySubcomponentFactory implements ActivityBuilder_ContributeEditSequenceV2Activity.EditSequenceV2ActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private EditSequenceV2ActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeEditSequenceV2Activity.EditSequenceV2ActivitySubcomponent create(
        EditSequenceV2Activity instance) {
      // Same contract as every create in this class: a null activity throws before construction,
      // and otherwise a fresh subcomponent is returned that holds this instance and the shared
      // component.
      Preconditions.checkNotNull(instance);
      return new EditSequenceV2ActivitySubcomponentImpl(iAppComponentImpl, instance);
    }
  }

  /**
   * This is kept apart from the ScanAndDisplayActivity factory below. The two activities come from
   * different packages and their Factory interfaces take different parameter types, so one factory
   * cannot serve both.
   */
  private static final class ScanAndDisplayActivityV2SubcomponentFactory
      implements ActivityBuilder_ContributeScanAndDisplayActivityV2.ScanAndDisplayActivityV2Subcomponent.Factory {
    /**
     * This is the only state a factory holds. It is set once in the constructor and never
     * reassigned, so one factory can serve any number of create calls. The same holds for every
     * factory in this class.
     */
    private final IAppComponentImpl iAppComponentImpl;

    /**
     * The constructor is private, so only code within DaggerIAppComponent can make these
     * factories. Outside callers see them only through the Factory interface they implement.
     */
    private ScanAndDisplayActivityV2SubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    /**
     * create is the single entry point for this activity. It returns the subcomponent interface
     * type, so callers never depend on the Impl class behind it. Every factory below follows this
     * same shape.
     */
    @Override
    public ActivityBuilder_ContributeScanAndDisplayActivityV2.ScanAndDisplayActivityV2Subcomponent create(
        ScanAndDisplayActivityV2 activity) {
      // NullChecks.checkNotNull runs on every create call before any subcomponent is constructed.
      // Moving construction ahead of this line would build the subcomponent before the activity is
      // checked.
      Preconditions.checkNotNull(activity);
      // Each call builds a new subcomponent and nothing is cached. Two calls with the same
      // activity give two distinct instances that share one parent.
      return new ScanAndDisplayActivityV2SubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class ScanAndDisplayActivitySubcomponentFactory
      implements ActivityBuilder_ContributeScanAndDisplayActivity.ScanAndDisplayActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ScanAndDisplayActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeScanAndDisplayActivity.ScanAndDisplayActivitySubcomponent create(
        ScanAndDisplayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanAndDisplayActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class GalleryStylePhotoAttachmentActivitySubcomponentFactory
      implements ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity.GalleryStylePhotoAttachmentActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private GalleryStylePhotoAttachmentActivitySubcomponentFactory(
        IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity.GalleryStylePhotoAttachmentActivitySubcomponent create(
        GalleryStylePhotoAttachmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryStylePhotoAttachmentActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PenaltyGuidelinesActivitySubcomponentFactory
      implements ActivityBuilder_ContributePenaltyGuidelinesActivity.PenaltyGuidelinesActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PenaltyGuidelinesActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePenaltyGuidelinesActivity.PenaltyGuidelinesActivitySubcomponent create(
        PenaltyGuidelinesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PenaltyGuidelinesActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class MyPenaltyActivitySubcomponentFactory
      implements ActivityBuilder_ContributeMyPenaltyActivity.MyPenaltyActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MyPenaltyActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMyPenaltyActivity.MyPenaltyActivitySubcomponent create(
        MyPenaltyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyPenaltyActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class MyEarningActivitySubcomponentFactory
      implements ActivityBuilder_ContributeMyEarningActivity.MyEarningActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MyEarningActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMyEarningActivity.MyEarningActivitySubcomponent create(
        MyEarningActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyEarningActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class MyPerformanceActivitySubcomponentFactory
      implements ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MyPerformanceActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent create(
        MyPerformanceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyPerformanceActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * MyPerformanceActivityNew is a separate type from MyPerformanceActivity and has its own Factory
   * interface. Changing either factory leaves the other one untouched.
   */
  private static final class MyPerformanceActivityNewSubcomponentFactory
      implements ActivityBuilder_ContributeMyPerformanceActivityNew.MyPerformanceActivityNewSubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MyPerformanceActivityNewSubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMyPerformanceActivityNew.MyPerformanceActivityNewSubcomponent create(
        MyPerformanceActivityNew activity) {
      Preconditions.checkNotNull(activity);
      return new MyPerformanceActivityNewSubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PopSignatureActivitySubcomponentFactory
      implements ActivityBuilder_ContributePopSignatureActivity.PopSignatureActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PopSignatureActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePopSignatureActivity.PopSignatureActivitySubcomponent create(
        PopSignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PopSignatureActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class InputFailureReasonRequirementsActivitySubcomponentFactory
      implements ActivityBuilder_ContributeInputFailureReasonRequirementsActivity.InputFailureReasonRequirementsActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private InputFailureReasonRequirementsActivitySubcomponentFactory(
        IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeInputFailureReasonRequirementsActivity.InputFailureReasonRequirementsActivitySubcomponent create(
        InputFailureReasonRequirementsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InputFailureReasonRequirementsActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PopSuccessParcelsActivitySubcomponentFactory
      implements ActivityBuilder_ContributePopSuccessParcelsActivity.PopSuccessParcelsActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PopSuccessParcelsActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePopSuccessParcelsActivity.PopSuccessParcelsActivitySubcomponent create(
        PopSuccessParcelsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PopSuccessParcelsActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * SummaryActivity and SummaryV2Activity each get their own factory, as do the summaryv3
   * activities (PopSuccessParcelsActivity, PopSignatureActivity and
   * InputFailureReasonRequirementsActivity). Each builds an independent subcomponent even though
   * they sit in the same pickup area.
   */
  private static final class SummaryV2ActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSummaryV2Activity.SummaryV2ActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private SummaryV2ActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeSummaryV2Activity.SummaryV2ActivitySubcomponent create(
        SummaryV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new SummaryV2ActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * The interface here is ActivityBuilder_ContributeFailureReasonSummaryActivity, while the
   * activity it accepts is SummaryActivity. A search by the activity's name alone will not reach
   * the contributing interface.
   */
  private static final class SummaryActivitySubcomponentFactory
      implements ActivityBuilder_ContributeFailureReasonSummaryActivity.SummaryActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private SummaryActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeFailureReasonSummaryActivity.SummaryActivitySubcomponent create(
        SummaryActivity activity) {
      // The check runs before construction here as in the other factories. The activity type is
      // SummaryActivity from the pickup.summary package, not the v2 or v3 one.
      Preconditions.checkNotNull(activity);
      return new SummaryActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class TopPerformanceBoardActivitySubcomponentFactory
      implements ActivityBuilder_ContributeTopPerformanceBoardActivity.TopPerformanceBoardActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private TopPerformanceBoardActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeTopPerformanceBoardActivity.TopPerformanceBoardActivitySubcomponent create(
        TopPerformanceBoardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TopPerformanceBoardActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PhotoAttachmentActivitySubcomponentFactory
      implements ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PhotoAttachmentActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent create(
        PhotoAttachmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoAttachmentActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private SplashActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class ReportIssueActivitySubcomponentFactory
      implements ActivityBuilder_ContributeReportIssueActivity.ReportIssueActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ReportIssueActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeReportIssueActivity.ReportIssueActivitySubcomponent create(
        ReportIssueActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportIssueActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * ReportIssueActivity and ReportIssueAkiraActivity both come from the dev package but are bound
   * separately. Each create method accepts only its own type, so one cannot be passed where the
   * other is expected.
   */
  private static final class ReportIssueAkiraActivitySubcomponentFactory
      implements ActivityBuilder_ContributeReportIssueAkiraActivity.ReportIssueAkiraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ReportIssueAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeReportIssueAkiraActivity.ReportIssueAkiraActivitySubcomponent create(
        ReportIssueAkiraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportIssueAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * DevMenuAkiraActivity has its own factory alongside the two report-issue factories above.
   * Removing any one of them leaves the others working, since no factory refers to another.
   */
  private static final class DevMenuAkiraActivitySubcomponentFactory
      implements ActivityBuilder_ContributeDevMenuAkiraActivity.DevMenuAkiraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private DevMenuAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeDevMenuAkiraActivity.DevMenuAkiraActivitySubcomponent create(
        DevMenuAkiraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DevMenuAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class WaypointMapOnboardingActivitySubcomponentFactory
      implements ActivityBuilder_ContributeWaypointMapOnboardingActivity.WaypointMapOnboardingActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private WaypointMapOnboardingActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWaypointMapOnboardingActivity.WaypointMapOnboardingActivitySubcomponent create(
        WaypointMapOnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WaypointMapOnboardingActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * WaypointV2Activity and WaypointMapOnboardingActivity are bound by separate factories. A
   * subcomponent made for one is never returned for the other, because each create builds only its
   * own Impl type.
   */
  private static final class WaypointV2ActivitySubcomponentFactory
      implements ActivityBuilder_ContributeWaypointV2Activity.WaypointV2ActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private WaypointV2ActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWaypointV2Activity.WaypointV2ActivitySubcomponent create(
        WaypointV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new WaypointV2ActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * LoginAkiraActivity follows the same pattern as every factory above: it holds the shared
   * parent, checks the activity, then builds a fresh subcomponent on each call.
   */
  private static final class LoginAkiraActivitySubcomponentFactory
      implements ActivityBuilder_ContributeLoginAkiraActivity.LoginAkiraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private LoginAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeLoginAkiraActivity.LoginAkiraActivitySubcomponent create(
        LoginAkiraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }
}
