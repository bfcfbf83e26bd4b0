package weldadex.swiftninja.mvvm.di;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity;
import weldadex.swiftninja.mvvm.ui.scan.akira.ScanAndDisplayActivityV2;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivity;
import weldadex.swiftninja.views.activities.DeliveryScanActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Outer holder for the component; everything shown here lives in the nested IAppComponentImpl.
 */
public final class DaggerIAppComponent {
  /**
   * Holds one provider per activity, each in its own field. They are exposed as a map keyed by
   * activity class, so the right provider is found from an activity's runtime class.
   */
  private static final class IAppComponentImpl implements IAppComponent {
    /**
     * Each ...SubcomponentFactoryProvider field pairs with exactly one activity class in the map
     * built below. Adding an activity needs both a field and a matching put call. Field order here
     * differs from map order and has no effect on lookups.
     */
    private Provider routeListAkiraActivitySubcomponentFactoryProvider;

    private Provider clawbackListActivitySubcomponentFactoryProvider;

    private Provider clawbackDetailActivitySubcomponentFactoryProvider;

    private Provider parcelScanAkiraActivitySubcomponentFactoryProvider;

    private Provider pickParcelCarouselListAkiraActivitySubcomponentFactoryProvider;

    private Provider pickParcelListAkiraActivitySubcomponentFactoryProvider;

    private Provider pickQrCodeAkiraActivitySubcomponentFactoryProvider;

    private Provider pudoPickupQrCodeInActivitySubcomponentFactoryProvider;

    private Provider failedParcelsListActivitySubcomponentFactoryProvider;

    private Provider guidedPodSuccessParcelActivitySubcomponentFactoryProvider;

    private Provider guidedPodFailParcelActivitySubcomponentFactoryProvider;

    private Provider podSignatureActivitySubcomponentFactoryProvider;

    /**
     * ScanAndDisplayActivity and ScanAndDisplayActivityV2 are separate keys with separate
     * providers. Every field has the type ComponentProvider, so pairing the wrong field with a
     * class still compiles and silently gives that activity the other one's factory.
     */
    private Provider scanAndDisplayActivitySubcomponentFactoryProvider;

    private Provider scanAndDisplayActivityV2SubcomponentFactoryProvider;

    /**
     * This field and failureReasonSelectionActivitySubcomponentFactoryProvider belong to different
     * activities. FailureReasonActivity and FailureReasonSelectionActivity sit in different
     * packages, and each must stay mapped to its own field.
     */
    private Provider failureReasonActivitySubcomponentFactoryProvider;

    private Provider deliverySettingsActivitySubcomponentFactoryProvider;

    private Provider deliveryStatusActivitySubcomponentFactoryProvider;

    private Provider pickVerificationActivitySubcomponentFactoryProvider;

    private Provider pickQrCodeActivitySubcomponentFactoryProvider;

    private Provider pickupStatusActivitySubcomponentFactoryProvider;

    private Provider failureReasonSelectionActivitySubcomponentFactoryProvider;

    private Provider loginAkiraActivitySubcomponentFactoryProvider;

    private Provider devMenuAkiraActivitySubcomponentFactoryProvider;

    /**
     * ReportIssueAkiraActivity and ReportIssueActivity each take their own entry. Keep this field
     * on the Akira key and the next field on the plain one.
     */
    private Provider reportIssueAkiraActivitySubcomponentFactoryProvider;

    private Provider reportIssueActivitySubcomponentFactoryProvider;

    private Provider deliveryScanActivitySubcomponentFactoryProvider;

    private Provider chatMessagePaginationActivitySubcomponentFactoryProvider;

    private Provider inboxV2ActivitySubcomponentFactoryProvider;

    private Provider detailMessageActivitySubcomponentFactoryProvider;

    private Provider multiImageCameraActivitySubcomponentFactoryProvider;

    private Provider cameraActivitySubcomponentFactoryProvider;

    private Provider photoGalleryActivitySubcomponentFactoryProvider;

    private Provider editSequenceV2ActivitySubcomponentFactoryProvider;

    private Provider manualEntryForHandoverActivitySubcomponentFactoryProvider;

    private Provider confirmationForHandoverActivitySubcomponentFactoryProvider;

    private Provider handoverSummaryActivitySubcomponentFactoryProvider;

    private Provider declarationForHandoverActivitySubcomponentFactoryProvider;

    private Provider galleryViewPagerActivitySubcomponentFactoryProvider;

    private Provider galleryStylePhotoAttachmentActivitySubcomponentFactoryProvider;

    private Provider photoAttachmentActivitySubcomponentFactoryProvider;

    private Provider instructionActivitySubcomponentFactoryProvider;

    private Provider myPenaltyActivitySubcomponentFactoryProvider;

    private Provider penaltyGuidelinesActivitySubcomponentFactoryProvider;

    private Provider myEarningActivitySubcomponentFactoryProvider;

    /**
     * MyPerformanceActivity and MyPerformanceActivityNew are distinct classes and distinct keys. A
     * swap between these two fields in the map would not be caught by the compiler.
     */
    private Provider myPerformanceActivitySubcomponentFactoryProvider;

    private Provider myPerformanceActivityNewSubcomponentFactoryProvider;

    /**
     * PopSignatureActivity and PodSignatureActivity differ by one letter and come from different
     * packages. Each key must be paired with its own field.
     */
    private Provider popSignatureActivitySubcomponentFactoryProvider;

    private Provider inputFailureReasonRequirementsActivitySubcomponentFactoryProvider;

    private Provider popSuccessParcelsActivitySubcomponentFactoryProvider;

    private Provider implantManifestFailureReasonActivitySubcomponentFactoryProvider;

    private Provider implantManifestScanActivitySubcomponentFactoryProvider;

    private Provider distributionPointPickupActivitySubcomponentFactoryProvider;

    private Provider pickupManagementActivitySubcomponentFactoryProvider;

    private Provider pickupScanActivitySubcomponentFactoryProvider;

    private Provider pudoScanHandoverCodeActivitySubcomponentFactoryProvider;

    private Provider pudoPopFailureReasonRequirementsActivitySubcomponentFactoryProvider;

    private Provider pudoPopActivitySubcomponentFactoryProvider;

    private Provider postalCodeSequencingActivitySubcomponentFactoryProvider;

    private Provider routeWaypointsPostalCodeActivitySubcomponentFactoryProvider;

    private Provider invalidAttemptAppealActivitySubcomponentFactoryProvider;

    private Provider invalidAttemptDetailsActivitySubcomponentFactoryProvider;

    private Provider invalidAttemptListActivitySubcomponentFactoryProvider;

    // Maps each activity class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // ImmutableMap.Builder.put throws NullPointerException on a null key or value. Every
      // provider field read here must therefore be assigned before this method runs, and a single
      // unset field makes the whole call fail rather than dropping just that entry.
      return ImmutableMap.<Class<?>, Provider>builderWithExpectedSize(79).put(LoginAkiraActivity.class, loginAkiraActivitySubcomponentFactoryProvider).put(WaypointV2Activity.class, waypointV2ActivitySubcomponentFactoryProvider).put(WaypointMapOnboardingActivity.class, waypointMapOnboardingActivitySubcomponentFactoryProvider).put(DevMenuAkiraActivity.class, devMenuAkiraActivitySubcomponentFactoryProvider).put(ReportIssueAkiraActivity.class, reportIssueAkiraActivitySubcomponentFactoryProvider).put(ReportIssueActivity.class, reportIssueActivitySubcomponentFactoryProvider).put(SplashActivity.class, splashActivitySubcomponentFactoryProvider).put(PhotoAttachmentActivity.class, photoAttachmentActivitySubcomponentFactoryProvider).put(TopPerformanceBoardActivity.class, topPerformanceBoardActivitySubcomponentFactoryProvider).put(SummaryActivity.class, summaryActivitySubcomponentFactoryProvider).put(SummaryV2Activity.class, summaryV2ActivitySubcomponentFactoryProvider).put(PopSuccessParcelsActivity.class, popSuccessParcelsActivitySubcomponentFactoryProvider).put(InputFailureReasonRequirementsActivity.class, inputFailureReasonRequirementsActivitySubcomponentFactoryProvider).put(PopSignatureActivity.class, popSignatureActivitySubcomponentFactoryProvider).put(MyPerformanceActivityNew.class, myPerformanceActivityNewSubcomponentFactoryProvider).put(MyPerformanceActivity.class, myPerformanceActivitySubcomponentFactoryProvider).put(MyEarningActivity.class, myEarningActivitySubcomponentFactoryProvider).put(MyPenaltyActivity.class, myPenaltyActivitySubcomponentFactoryProvider).put(PenaltyGuidelinesActivity.class, penaltyGuidelinesActivitySubcomponentFactoryProvider).put(GalleryStylePhotoAttachmentActivity.class, galleryStylePhotoAttachmentActivitySubcomponentFactoryProvider).put(ScanAndDisplayActivity.class, scanAndDisplayActivitySubcomponentFactoryProvider).put(ScanAndDisplayActivityV2.class, scanAndDisplayActivityV2SubcomponentFactoryProvider).put(TutorialAkiraActivity.class, tutorialAkiraActivitySubcomponentFactoryProvider).put(PickVerificationActivity.class, pickVerificationActivitySubcomponentFactoryProvider).put(PickupStatusActivity.class, pickupStatusActivitySubcomponentFactoryProvider).put(PickQrCodeActivity.class, pickQrCodeActivitySubcomponentFactoryProvider).put(FailureReasonSelectionActivity.class, failureReasonSelectionActivitySubcomponentFactoryProvider).put(DeliveryStatusActivity.class, deliveryStatusActivitySubcomponentFactoryProvider).put(ScanSearchActivity.class, scanSearchActivitySubcomponentFactoryProvider).put(ScanFailedParcelActivity.class, scanFailedParcelActivitySubcomponentFactoryProvider).put(ScanQrCodeActivity.class, scanQrCodeActivitySubcomponentFactoryProvider).put(DeclarationForHandoverActivity.class, declarationForHandoverActivitySubcomponentFactoryProvider).put(HandoverSummaryActivity.class, handoverSummaryActivitySubcomponentFactoryProvider).put(ConfirmationForHandoverActivity.class, confirmationForHandoverActivitySubcomponentFactoryProvider).put(ManualEntryForHandoverActivity.class, manualEntryForHandoverActivitySubcomponentFactoryProvider).put(EditSequenceV2Activity.class, editSequenceV2ActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, photoGalleryActivitySubcomponentFactoryProvider).put(CameraActivity.class, cameraActivitySubcomponentFactoryProvider).put(MultiImageCameraActivity.class, multiImageCameraActivitySubcomponentFactoryProvider).put(DetailMessageActivity.class, detailMessageActivitySubcomponentFactoryProvider).put(InboxV2Activity.class, inboxV2ActivitySubcomponentFactoryProvider).put(SurveyWebViewActivity.class, surveyWebViewActivitySubcomponentFactoryProvider).put(ChatMessagePaginationActivity.class, chatMessagePaginationActivitySubcomponentFactoryProvider).put(DeliveryScanActivity.class, deliveryScanActivitySubcomponentFactoryProvider).put(WaypointDetailsActivity.class, waypointDetailsActivitySubcomponentFactoryProvider).put(WaypointDetailsV2Activity.class, waypointDetailsV2ActivitySubcomponentFactoryProvider).put(PickupScanActivity.class, pickupScanActivitySubcomponentFactoryProvider).put(DistributionPointPickupActivity.class, distributionPointPickupActivitySubcomponentFactoryProvider).put(PickupManagementActivity.class, pickupManagementActivitySubcomponentFactoryProvider).put(InvalidAttemptListActivity.class, invalidAttemptListActivitySubcomponentFactoryProvider).put(InvalidAttemptDetailsActivity.class, invalidAttemptDetailsActivitySubcomponentFactoryProvider).put(InvalidAttemptAppealActivity.class, invalidAttemptAppealActivitySubcomponentFactoryProvider).put(GalleryViewPagerActivity.class, galleryViewPagerActivitySubcomponentFactoryProvider).put(InstructionActivity.class, instructionActivitySubcomponentFactoryProvider).put(RouteWaypointsPostalCodeActivity.class, routeWaypointsPostalCodeActivitySubcomponentFactoryProvider).put(PostalCodeSequencingActivity.class, postalCodeSequencingActivitySubcomponentFactoryProvider).put(ImplantManifestFailureReasonActivity.class, implantManifestFailureReasonActivitySubcomponentFactoryProvider).put(ImplantManifestScanActivity.class, implantManifestScanActivitySubcomponentFactoryProvider).put(PodSignatureActivity.class, podSignatureActivitySubcomponentFactoryProvider).put(PudoPopActivity.class, pudoPopActivitySubcomponentFactoryProvider).put(PudoPopFailureReasonRequirementsActivity.class, pudoPopFailureReasonRequirementsActivitySubcomponentFactoryProvider).put(PudoScanHandoverCodeActivity.class, pudoScanHandoverCodeActivitySubcomponentFactoryProvider).put(FailureReasonActivity.class, failureReasonActivitySubcomponentFactoryProvider).put(DeliverySettingsActivity.class, deliverySettingsActivitySubcomponentFactoryProvider).put(VerifiedDeliveryActivity.class, verifiedDeliveryActivitySubcomponentFactoryProvider).put(GuidedPodFailParcelActivity.class, guidedPodFailParcelActivitySubcomponentFactoryProvider).put(GuidedPodSuccessParcelActivity.class, guidedPodSuccessParcelActivitySubcomponentFactoryProvider).put(WaypointDetailsAkiraActivity.class, waypointDetailsAkiraActivitySubcomponentFactoryProvider).put(FailedParcelsListActivity.class, failedParcelsListActivitySubcomponentFactoryProvider).put(PudoPickupQrCodeInActivity.class, pudoPickupQrCodeInActivitySubcomponentFactoryProvider).put(PickQrCodeAkiraActivity.class, pickQrCodeAkiraActivitySubcomponentFactoryProvider).put(PickParcelListAkiraActivity.class, pickParcelListAkiraActivitySubcomponentFactoryProvider).put(PickParcelCarouselListAkiraActivity.class, pickParcelCarouselListAkiraActivitySubcomponentFactoryProvider).put(ParcelScanAkiraActivity.class, parcelScanAkiraActivitySubcomponentFactoryProvider).put(ScanStampActivity.class, scanStampActivitySubcomponentFactoryProvider).put(RouteListAkiraActivity.class, routeListAkiraActivitySubcomponentFactoryProvider).put(WaypointListAkiraActivity.class, waypointListAkiraActivitySubcomponentFactoryProvider).put(ClawbackListActivity.class, clawbackListActivitySubcomponentFactoryProvider).put(ClawbackDetailActivity.class, clawbackDetailActivitySubcomponentFactoryProvider).build();
    }
  }
}
