/*
 * Gathers the app's view model classes into one Dagger multibound map, so a single lookup by class
 * yields the entry for any screen's or dialog's view model. Each abstract method is a @Binds
 * declaration marked @IntoMap, and @ViewModelKey supplies that entry's key. Dagger reads these
 * declarations at compile time to generate the map and never calls the methods at run time.
 * Entries share no state and their order has no effect; whatever injects the map decides what
 * happens when a key is absent.
 */
package weldadex.swiftninja.mvvm.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import weldadex.swiftninja.mvvm.di.ViewModelKey
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredViewModel
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentViewModel
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentViewModel
import weldadex.swiftninja.mvvm.ui.camerax.CameraXViewModel
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraViewModel
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListViewModel
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureViewModel
import weldadex.swiftninja.mvvm.ui.dev.DevMenuViewModel
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraViewModel
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueViewModel
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2ViewModel
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerViewModel
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.PostcodeSequencingViewModel
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelViewModel
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelViewModel
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonViewModel
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxViewModel
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageViewModel
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealViewModel
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsViewModel
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraViewModel
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningViewModel
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionViewModel
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceNewViewModel
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceViewModel
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardViewModel
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionViewModel
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationViewModel
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusViewModel
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelViewModel
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeViewModel
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusViewModel
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListViewModel
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQRCodeAkiraViewModel
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchViewModel
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopViewModel
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsViewModel
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.PudoPickupQrCodeInViewModel
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeViewModel
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanViewModel
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.ScanStampViewModel
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryViewModel
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2ViewModel
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsViewModel
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsViewModel
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewModel
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverViewModel
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverViewModel
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryViewModel
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverViewModel
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeViewModel
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraViewModel
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayViewModel
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewViewModel
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialViewModel
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingViewModel
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewModel
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2ViewModel
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2ViewModel

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReloginRequiredViewModel::class)
    abstract fun bindReloginRequiredViewModel(viewModel: ReloginRequiredViewModel): ViewModel

    /**
     * Dagger ignores the method name: the entry is fixed by the key and the parameter type, both
     * RouteWaypointsPostalcodeViewModel here. Renaming the method changes nothing about lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RouteWaypointsPostalcodeViewModel::class)
    abstract fun bindRouteViewModel(viewModel: RouteWaypointsPostalcodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WaypointMapOnboardingViewModel::class)
    abstract fun bindWaypointMapOnboardingViewModel(viewModel: WaypointMapOnboardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TutorialViewModel::class)
    abstract fun bindTutorialViewModel(viewModel: TutorialViewModel): ViewModel

    /**
     * If the map is injected with Provider values, this view model is built only when its provider
     * is called. If it is injected with plain ViewModel values, every entry in this module is
     * built as soon as the map is.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SurveyWebViewViewModel::class)
    abstract fun bindSurveyWebViewViewModel(viewModel: SurveyWebViewViewModel): ViewModel

    /**
     * Removing an entry such as this one only drops its key from the map. Code that still asks for
     * InboxViewModel by key then gets no value and has to deal with that itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(viewModel: InboxViewModel): ViewModel

    /**
     * Dagger does not check that the key and the parameter name the same class. Any ViewModel
     * parameter compiles, so the two must be kept equal by hand, as every entry here does;
     * otherwise a lookup by the key would hand back an instance of another class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WaypointListViewModel::class)
    abstract fun bindWaypointListViewModel(viewModel: WaypointListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClawbackListViewModel::class)
    abstract fun bindClawbackListViewModel(viewModel: ClawbackListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuidedPodFailParcelViewModel::class)
    abstract fun bindGuidedPodFailParcelViewModel(viewModel: GuidedPodFailParcelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopPerformanceBoardViewModel::class)
    abstract fun bindTopPerformanceBoardViewModel(viewModel: TopPerformanceBoardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostcodeSequencingViewModel::class)
    abstract fun bindPostcodeSequencingViewModel(viewModel: PostcodeSequencingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FailedParcelsListViewModel::class)
    abstract fun bindFailedParcelsListViewModel(viewModel: FailedParcelsListViewModel): ViewModel

    /**
     * Lookup goes by key equality, so EditSequenceV2ViewModel, WaypointV2ViewModel,
     * WaypointDetailsV2ViewModel and WaypointDetailsAkiraViewModel each need an entry of their
     * own, however related their names look.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditSequenceV2ViewModel::class)
    abstract fun bindEditSequenceV2ViewModel(viewModel: EditSequenceV2ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WaypointV2ViewModel::class)
    abstract fun bindWaypointV2ViewModel(viewModel: WaypointV2ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WaypointDetailsV2ViewModel::class)
    abstract fun bindWaypointDetailsV2ViewModel(viewModel: WaypointDetailsV2ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WaypointDetailsAkiraViewModel::class)
    abstract fun bindWaypointDetailsAkiraViewModel(viewModel: WaypointDetailsAkiraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickVerificationViewModel::class)
    abstract fun bindPickVerificationViewModel(viewModel: PickVerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanSearchViewModel::class)
    abstract fun bindScanSearchViewModel(viewModel: ScanSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupScanViewModel::class)
    abstract fun bindPickupScanViewModel(viewModel: PickupScanViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanAndDisplayViewModel::class)
    abstract fun bindScanAndDisplayViewModel(viewModel: ScanAndDisplayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupStatusViewModel::class)
    abstract fun bindPickupStatusViewModel(viewModel: PickupStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickQrCodeViewModel::class)
    abstract fun bindPickQrCodeViewModel(viewModel: PickQrCodeViewModel): ViewModel

    /**
     * The method name orders its words differently from the class name. Only
     * PickQRCodeAkiraViewModel::class and the matching parameter matter to Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickQRCodeAkiraViewModel::class)
    abstract fun bindPickQRCodeViewAkiraModel(viewModel: PickQRCodeAkiraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickParcelListViewModel::class)
    abstract fun bindPickParcelListViewModel(viewModel: PickParcelListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryStatusViewModel::class)
    abstract fun bindDeliveryStatusViewModel(viewModel: DeliveryStatusViewModel): ViewModel

    /**
     * The binding is for ReportIssueViewModel whatever the method is called, so lookups must use
     * ReportIssueViewModel::class. ReportIssueAkiraViewModel further down is a separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReportIssueViewModel::class)
    abstract fun bindDebugViewModel(viewModel: ReportIssueViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanQrCodeViewModel::class)
    abstract fun bindScanQrCodeViewModel(viewModel: ScanQrCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManualEntryForHandoverViewModel::class)
    abstract fun bindManualEntryForHandoverViewModel(viewModel: ManualEntryForHandoverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeclarationForHandoverViewModel::class)
    abstract fun bindDeclarationForHandoverViewModel(viewModel: DeclarationForHandoverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoAttachmentViewModel::class)
    abstract fun bindPhotoAttachmentViewModel(viewModel: PhotoAttachmentViewModel): ViewModel

    /**
     * GalleryStylePhotoAttachmentViewModel has its own key beside PhotoAttachmentViewModel. A
     * lookup by one class never returns the other's entry, whatever the relation between the two
     * types.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GalleryStylePhotoAttachmentViewModel::class)
    abstract fun bindGalleryStylePhotoAttachmentViewModel(viewModel: GalleryStylePhotoAttachmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmationForHandoverViewModel::class)
    abstract fun bindConfirmationForHandoverViewModel(viewModel: ConfirmationForHandoverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailMessageViewModel::class)
    abstract fun bindDetailMessageViewModel(viewModel: DetailMessageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InvalidAttemptDetailsViewModel::class)
    abstract fun bindInvalidAttemptDetailsViewModel(viewModel: InvalidAttemptDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InvalidAttemptAppealViewModel::class)
    abstract fun bindInvalidAttemptAppealViewModel(viewModel: InvalidAttemptAppealViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParcelScanAkiraViewModel::class)
    abstract fun bindParcelScanAkiraViewModel(viewModel: ParcelScanAkiraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RouteListAkiraViewModel::class)
    abstract fun bindRouteListAkiraViewModel(viewModel: RouteListAkiraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FailureReasonSelectionViewModel::class)
    abstract fun bindFailureReasonSelectionViewModel(viewModel: FailureReasonSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InputFailureReasonRequirementsViewModel::class)
    abstract fun bindInputFailureReasonRequirementsViewModel(viewModel: InputFailureReasonRequirementsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanFailedParcelViewModel::class)
    abstract fun bindScanFailedParcelViewModel(viewModel: ScanFailedParcelViewModel): ViewModel

    /**
     * The key is SummaryViewModel::class whatever the method name says. SummaryV2ViewModel and
     * PopSuccessParcelsViewModel below are distinct keys, so each resolves to its own view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SummaryViewModel::class)
    abstract fun bindFailureReasonSummaryViewModel(viewModel: SummaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImplantManifestFailureReasonViewModel::class)
    abstract fun bindImplantManifestFailureReasonViewModel(viewModel: ImplantManifestFailureReasonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PodSignatureViewModel::class)
    abstract fun bindPodSignatureViewModel(viewModel: PodSignatureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopSignatureViewModel::class)
    abstract fun bindPopSignatureViewModel(viewModel: PopSignatureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportIssueAkiraViewModel::class)
    abstract fun bindReportIssueAkiraViewModel(viewModel: ReportIssueAkiraViewModel): ViewModel

    /**
     * CameraXViewModel's constructor dependencies must be available in the component that installs
     * this module. Dagger validates every map entry's graph when it generates the component, even
     * for entries that are never looked up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CameraXViewModel::class)
    abstract fun bindCameraXViewModel(viewModel: CameraXViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MultiImageCameraViewModel::class)
    abstract fun bindMultiImageCameraViewModel(viewModel: MultiImageCameraViewModel): ViewModel

    /**
     * No condition guards this entry, so DevMenuViewModel is in the map for every component that
     * installs this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DevMenuViewModel::class)
    abstract fun bindDevMenuViewModel(viewModel: DevMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SummaryV2ViewModel::class)
    abstract fun bindSummaryV2ViewModel(viewModel: SummaryV2ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GalleryViewPagerViewModel::class)
    abstract fun bindGalleryViewPagerViewModel(viewModel: GalleryViewPagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HandoverSummaryViewModel::class)
    abstract fun bindHandoverSummaryViewModel(viewModel: HandoverSummaryViewModel): ViewModel

    /**
     * GuidedPodSuccessParcelViewModel and GuidedPodFailParcelViewModel, bound near the top, are
     * separate keys. Each flow resolves its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GuidedPodSuccessParcelViewModel::class)
    abstract fun bindGuidedPodSuccessParcelViewModel(viewModel: GuidedPodSuccessParcelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyEarningViewModel::class)
    abstract fun bindMyEarningViewModel(viewModel: MyEarningViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstructionViewModel::class)
    abstract fun bindInstructionViewModel(viewModel: InstructionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginAkiraViewModel::class)
    abstract fun bindLoginAkiraViewModel(viewModel: LoginAkiraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPerformanceViewModel::class)
    abstract fun bindMyPerformanceViewModel(viewModel: MyPerformanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPerformanceNewViewModel::class)
    abstract fun bindMyPerformanceNewViewModel(viewModel: MyPerformanceNewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PudoPopFailureReasonRequirementsViewModel::class)
    abstract fun bindPudoPopFailureReasonRequirementsViewModel(viewModel: PudoPopFailureReasonRequirementsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PudoPopViewModel::class)
    abstract fun bindPudoPopViewModel(viewModel: PudoPopViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PudoScanHandoverCodeViewModel::class)
    abstract fun bindPudoScanHandoverCodeViewModel(viewModel: PudoScanHandoverCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PudoPickupQrCodeInViewModel::class)
    abstract fun bindPudoPickupQrCodeInViewModel(viewModel: PudoPickupQrCodeInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanStampViewModel::class)
    abstract fun bindScanStampViewModel(viewModel: ScanStampViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopSuccessParcelsViewModel::class)
    abstract fun bindPopSuccessParcelsViewModel(viewModel: PopSuccessParcelsViewModel): ViewModel
}
