package weldadex.swiftninja.mvvm.di;

import interactor.BaseActivityInteractorImpl_Factory;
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
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl_Factory;
import weldadex.swiftninja.mvvm.di.modules.ApiModule;
import weldadex.swiftninja.mvvm.di.modules.AppModule;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideChatMessagePaginationInteractorFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideChatMessageRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideChatPaginationInteractorFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideChatRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvideParticipantChatRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.AppModule_ProvidePenaltiesRepositoryFactory;
import weldadex.swiftninja.mvvm.di.modules.DomainModule;
import weldadex.swiftninja.mvvm.di.modules.UIModule;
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
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentViewModel;
import weldadex.swiftninja.mvvm.ui.camerax.CameraXViewModel;
import weldadex.swiftninja.mvvm.ui.camerax.CameraXViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraViewModel;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListViewModel;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureViewModel;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuViewModel;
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
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListViewModel;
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

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * Top-level holder for the component implementation; the wiring itself lives in the nested
 * IAppComponentImpl class.
 */
public final class DaggerIAppComponent {

  /**
   * Implements IAppComponent by keeping one f_2 field per binding and linking them together in
   * initialize methods. Each factory's create call takes the value a field holds at that moment,
   * so a field has to be assigned before any create call that reads it.
   */
  private static final class IAppComponentImpl implements IAppComponent {
    private Provider appealReasonRepositoryProvider;

    private Provider attemptScenarioUseCaseProvider;

    private Provider baseActivityInteractorImplProvider;

    private Provider bindThreadExecutorProvider;

    private Provider cameraXViewModelProvider;

    private Provider clawbackListViewModelProvider;

    private Provider clawbackUseCaseImplProvider;

    private Provider codLimitUseCaseImplProvider;

    private Provider confirmationForHandoverViewModelProvider;

    private Provider dataUploadProvider;

    private Provider declarationForHandoverViewModelProvider;

    private Provider deliveryAttemptUseCaseImplProvider;

    private Provider deliveryScanUseCaseProvider;

    private Provider deliveryStatusViewModelProvider;

    private Provider detailMessageViewModelProvider;

    private Provider devMenuViewModelProvider;

    private Provider driverSuspensionUseCaseImplProvider;

    private Provider editSequenceV2UseCaseImplProvider;

    private Provider editSequenceV2ViewModelProvider;

    private Provider extraDetailRepositoryProvider;

    private Provider failedParcelsListViewModelProvider;

    private Provider failureReasonRequirementUseCaseProvider;

    private Provider failureReasonSelectionViewModelProvider;

    private Provider fcmTokenRegistrationUtilProvider;

    private Provider galleryStylePhotoAttachmentViewModelProvider;

    private Provider galleryViewPagerViewModelProvider;

    private Provider getBusProvider;

    private Provider getChatMessageUseCaseProvider;

    private Provider getChatUseCaseProvider;

    private Provider getChatsUseCaseProvider;

    private Provider getFailureReasonsUseCaseProvider;

    private Provider getServiceManagerProvider;

    private Provider groupByPostcodeUseCaseProvider;

    private Provider guidedPodFailParcelViewModelProvider;

    private Provider guidedPodSuccessParcelViewModelProvider;

    private Provider handoverPhotoUseCaseProvider;

    private Provider handoverRepositoryProvider;

    private Provider handoverSummaryViewModelProvider;

    private Provider handoverUseCaseProvider;

    private Provider handoversUseCaseProvider;

    private Provider homeInteractorImplProvider;

    private Provider implantManifestFailureReasonViewModelProvider;

    private Provider inboxUseCaseImplProvider;

    private Provider inboxViewModelProvider;

    private Provider inputFailureReasonRequirementsViewModelProvider;

    private Provider instructionUseCaseProvider;

    private Provider instructionViewModelProvider;

    private Provider invalidAttemptAppealViewModelProvider;

    private Provider invalidAttemptDetailsViewModelProvider;

    private Provider invalidAttemptRepositoryProvider;

    private Provider invalidAttemptUseCaseImplProvider;

    private Provider loginAkiraViewModelProvider;

    private Provider manualEntryForHandoverViewModelProvider;

    /**
     * Assigned once, near the end of initialize3, after every view model provider it lists.
     * viewModelFactoryProvider reads it straight afterwards, so it must be in place before that
     * line.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider messageTemplateRepositoryProvider;

    private Provider multiImageCameraViewModelProvider;

    private Provider multiPieceShipmentUseCaseImplProvider;

    private Provider myEarningViewModelProvider;

    private Provider myPerformanceNewViewModelProvider;

    private Provider myPerformanceViewModelProvider;

    private Provider parcelScanAkiraViewModelProvider;

    private Provider parcelVanInboundRepositoryProvider;

    private Provider photoAttachmentViewModelProvider;

    private Provider pickQRCodeAkiraViewModelProvider;

    private Provider pickVerificationViewModelProvider;

    private Provider pickupScanUseCaseProvider;

    private Provider pickupScanViewModelProvider;

    private Provider pickupStatusViewModelProvider;

    private Provider podJobParcelRepositoryProvider;

    private Provider podSignatureViewModelProvider;

    private Provider popSignatureViewModelProvider;

    private Provider popSuccessParcelsViewModelProvider;

    private Provider postcodeSequenceModelTransformerProvider;

    private Provider postcodeSequenceUseCaseProvider;

    private Provider postcodeSequencingViewModelProvider;

    private Provider provideAnalyticsInstanceProvider;

    private Provider provideApplicationProvider;

    private Provider provideAttemptScenarioRepositoryProvider;

    private Provider provideAuthApiProvider;

    private Provider provideChatMessagePaginationInteractorProvider;

    private Provider provideChatMessageRepositoryProvider;

    private Provider provideChatPaginationInteractorProvider;

    private Provider provideChatRepositoryProvider;

    private Provider provideClawbackDataSingletonProvider;

    private Provider provideCttApiProvider;

    private Provider provideDPJobRepositoryProvider;

    private Provider provideDeliveryWindowPredictionRepositoryProvider;

    private Provider provideDsApiProvider;

    private Provider provideFailureReasonRepositoryProvider;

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
      // passed through yd.c.b.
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
      this.baseActivityInteractorImplProvider = BaseActivityInteractorImpl_Factory.create(provideInboxMessageRepositoryProvider, provideSharedPreferencesRepoistoryProvider, provideDsApiProvider, provideNVSharedPreferencesRepositoryProvider, getBusProvider, providesIoDispatcherProvider);
      BaseActivityInteractorImpl_Factory baseActivityInteractorImplFactory = (BaseActivityInteractorImpl_Factory) baseActivityInteractorImplProvider;
      // Reads the home and base activity interactors assigned just above. The invalid attempt,
      // clawback and driver suspension providers it uses are also read by other view models in
      // this method.
      this.routeListAkiraViewModelProvider = RouteListAkiraViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider, getServiceManagerProvider, getBusProvider, provideRouteRepositoryProvider, remoteConfigRepositoryProvider, provideAnalyticsInstanceProvider, homeInteractorImplProvider, baseActivityInteractorImplFactory, invalidAttemptUseCaseImplProvider, clawbackUseCaseImplProvider, driverSuspensionUseCaseImplProvider, provideDsApiProvider, provideCttApiProvider, waypointRepositoryProvider, handoverRepositoryProvider);
      // Last view model provider assigned before the class-to-provider map below. The map takes
      // every view model provider by its current field value, so any new entry's provider must be
      // assigned above this point. The count of 63 passed to yd.d_2.b matches the 63 entries
      // chained after it. PickQrCodeViewModel is registered with a factory created inline rather
      // than from a field.
      this.clawbackListViewModelProvider = ClawbackListViewModel_Factory.create(clawbackUseCaseImplProvider);
      // ViewModel class to provider map backing the shared ViewModel factory
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(63)
          .c(DevMenuViewModel.class, devMenuViewModelProvider)
          .c(PhotoAttachmentViewModel.class, photoAttachmentViewModelProvider)
          .c(ReportIssueAkiraViewModel.class, reportIssueAkiraViewModelProvider)
          .c(LoginAkiraViewModel.class, loginAkiraViewModelProvider)
          .c(ReportIssueViewModel.class, reportIssueViewModelProvider)
          .c(TopPerformanceBoardViewModel.class, topPerformanceBoardViewModelProvider)
          .c(SummaryViewModel.class, summaryViewModelProvider)
          .c(SummaryV2ViewModel.class, summaryV2ViewModelProvider)
          .c(PopSuccessParcelsViewModel.class, popSuccessParcelsViewModelProvider)
          .c(InputFailureReasonRequirementsViewModel.class, inputFailureReasonRequirementsViewModelProvider)
          .c(PopSignatureViewModel.class, popSignatureViewModelProvider)
          .c(MyPerformanceNewViewModel.class, myPerformanceNewViewModelProvider)
          .c(MyPerformanceViewModel.class, myPerformanceViewModelProvider)
          .c(MyEarningViewModel.class, myEarningViewModelProvider)
          .c(GalleryStylePhotoAttachmentViewModel.class, galleryStylePhotoAttachmentViewModelProvider)
          .c(ScanAndDisplayViewModel.class, scanAndDisplayViewModelProvider)
          .c(TutorialViewModel.class, tutorialViewModelProvider)
          .c(PickVerificationViewModel.class, pickVerificationViewModelProvider)
          .c(PickQRCodeAkiraViewModel.class, pickQRCodeAkiraViewModelProvider)
          .c(PickParcelListViewModel.class, pickQRCodeAkiraViewModelProvider)
          .c(PickupStatusViewModel.class, pickupStatusViewModelProvider)
          .c(PickQrCodeViewModel.class, PickQrCodeViewModel_Factory.create())
          .c(FailureReasonSelectionViewModel.class, failureReasonSelectionViewModelProvider)
          .c(DeliveryStatusViewModel.class, deliveryStatusViewModelProvider)
          .c(ScanSearchViewModel.class, scanSearchViewModelProvider)
          .c(ScanFailedParcelViewModel.class, scanFailedParcelViewModelProvider)
          .c(ScanQrCodeViewModel.class, scanQrCodeViewModelProvider)
          .c(DeclarationForHandoverViewModel.class, declarationForHandoverViewModelProvider)
          .c(HandoverSummaryViewModel.class, handoverSummaryViewModelProvider)
          .c(ConfirmationForHandoverViewModel.class, confirmationForHandoverViewModelProvider)
          .c(ManualEntryForHandoverViewModel.class, manualEntryForHandoverViewModelProvider)
          .c(WaypointV2ViewModel.class, waypointV2ViewModelProvider)
          .c(WaypointMapOnboardingViewModel.class, waypointMapOnboardingViewModelProvider)
          .c(EditSequenceV2ViewModel.class, editSequenceV2ViewModelProvider)
          .c(CameraXViewModel.class, cameraXViewModelProvider)
          .c(MultiImageCameraViewModel.class, multiImageCameraViewModelProvider)
          .c(DetailMessageViewModel.class, detailMessageViewModelProvider)
          .c(InboxViewModel.class, inboxViewModelProvider)
          .c(SurveyWebViewViewModel.class, surveyWebViewViewModelProvider)
          .c(WaypointDetailsV2ViewModel.class, waypointDetailsV2ViewModelProvider)
          .c(PickupScanViewModel.class, pickupScanViewModelProvider)
          .c(ReloginRequiredViewModel.class, reloginRequiredViewModelProvider)
          .c(InvalidAttemptDetailsViewModel.class, invalidAttemptDetailsViewModelProvider)
          .c(InvalidAttemptAppealViewModel.class, invalidAttemptAppealViewModelProvider)
          .c(GalleryViewPagerViewModel.class, galleryViewPagerViewModelProvider)
          .c(InstructionViewModel.class, instructionViewModelProvider)
          .c(RouteWaypointsPostalcodeViewModel.class, routeWaypointsPostalcodeViewModelProvider)
          .c(PostcodeSequencingViewModel.class, postcodeSequencingViewModelProvider)
          .c(ImplantManifestFailureReasonViewModel.class, implantManifestFailureReasonViewModelProvider)
          .c(PudoPopViewModel.class, pudoPopViewModelProvider)
          .c(PudoScanHandoverCodeViewModel.class, pudoScanHandoverCodeViewModelProvider)
          .c(PudoPopFailureReasonRequirementsViewModel.class, pudoPopFailureReasonRequirementsViewModelProvider)
          .c(PodSignatureViewModel.class, podSignatureViewModelProvider)
          .c(GuidedPodFailParcelViewModel.class, guidedPodFailParcelViewModelProvider)
          .c(GuidedPodSuccessParcelViewModel.class, guidedPodSuccessParcelViewModelProvider)
          .c(WaypointDetailsAkiraViewModel.class, waypointDetailsAkiraViewModelProvider)
          .c(FailedParcelsListViewModel.class, failedParcelsListViewModelProvider)
          .c(PudoPickupQrCodeInViewModel.class, pudoPickupQrCodeInViewModelProvider)
          .c(ParcelScanAkiraViewModel.class, parcelScanAkiraViewModelProvider)
          .c(ScanStampViewModel.class, scanStampViewModelProvider)
          .c(WaypointListViewModel.class, waypointListViewModelProvider)
          .c(RouteListAkiraViewModel.class, routeListAkiraViewModelProvider)
          .c(ClawbackListViewModel.class, clawbackListViewModelProvider).b();
      // Built from the map assigned just above, so it must follow that map. Like the firebase
      // analytics provider, it is passed through yd.c.b.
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
  }
}
