/*
 * Registers each listed activity with Dagger's Android injection. Every abstract method tagged
 * @ContributesAndroidInjector makes Dagger generate, at compile time, a subcomponent for the
 * returned activity type and a factory for it in the map that dispatches injection by activity
 * class. At runtime, an activity that calls AndroidInjection.inject (or extends a Dagger base
 * activity) is looked up in that map by its exact class, and its @Inject members are filled from
 * the subcomponent. None of the methods lists extra modules or a scope, so every activity here
 * sees only bindings its parent component provides, and each inject call builds a fresh
 * subcomponent.
 */
package weldadex.swiftninja.mvvm.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesActivity
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity
import weldadex.swiftninja.mvvm.ui.scan.akira.ScanAndDisplayActivityV2
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialActivity
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivity
import weldadex.swiftninja.views.activities.DeliveryScanActivity
import weldadex.swiftninja.views.activities.DeliverySettingsActivity
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.PhotoGalleryActivity
import weldadex.swiftninja.views.activities.PickupManagementActivity
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity
import weldadex.swiftninja.views.activities.WaypointDetailsActivity

/**
 * The module is abstract and has only abstract methods, so it is never instantiated. Dagger reads
 * it only while generating code, so it takes effect only in a component that includes it.
 */
@Module
abstract class ActivityBuilder {

    /**
     * Only the return type SplashActivity keys the generated binding. The method name just names
     * the generated module and subcomponent classes, so it can change freely.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    /**
     * Dropping this entry still compiles, yet LoginAkiraActivity's inject call would then fail at
     * runtime because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginAkiraActivity(): LoginAkiraActivity

    @ContributesAndroidInjector
    abstract fun contributeScanAndDisplayActivity(): ScanAndDisplayActivity

    /**
     * ScanAndDisplayActivityV2 needs its own entry because injection looks up the exact runtime
     * class. The ScanAndDisplayActivity entry above never serves it, even for a subclass.
     */
    @ContributesAndroidInjector
    abstract fun contributeScanAndDisplayActivityV2(): ScanAndDisplayActivityV2

    @ContributesAndroidInjector
    abstract fun contributePickQrCodeActivity(): PickQrCodeActivity

    /**
     * Each activity class may be returned by only one contributing method in the component. A
     * second method returning PickQrCodeAkiraActivity would be a duplicate map key, rejected at
     * compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributePickQrCodeAkiraActivity(): PickQrCodeAkiraActivity

    @ContributesAndroidInjector
    abstract fun contributePickupScanActivity(): PickupScanActivity

    /**
     * The method must stay parameterless and return a concrete, non-generic activity type, or
     * Dagger's processor rejects it.
     */
    @ContributesAndroidInjector
    abstract fun contributePudoPickupQrCodeInActivity(): PudoPickupQrCodeInActivity

    @ContributesAndroidInjector
    abstract fun contributePickVerificationActivity(): PickVerificationActivity

    @ContributesAndroidInjector
    abstract fun contributeClawbackListActivity(): ClawbackListActivity

    /**
     * Within the generated subcomponent, the ClawbackDetailActivity instance itself is bound. A
     * module added through the annotation's modules attribute could therefore inject that activity
     * into its objects.
     */
    @ContributesAndroidInjector
    abstract fun contributeClawbackDetailActivity(): ClawbackDetailActivity

    @ContributesAndroidInjector
    abstract fun contributePenaltyGuidelinesActivity(): PenaltyGuidelinesActivity

    @ContributesAndroidInjector
    abstract fun contributeMyPenaltyActivity(): MyPenaltyActivity

    /**
     * The method name spells Webview with different casing than SurveyWebViewActivity. Only the
     * returned type counts, so this still registers SurveyWebViewActivity.
     */
    @ContributesAndroidInjector
    abstract fun contributeSurveyWebviewActivity(): SurveyWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributeTutorialActivity(): TutorialActivity

    /**
     * TutorialAkiraActivity and TutorialActivity are keyed separately, so either entry can be
     * removed without affecting injection of the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeTutorialAkiraActivity(): TutorialAkiraActivity

    @ContributesAndroidInjector
    abstract fun contributeWaypointMapOnboardingActivity(): WaypointMapOnboardingActivity

    @ContributesAndroidInjector
    abstract fun contributeWaypointV2Activity(): WaypointV2Activity

    /**
     * WaypointDetailsActivity comes from the views.activities package rather than mvvm.ui. The
     * package plays no part in registration; only the class does.
     */
    @ContributesAndroidInjector
    abstract fun contributeWaypointDetailsActivity(): WaypointDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeWaypointDetailsAkiraActivity(): WaypointDetailsAkiraActivity

    /**
     * Three waypoint-details classes are registered here: WaypointDetailsActivity,
     * WaypointDetailsAkiraActivity and WaypointDetailsV2Activity. Each has its own subcomponent
     * and is keyed and injected independently of the others.
     */
    @ContributesAndroidInjector
    abstract fun contributeWaypointDetailsV2Activity(): WaypointDetailsV2Activity

    @ContributesAndroidInjector
    abstract fun contributeParcelScanAkiraActivity(): ParcelScanAkiraActivity

    @ContributesAndroidInjector
    abstract fun contributeVerifiedDeliveryActivity(): VerifiedDeliveryActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliveryStatusActivity(): DeliveryStatusActivity

    @ContributesAndroidInjector
    abstract fun contributeScanSearchActivity(): ScanSearchActivity

    /**
     * No scope annotation sits on this method, so every inject call for PodSignatureActivity
     * builds its unscoped objects anew. Adding a scope here would share them within that one
     * activity's subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributePodSignatureActivity(): PodSignatureActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliverySettingsActivity(): DeliverySettingsActivity

    /**
     * Despite the V2 in the method name, the registered type is ScanFailedParcelActivity. The name
     * has no effect on which class is bound.
     */
    @ContributesAndroidInjector
    abstract fun contributeScanFailedParcelV2Activity(): ScanFailedParcelActivity

    @ContributesAndroidInjector
    abstract fun contributeMyEarningActivity(): MyEarningActivity

    @ContributesAndroidInjector
    abstract fun contributeInstructionActivity(): InstructionActivity

    @ContributesAndroidInjector
    abstract fun contributeRouteListAkiraActivity(): RouteListAkiraActivity

    /**
     * The binding is for RouteWaypointsPostalCodeActivity, whatever the method name suggests,
     * because code generation uses only the return type.
     */
    @ContributesAndroidInjector
    abstract fun contributeRouteActivity(): RouteWaypointsPostalCodeActivity

    @ContributesAndroidInjector
    abstract fun contributeWaypointListAkiraActivity(): WaypointListAkiraActivity

    /**
     * The bound type is DeliveryScanActivity. ScanAndDisplayActivity and ParcelScanAkiraActivity
     * have their own entries elsewhere in this list.
     */
    @ContributesAndroidInjector
    abstract fun contributeScanActivity(): DeliveryScanActivity

    @ContributesAndroidInjector
    abstract fun contributePickupStatusActivity(): PickupStatusActivity

    /**
     * The order of these methods has no effect, because the generated map is keyed by class.
     * Entries can be moved or grouped freely.
     */
    @ContributesAndroidInjector
    abstract fun contributeSummaryV2Activity(): SummaryV2Activity

    /**
     * Binds SummaryActivity. The method name mentions a failure-reason summary, but only the
     * return type reaches the generated code.
     */
    @ContributesAndroidInjector
    abstract fun contributeFailureReasonSummaryActivity(): SummaryActivity

    @ContributesAndroidInjector
    abstract fun contributeFailedParcelsListActivity(): FailedParcelsListActivity

    @ContributesAndroidInjector
    abstract fun contributeReportIssueActivity(): ReportIssueActivity

    @ContributesAndroidInjector
    abstract fun contributeReportIssueAkiraActivity(): ReportIssueAkiraActivity

    @ContributesAndroidInjector
    abstract fun contributeDevMenuAkiraActivity(): DevMenuAkiraActivity

    @ContributesAndroidInjector
    abstract fun contributePhotoAttachmentActivity(): PhotoAttachmentActivity

    @ContributesAndroidInjector
    abstract fun contributeGalleryStylePhotoAttachmentActivity(): GalleryStylePhotoAttachmentActivity

    /**
     * Binds CameraActivity. The test wording in the method name has no effect on which class is
     * registered.
     */
    @ContributesAndroidInjector
    abstract fun contributeCameraxTestActivity(): CameraActivity

    /**
     * Likewise binds MultiImageCameraActivity, independent of the method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeMultiImageCaptureCameraxTestActivity(): MultiImageCameraActivity

    @ContributesAndroidInjector
    abstract fun contributePickParcelListAkiraActivity(): PickParcelListAkiraActivity

    @ContributesAndroidInjector
    abstract fun contributePickParcelCarouselListAkiraActivity(): PickParcelCarouselListAkiraActivity

    @ContributesAndroidInjector
    abstract fun contributePickupManagementActivity(): PickupManagementActivity

    @ContributesAndroidInjector
    abstract fun contributeImplantManifestScanActivity(): ImplantManifestScanActivity

    /**
     * Recreating ImplantManifestFailureReasonActivity, for example after rotation, runs injection
     * again through a new subcomponent. Its unscoped injected objects are therefore not carried
     * over.
     */
    @ContributesAndroidInjector
    abstract fun contributeImplantManifestFailureReasonActivity(): ImplantManifestFailureReasonActivity

    @ContributesAndroidInjector
    abstract fun contributeScanStampActivity(): ScanStampActivity

    @ContributesAndroidInjector
    abstract fun contributeEditSequenceV2Activity(): EditSequenceV2Activity

    @ContributesAndroidInjector
    abstract fun contributePostalCodeSequencingActivity(): PostalCodeSequencingActivity

    @ContributesAndroidInjector
    abstract fun contributeInvalidAttemptListActivity(): InvalidAttemptListActivity

    @ContributesAndroidInjector
    abstract fun contributeInvalidAttemptAppealActivity(): InvalidAttemptAppealActivity

    @ContributesAndroidInjector
    abstract fun contributeInvalidAttemptDetailsActivity(): InvalidAttemptDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeMyPerformanceActivity(): MyPerformanceActivity

    /**
     * MyPerformanceActivityNew and MyPerformanceActivity each get their own factory, and neither
     * entry can serve the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeMyPerformanceActivityNew(): MyPerformanceActivityNew

    @ContributesAndroidInjector
    abstract fun contributeTopPerformanceBoardActivity(): TopPerformanceBoardActivity

    @ContributesAndroidInjector
    abstract fun contributeGuidedPodSuccessParcelActivity(): GuidedPodSuccessParcelActivity

    @ContributesAndroidInjector
    abstract fun contributeGuidedPodFailParcelActivity(): GuidedPodFailParcelActivity

    @ContributesAndroidInjector
    abstract fun contributeInboxV2Activity(): InboxV2Activity

    @ContributesAndroidInjector
    abstract fun contributeDetailMessageActivity(): DetailMessageActivity

    /**
     * ChatMessagePaginationActivity, like the other views.activities types, is injected through
     * the same map as the mvvm.ui screens.
     */
    @ContributesAndroidInjector
    abstract fun contributeChatMessagePaginationActivity(): ChatMessagePaginationActivity

    @ContributesAndroidInjector
    abstract fun contributeFailureReasonSelectionActivity(): FailureReasonSelectionActivity

    /**
     * FailureReasonActivity and FailureReasonSelectionActivity just above are distinct keys. Both
     * must stay while either class calls for injection.
     */
    @ContributesAndroidInjector
    abstract fun contributeFailureReasonActivity(): FailureReasonActivity

    @ContributesAndroidInjector
    abstract fun contributePhotoGalleryActivity(): PhotoGalleryActivity

    @ContributesAndroidInjector
    abstract fun contributeGalleryViewPagerActivity(): GalleryViewPagerActivity

    @ContributesAndroidInjector
    abstract fun contributePopSuccessParcelsActivity(): PopSuccessParcelsActivity

    @ContributesAndroidInjector
    abstract fun contributeInputFailureReasonRequirementsActivity(): InputFailureReasonRequirementsActivity

    /**
     * PopSignatureActivity is distinct from PodSignatureActivity registered earlier, and each
     * needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributePopSignatureActivity(): PopSignatureActivity

    @ContributesAndroidInjector
    abstract fun contributeManualEntryForHandoverActivity(): ManualEntryForHandoverActivity

    @ContributesAndroidInjector
    abstract fun contributeDeclarationForHandoverActivity(): DeclarationForHandoverActivity

    /**
     * This ScanQrCodeActivity is the one from the poh.scanqrcode package. A different class with
     * the same simple name would need its own entry and an import alias here.
     */
    @ContributesAndroidInjector
    abstract fun contributeScanQrCodeActivity(): ScanQrCodeActivity

    @ContributesAndroidInjector
    abstract fun contributeHandoverSummaryActivity(): HandoverSummaryActivity

    /**
     * The five handover screens imported from the poh packages are each registered on their own.
     * The module neither groups them nor shares a subcomponent between them.
     */
    @ContributesAndroidInjector
    abstract fun contributeConfirmationForHandoverActivity(): ConfirmationForHandoverActivity

    @ContributesAndroidInjector
    abstract fun contributeDistributionPointPickupActivity(): DistributionPointPickupActivity

    @ContributesAndroidInjector
    abstract fun contributePudoPopActivity(): PudoPopActivity

    @ContributesAndroidInjector
    abstract fun contributePudoPopFailureReasonRequirementsActivity(): PudoPopFailureReasonRequirementsActivity

    /**
     * A new activity that injects members needs a method like this one added here, with the same
     * bare annotation. Without it, the activity's inject call fails at runtime.
     */
    @ContributesAndroidInjector
    abstract fun contributePudoScanHandoverCodeActivity(): PudoScanHandoverCodeActivity
}
