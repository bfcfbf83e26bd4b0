package weldadex.swiftninja.mvvm.di;

import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupTrackingIdRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository_Factory;
import weldadex.swiftninja.mvvm.di.modules.ApiModule;
import weldadex.swiftninja.mvvm.di.modules.AppModule;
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
import weldadex.swiftninja.mvvm.di.modules.DomainModule;
import weldadex.swiftninja.mvvm.di.modules.DomainModule_BindThreadExecutorFactory;
import weldadex.swiftninja.mvvm.di.modules.UIModule;
import weldadex.swiftninja.mvvm.di.modules.UIModule_ProvidePostExecutionThreadFactory;

import executor.ThreadExecutor;

import scheduler.MainThreadScheduler;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds IAppComponentImpl and has no state of its own. Being final, it cannot be subclassed to
 * swap in a different implementation.
 */
public final class DaggerIAppComponent {

  /**
   * All provider fields start null and are filled only by initialize. Anything that reads a
   * provider before initialize has returned gets null. Within initialize, each statement sees only
   * the fields assigned above it.
   */
  private static final class IAppComponentImpl implements IAppComponent {
    /**
     * One provider per contributed activity, each yielding that activity's subcomponent factory.
     * The type parameter here must match the factory class built in initialize, or the anonymous
     * get() will not compile.
     */
    private Provider<ActivityBuilder_ContributeLoginAkiraActivity.LoginAkiraActivitySubcomponent.Factory> loginAkiraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeDevMenuAkiraActivity.DevMenuAkiraActivitySubcomponent.Factory> devMenuAkiraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent.Factory> photoAttachmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePopSuccessParcelsActivity.PopSuccessParcelsActivitySubcomponent.Factory> popSuccessParcelsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeInputFailureReasonRequirementsActivity.InputFailureReasonRequirementsActivitySubcomponent.Factory> inputFailureReasonRequirementsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePopSignatureActivity.PopSignatureActivitySubcomponent.Factory> popSignatureActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeMyPerformanceActivityNew.MyPerformanceActivityNewSubcomponent.Factory> myPerformanceActivityNewSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent.Factory> myPerformanceActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeMyEarningActivity.MyEarningActivitySubcomponent.Factory> myEarningActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeMyPenaltyActivity.MyPenaltyActivitySubcomponent.Factory> myPenaltyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePenaltyGuidelinesActivity.PenaltyGuidelinesActivitySubcomponent.Factory> penaltyGuidelinesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity.GalleryStylePhotoAttachmentActivitySubcomponent.Factory> galleryStylePhotoAttachmentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePickVerificationActivity.PickVerificationActivitySubcomponent.Factory> pickVerificationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePickupStatusActivity.PickupStatusActivitySubcomponent.Factory> pickupStatusActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePickQrCodeActivity.PickQrCodeActivitySubcomponent.Factory> pickQrCodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeFailureReasonSelectionActivity.FailureReasonSelectionActivitySubcomponent.Factory> failureReasonSelectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeDeliveryStatusActivity.DeliveryStatusActivitySubcomponent.Factory> deliveryStatusActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeDeclarationForHandoverActivity.DeclarationForHandoverActivitySubcomponent.Factory> declarationForHandoverActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeHandoverSummaryActivity.HandoverSummaryActivitySubcomponent.Factory> handoverSummaryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeConfirmationForHandoverActivity.ConfirmationForHandoverActivitySubcomponent.Factory> confirmationForHandoverActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeManualEntryForHandoverActivity.ManualEntryForHandoverActivitySubcomponent.Factory> manualEntryForHandoverActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeEditSequenceV2Activity.EditSequenceV2ActivitySubcomponent.Factory> editSequenceV2ActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeCameraxTestActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity.MultiImageCameraActivitySubcomponent.Factory> multiImageCameraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeDetailMessageActivity.DetailMessageActivitySubcomponent.Factory> detailMessageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeInboxV2Activity.InboxV2ActivitySubcomponent.Factory> inboxV2ActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeChatMessagePaginationActivity.ChatMessagePaginationActivitySubcomponent.Factory> chatMessagePaginationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeScanActivity.DeliveryScanActivitySubcomponent.Factory> deliveryScanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePickupScanActivity.PickupScanActivitySubcomponent.Factory> pickupScanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeDistributionPointPickupActivity.DistributionPointPickupActivitySubcomponent.Factory> distributionPointPickupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePickupManagementActivity.PickupManagementActivitySubcomponent.Factory> pickupManagementActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeInvalidAttemptListActivity.InvalidAttemptListActivitySubcomponent.Factory> invalidAttemptListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeInvalidAttemptDetailsActivity.InvalidAttemptDetailsActivitySubcomponent.Factory> invalidAttemptDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeInvalidAttemptAppealActivity.InvalidAttemptAppealActivitySubcomponent.Factory> invalidAttemptAppealActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeGalleryViewPagerActivity.GalleryViewPagerActivitySubcomponent.Factory> galleryViewPagerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeInstructionActivity.InstructionActivitySubcomponent.Factory> instructionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePostalCodeSequencingActivity.PostalCodeSequencingActivitySubcomponent.Factory> postalCodeSequencingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeImplantManifestFailureReasonActivity.ImplantManifestFailureReasonActivitySubcomponent.Factory> implantManifestFailureReasonActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeImplantManifestScanActivity.ImplantManifestScanActivitySubcomponent.Factory> implantManifestScanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePodSignatureActivity.PodSignatureActivitySubcomponent.Factory> podSignatureActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeFailureReasonActivity.FailureReasonActivitySubcomponent.Factory> failureReasonActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeDeliverySettingsActivity.DeliverySettingsActivitySubcomponent.Factory> deliverySettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeGuidedPodFailParcelActivity.GuidedPodFailParcelActivitySubcomponent.Factory> guidedPodFailParcelActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeGuidedPodSuccessParcelActivity.GuidedPodSuccessParcelActivitySubcomponent.Factory> guidedPodSuccessParcelActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeFailedParcelsListActivity.FailedParcelsListActivitySubcomponent.Factory> failedParcelsListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePickQrCodeAkiraActivity.PickQrCodeAkiraActivitySubcomponent.Factory> pickQrCodeAkiraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePickParcelListAkiraActivity.PickParcelListAkiraActivitySubcomponent.Factory> pickParcelListAkiraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePickParcelCarouselListAkiraActivity.PickParcelCarouselListAkiraActivitySubcomponent.Factory> pickParcelCarouselListAkiraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeParcelScanAkiraActivity.ParcelScanAkiraActivitySubcomponent.Factory> parcelScanAkiraActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeClawbackListActivity.ClawbackListActivitySubcomponent.Factory> clawbackListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeClawbackDetailActivity.ClawbackDetailActivitySubcomponent.Factory> clawbackDetailActivitySubcomponentFactoryProvider;

    /**
     * From here down, the providers use the raw ComponentProvider type. get() hands back an
     * unchecked value, and the compiler does not check what is assigned to these fields or passed
     * from them. The real element type is set only by the factory stored in initialize.
     */
    private Provider provideAnalyticsInstanceProvider;

    /**
     * Holds ExtraDetailRepository_Factory directly, without Memoizer.memoize.
     */
    private Provider extraDetailRepositoryProvider;

    /**
     * Holds ParcelVanInboundRepository_Factory directly. The same object is passed to the parcel
     * repository.
     */
    private Provider parcelVanInboundRepositoryProvider;

    private Provider getBusProvider;

    private Provider getServiceManagerProvider;

    private Provider provideGsonProvider;

    private Provider provideNVSharedPreferencesRepositoryProvider;

    private Provider bindThreadExecutorProvider;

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

    private Provider provideCallToActionRepositoryProvider;

    private Provider provideDPJobRepositoryProvider;

    private Provider provideJobRepositoryProvider;

    private Provider provideMultiPieceShipmentRepositoryProvider;

    private Provider provideObjectBoxStoreProvider;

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
      // MainThreadScheduler.create() runs once, here, during initialize, and its result goes only
      // to the UIModule factory. uIModuleParam is read nowhere else in this method. This provider
      // must be assigned before the bus provider that takes it.
      this.providePostExecutionThreadProvider = DoubleCheck.provider(UIModule_ProvidePostExecutionThreadFactory.create(uIModuleParam, MainThreadScheduler.create()));
      // ThreadExecutor.create() is likewise called once during initialize. domainModuleParam is
      // used only on this line. The bus provider depends on this field, so the two lines above the
      // bus must keep their place.
      this.bindThreadExecutorProvider = DoubleCheck.provider(DomainModule_BindThreadExecutorFactory.create(domainModuleParam, ThreadExecutor.create()));
      // The bus factory captures providePostExecutionThreadProvider and bindThreadExecutorProvider
      // as they stand when this line runs. Both must therefore be assigned above it, or the bus
      // factory would hold null. It receives the Memoizer-wrapped providers, not the UIModule and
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
      // Stored without Memoizer.memoize, unlike the AppModule repositories around it. Whether its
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
      // Memoizer.memoize. The job repository later receives this exact local, not a wrapped copy.
      ParcelGroupRepository_Factory parcelGroupRepositoryFactory = ParcelGroupRepository_Factory.create(providesDriveDatabaseProvider, provideObjectBoxStoreProvider, provideNVSharedPreferencesRepositoryProvider, parcelGroupTrackingIdRepositoryFactory);
      this.parcelGroupRepositoryProvider = parcelGroupRepositoryFactory;
      // The job repository takes eight arguments, and most are raw ComponentProvider values. The
      // compiler therefore cannot tell two of them apart, and a swapped pair still builds. The
      // position of each argument has to be checked against
      // AppModule_ProvideJobRepositoryFactory.create by hand. parcelGroupRepositoryFactory is the
      // local and parcelGroupTrackingIdRepositoryProvider is the field, but both hold the
      // unwrapped factories created just above, not Memoizer-wrapped ones. It also reads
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
  }
}
