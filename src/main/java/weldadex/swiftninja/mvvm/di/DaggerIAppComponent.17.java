package weldadex.swiftninja.mvvm.di;

import app.drawer.SidePanelMenu;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.impl.CashToCollectInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureReasonPickupInteractorImpl;
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl;
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl;
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl;
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator;
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService;
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity;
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
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity;
import weldadex.swiftninja.presenters.impl.CashToCollectPresenterImpl;
import weldadex.swiftninja.presenters.impl.ChatMessagePaginationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ChatPaginationPresenterImpl;
import weldadex.swiftninja.presenters.impl.DeliverySettingsAddPhotoPresenterImpl;
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureReasonPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.MY711ParcelPresenterImpl;
import weldadex.swiftninja.presenters.impl.MY711PickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.PhotoGalleryPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl;
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl;
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl;
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl;
import weldadex.swiftninja.receiver.NetworkChangeReceiver;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor;
import weldadex.swiftninja.services.AppSettingsDownloadService;
import weldadex.swiftninja.services.AppVersionUpdateService;
import weldadex.swiftninja.services.LoadUnreadMessageCountService;
import weldadex.swiftninja.services.LocationForegroundService;
import weldadex.swiftninja.utils.NetworkQualityListener;
import weldadex.swiftninja.views.activities.BaseActivity;
import weldadex.swiftninja.views.activities.DeliveryScanActivity;
import weldadex.swiftninja.views.activities.DeliveryScanConfirmationActivity;
import weldadex.swiftninja.views.activities.DistributionPointActivity;
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.FailureConfirmationActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.MY711PickupActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import weldadex.swiftninja.views.activities.RouteSelectionV2Activity;
import weldadex.swiftninja.views.activities.SyncPodListActivity;
import weldadex.swiftninja.workmanager.workers.DataUploadWorker;
import weldadex.swiftninja.workmanager.workers.LocationWorker;

import app.dialog.ParcelValidationDialog;
import app.dialog.MapTourDialog;

import app.interactor.InboxPresenter;

import app.delivery.AgeConfirmationFragment;
import app.delivery.RecipientDetailsFragment;

import app.presenter.MainPresenter;

/**
 * The outer class only holds the component implementation. The nested class is private, so callers
 * reach it through IAppComponent alone.
 */
public final class DaggerIAppComponent {

  private static final class IAppComponentImpl implements IAppComponent {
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
    public void inject(MY711ParcelPresenterImpl target) {
      injectMY711ParcelPresenterImpl(target);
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
}
