/*
 * Declares the contract through which the app's objects are handed their dependencies: a long run
 * of inject overloads followed by a few getters. Each inject takes an object that has already been
 * built elsewhere, such as the application, an activity, fragment, dialog, service, worker,
 * adapter, presenter, interactor or network interceptor. It returns nothing, so its only effect is
 * on the object passed in. The getters at the end work the other way round and hand objects out.
 * Kotlin picks an overload by the static type of the argument at compile time. A class without its
 * own entry therefore binds to its most specific listed supertype, or fails to compile if none is
 * listed.
 */
package weldadex.swiftninja.mvvm.di

import io.objectbox.BoxStore
import app.network.AuthHeaderInterceptor

import adapters.DrawerAdapter
import adapters.DrawerMenuAdapter

import app.drawer.SidePanelMenu

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.interactors.impl.CashToCollectInteractorImpl
import weldadex.swiftninja.interactors.impl.DeliverySettingsAddPhotoInteractorImpl
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl
import weldadex.swiftninja.interactors.impl.FailureConfirmationInteractorImpl
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl
import weldadex.swiftninja.interactors.impl.FailureReasonPickupInteractorImpl
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl
import weldadex.swiftninja.interactors.impl.PhotoGalleryInteractorImpl
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl
import weldadex.swiftninja.interactors.impl.PlacedAtLocationInteractorImpl
import weldadex.swiftninja.interactors.impl.RecipientDetailsInteractorImpl
import weldadex.swiftninja.interactors.impl.RouteSelectionInteractorImpl
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl
import weldadex.swiftninja.interactors.impl.WaypointDetailsInteractorImpl
import weldadex.swiftninja.mvvm.api.TokenAuthenticator
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.dialogs.codPayment.CodPaymentViewModel
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity
import weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip.MonthlyPayslipFragment
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.ValidateVehicleNumberViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity
import weldadex.swiftninja.mvvm.ui.route.RouteListAdapter
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.presenters.impl.CashToCollectPresenterImpl
import weldadex.swiftninja.presenters.impl.ChatMessagePaginationPresenterImpl
import weldadex.swiftninja.presenters.impl.ChatPaginationPresenterImpl
import weldadex.swiftninja.presenters.impl.DeliverySettingsAddPhotoPresenterImpl
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl
import weldadex.swiftninja.presenters.impl.FailureReasonPickupPresenterImpl
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl
import weldadex.swiftninja.presenters.impl.GrabPickupPresenterImpl
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl
import weldadex.swiftninja.presenters.impl.HomePresenterImpl
import weldadex.swiftninja.presenters.impl.MY711ParcelPresenterImpl
import weldadex.swiftninja.presenters.impl.MY711PickupPresenterImpl
import weldadex.swiftninja.presenters.impl.PhotoGalleryPresenterImpl
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl
import weldadex.swiftninja.receiver.NetworkChangeReceiver
import weldadex.swiftninja.rest.api.NVNetworkInterceptor
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor
import weldadex.swiftninja.services.AppSettingsDownloadService
import weldadex.swiftninja.services.AppVersionUpdateService
import weldadex.swiftninja.services.FcmService
import weldadex.swiftninja.services.LoadUnreadMessageCountService
import weldadex.swiftninja.services.LocationForegroundService
import weldadex.swiftninja.services.LogoutService
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil
import weldadex.swiftninja.utils.NetworkQualityListener
import weldadex.swiftninja.views.activities.BaseActivity
import weldadex.swiftninja.views.activities.DeliveryScanActivity
import weldadex.swiftninja.views.activities.DeliveryScanConfirmationActivity
import weldadex.swiftninja.views.activities.DistributionPointActivity
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivity
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity
import weldadex.swiftninja.views.activities.FailureConfirmationActivity
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.MY711PickupActivity
import weldadex.swiftninja.views.activities.PhotoGalleryActivity
import weldadex.swiftninja.views.activities.PickupManagementActivity
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity
import weldadex.swiftninja.views.activities.ReceiptActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivity
import weldadex.swiftninja.views.activities.RouteSelectionV2Activity
import weldadex.swiftninja.views.activities.SyncPodListActivity
import weldadex.swiftninja.workmanager.workers.DataUploadAndLocationWorker
import weldadex.swiftninja.services.WaypointSyncService
import weldadex.swiftninja.workmanager.workers.DataUploadWorker
import weldadex.swiftninja.workmanager.workers.LocationWorker

import app.dialog.ParcelValidationDialog
import app.dialog.MapTourDialog

import app.interactor.InboxPresenter

import app.delivery.AgeConfirmationFragment
import app.delivery.RecipientDetailsFragment

import app.presenter.MainPresenter
import weldadex.swiftninja.presenters.impl.GrabParcelPresenterImpl
import weldadex.swiftninja.presenters.impl.ScanRemovePresenterImpl
import weldadex.swiftninja.rest.NVRetrofitInterceptor
import weldadex.swiftninja.services.GrabOrderQuotationService
import weldadex.swiftninja.services.OrderQuotationService
import weldadex.swiftninja.services.datauploadandlocation.DataUploadAndLocationUpdatesService
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabOrderPhotosFragment

/**
 * Every member is abstract and has no default body, so any implementation must supply all 148
 * inject overloads and all five getters. Adding or removing a class here changes what every
 * implementation has to provide.
 */
interface IAppComponent {

    /**
     * Only the parameter type, AuthHeaderInterceptor, takes part in overload selection. The
     * parameter name matters only to a caller that passes the argument by name.
     */
    fun inject(nvRetrofitInterceptor: AuthHeaderInterceptor)

    fun inject(recyclerAdapter: DrawerAdapter)

    fun inject(drawerAdapter: DrawerMenuAdapter)

    fun inject(sidePanelDataProvider: SidePanelMenu)

    /**
     * Takes the application object itself, so it can be called once the application instance
     * exists, before any screen is created.
     */
    fun inject(nvDriverApplication: NVDriverApplication)

    /**
     * A subclass of BaseDaoAccess that calls inject(this) lands on this overload, unless a more
     * specific overload for its own type is added.
     */
    fun inject(baseDaoAccess: BaseDaoAccess)

    /**
     * The interactor implementations start here, one overload per concrete Impl class. Because
     * these take the Impl types, a reference typed only as some other interface matches none of
     * them without a cast, and the call fails to compile.
     */
    fun inject(cashToCollectInteractorImpl: CashToCollectInteractorImpl)

    fun inject(deliverySettingsAddPhotoInteractorImpl: DeliverySettingsAddPhotoInteractorImpl)

    fun inject(distributionPointFailureReasonInteractor: DistributionPointFailureReasonInteractorImpl)

    fun inject(failureConfirmationInteractor: FailureConfirmationInteractorImpl)

    fun inject(failureReasonInteractor: FailureReasonInteractorImpl)

    fun inject(failureReasonPickupInteractorImpl: FailureReasonPickupInteractorImpl)

    fun inject(handoverScanInteractor: HandoverScanInteractorImpl)

    fun inject(homeInteractorImpl: HomeInteractorImpl)

    fun inject(photoGalleryInteractorImpl: PhotoGalleryInteractorImpl)

    fun inject(pickupManagementInteractorImpl: PickupManagementInteractorImpl)

    fun inject(placedAtLocationInteractor: PlacedAtLocationInteractorImpl)

    fun inject(recipientDetailsInteractor: RecipientDetailsInteractorImpl)

    fun inject(routeSelectionInteractor: RouteSelectionInteractorImpl)

    fun inject(scanInteractor: ScanInteractorImpl)

    fun inject(verifiedDeliveryInteractorImpl: VerifiedDeliveryInteractorImpl)

    fun inject(waypointDetailsInteractor: WaypointDetailsInteractorImpl)

    /**
     * TokenAuthenticator sits in the mvvm.api package and has an entry separate from the
     * interceptors in rest.api further down, so each network type resolves to its own overload.
     */
    fun inject(tokenAuthenticator: TokenAuthenticator)

    fun inject(dataDownloadService: DataDownloadService)

    fun inject(reloginRequiredDialog: ReloginRequiredDialog)

    fun inject(fcmServiceTokenUploader: FcmServiceTokenUploader)

    /**
     * The mvvm screen classes follow, mostly activities, with a few fragments, a dialog manager, a
     * camera tab and an adapter mixed in, roughly in the order of their imports.
     */
    fun inject(photoAttachmentActivity: PhotoAttachmentActivity)

    fun inject(galleryStylePhotoAttachmentActivity: GalleryStylePhotoAttachmentActivity)

    fun inject(cameraTab: CameraTab)

    fun inject(contactVerificationDialogsManager: ContactVerificationDialogsManager)

    fun inject(podSignatureActivity: PodSignatureActivity)

    fun inject(reportIssueActivity: ReportIssueActivity)

    /**
     * ReportIssueAkiraActivity has its own overload beside ReportIssueActivity. If one type
     * extended the other, both overloads would accept the subclass and Kotlin would choose the
     * more specific one.
     */
    fun inject(reportIssueActivity: ReportIssueAkiraActivity)

    fun inject(editSequenceActivityV2: EditSequenceV2Activity)

    fun inject(galleryViewPagerActivity: GalleryViewPagerActivity)

    fun inject(guidedPodFailParcelActivity: GuidedPodFailParcelActivity)

    fun inject(guidedPodSuccessParcelActivity: GuidedPodSuccessParcelActivity)

    fun inject(implantManifestScanActivity: ImplantManifestScanActivity)

    fun inject(implantManifestFailureReasonActivity: ImplantManifestFailureReasonActivity)

    fun inject(inboxV2Activity: InboxV2Activity)

    fun inject(invalidAttemptListActivity: InvalidAttemptListActivity)

    fun inject(loginAkiraActivity: LoginAkiraActivity)

    fun inject(myEarningActivity: MyEarningActivity)

    /**
     * MonthlyPayslipFragment is listed apart from MyEarningActivity. An inject(this) call made
     * from inside the fragment binds here, not to the activity's overload.
     */
    fun inject(monthlyPayslipFragment: MonthlyPayslipFragment)

    fun inject(myPerformanceActivity: MyPerformanceActivity)

    /**
     * The parameter is named myEarningActivity but typed MyPerformanceActivityNew. Resolution
     * follows the type, so this entry serves MyPerformanceActivityNew and is separate from the
     * MyPerformanceActivity overload above.
     */
    fun inject(myEarningActivity: MyPerformanceActivityNew)

    fun inject(deliveryStatusActivity: DeliveryStatusActivity)

    fun inject(pickQrCodeActivity: PickQrCodeActivity)

    /**
     * The Akira pick screens have their own entries, separate from PickQrCodeActivity, so each of
     * those three classes resolves to its own overload.
     */
    fun inject(pickParcelCarouselListAkiraActivity: PickParcelCarouselListAkiraActivity)

    fun inject(pickParcelListAkiraActivity: PickParcelListAkiraActivity)

    fun inject(pickQrCodeAkiraActivity: PickQrCodeAkiraActivity)

    fun inject(scanSearchActivity: ScanSearchActivity)

    fun inject(pudoPopActivity: PudoPopActivity)

    fun inject(pudoPopFailureReasonRequirementsActivity: PudoPopFailureReasonRequirementsActivity)

    fun inject(pudoPickupQrCodeInActivity: PudoPickupQrCodeInActivity)

    fun inject(pudoScanHandoverCodeActivity: PudoScanHandoverCodeActivity)

    fun inject(scanStampActivity: ScanStampActivity)

    fun inject(summaryActivity: SummaryActivity)

    fun inject(summaryV2Activity: SummaryV2Activity)

    /**
     * The summary screens are three separate types: SummaryActivity, SummaryV2Activity and
     * PopSuccessParcelsActivity. Each needs its own overload, because none of them is declared as
     * a supertype of another here.
     */
    fun inject(popSuccessParcelsActivity: PopSuccessParcelsActivity)

    fun inject(inputFailureReasonRequirementsActivity: InputFailureReasonRequirementsActivity)

    fun inject(popSignatureActivity: PopSignatureActivity)

    fun inject(failedParcelsListActivity: FailedParcelsListActivity)

    fun inject(parcelScanAkiraActivity: ParcelScanAkiraActivity)

    fun inject(waypointDetailsAkiraActivity: WaypointDetailsAkiraActivity)

    fun inject(confirmationForHandoverActivity: ConfirmationForHandoverActivity)

    fun inject(declarationForHandoverActivity: DeclarationForHandoverActivity)

    fun inject(handoverSummaryActivity: HandoverSummaryActivity)

    fun inject(scanQrCodeActivity: ScanQrCodeActivity)

    /**
     * RouteListAdapter is an adapter, not a screen, yet it is listed with the screens. An adapter
     * created with plain construction can be passed here in the same way as an activity.
     */
    fun inject(routeListAdapter: RouteListAdapter)

    fun inject(splashActivity: SplashActivity)

    fun inject(waypointMapOnboardingActivity: WaypointMapOnboardingActivity)

    fun inject(waypointDetailsV2Activity: WaypointDetailsV2Activity)

    fun inject(waypointV2Activity: WaypointV2Activity)

    /**
     * The presenter implementations begin here. As with the interactors, each overload takes a
     * concrete Impl type, so the caller must hold a reference of that exact type or of a subtype.
     */
    fun inject(cashToCollectPresenterImpl: CashToCollectPresenterImpl)

    fun inject(chatMessagePaginationPresenter: ChatMessagePaginationPresenterImpl)

    fun inject(chatPaginationPresenter: ChatPaginationPresenterImpl)

    fun inject(deliverySettingsAddPhotoPresenterImpl: DeliverySettingsAddPhotoPresenterImpl)

    fun inject(deliverySettingsPresenterImpl: DeliverySettingsPresenterImpl)

    fun inject(distributionPointFailureReasonPresenter: DistributionPointFailureReasonPresenterImpl)

    fun inject(distributionPointModifyStatusPresenterImpl: DistributionPointModifyStatusPresenterImpl)

    fun inject(distributionPointPickupPresenter: DistributionPointPickupPresenterImpl)

    fun inject(distributionPointPresenter: DistributionPointPresenterImpl)

    fun inject(failureConfirmationPresenter: FailureConfirmationPresenterImpl)

    fun inject(failureReasonPickupPresenterImpl: FailureReasonPickupPresenterImpl)

    fun inject(failureReasonPresenter: FailureReasonPresenterImpl)

    fun inject(handoverScanPresenter: HandoverScanPresenterImpl)

    fun inject(homePresenter: HomePresenterImpl)

    /**
     * The parameter name refers to grab, but the type is MY711ParcelPresenterImpl. This entry and
     * GrabParcelPresenterImpl at the overload further down are different types and resolve
     * separately.
     */
    fun inject(grabParcelPresenter: MY711ParcelPresenterImpl)

    /**
     * The same applies to the pickup presenters: MY711PickupPresenterImpl here and
     * GrabPickupPresenterImpl next are unrelated entries as far as overload selection is
     * concerned.
     */
    fun inject(grabPickupPresenter: MY711PickupPresenterImpl)

    fun inject(grabPickupPresenterImpl: GrabPickupPresenterImpl)

    fun inject(grabParcelPresenterImpl: GrabParcelPresenterImpl)

    fun inject(scanRemovePresenter: ScanRemovePresenterImpl)

    /**
     * NVRetrofitInterceptor is a different type from the AuthHeaderInterceptor at the top, so a
     * call with either one reaches a different overload.
     */
    fun inject(nvRetrofitInterceptor: NVRetrofitInterceptor)

    fun inject(grabOrderQuotationService: GrabOrderQuotationService)

    fun inject(orderQuotationService: OrderQuotationService)

    /**
     * DataUploadAndLocationUpdatesService is a service type, while DataUploadAndLocationWorker
     * further down is a worker type. Both need their own overloads.
     */
    fun inject(dataUploadAndLocationUpdatesService: DataUploadAndLocationUpdatesService)

    fun inject(grabOrderPhotosFragment: GrabOrderPhotosFragment)

    fun inject(photoGalleryPresenterImpl: PhotoGalleryPresenterImpl)

    fun inject(pickupAttachStampPresenter: PickupAttachStampPresenterImpl)

    fun inject(pickupManagementPresenter: PickupManagementPresenterImpl)

    fun inject(placedAtLocationPresenter: PlacedAtLocationPresenterImpl)

    fun inject(receiptPresenter: ReceiptPresenterImpl)

    fun inject(recipientDetailsPresenter: RecipientDetailsPresenterImpl)

    fun inject(routeSelectionPresenter: RouteSelectionPresenterImpl)

    fun inject(scanConfirmationPresenter: ScanConfirmationPresenterImpl)

    fun inject(scanPresenter: ScanPresenterImpl)

    fun inject(syncPodListPresenter: SyncPodListPresenterImpl)

    fun inject(verifiedDeliveryPresenter: VerifiedDeliveryPresenterImpl)

    fun inject(waypointDetailsPresenter: WaypointDetailsPresenterImpl)

    /**
     * A broadcast receiver and the rest.api interceptors follow. These are objects the platform or
     * the HTTP client code holds, and they are passed in after construction like the screens.
     */
    fun inject(networkChangeReceiver: NetworkChangeReceiver)

    fun inject(nvNetworkInterceptor: NVNetworkInterceptor)

    fun inject(tokenRefreshInterceptor: TokenRefreshInterceptor)

    /**
     * The background service classes come next, each with its own overload.
     */
    fun inject(appSettingsDownloadService: AppSettingsDownloadService)

    fun inject(appVersionUpdateService: AppVersionUpdateService)

    fun inject(fcmService: FcmService)

    fun inject(loadUnreadMessageCountService: LoadUnreadMessageCountService)

    fun inject(locationForegroundService: LocationForegroundService)

    fun inject(logoutService: LogoutService)

    /**
     * FcmTokenRegistrationUtil appears twice: once here as an object handed in, and once as the
     * return type of getFcmTokenRegistrationUtil below. The component can therefore both work on
     * an instance it is given and supply one.
     */
    fun inject(fcmTokenRegistrationUtil: FcmTokenRegistrationUtil)

    /**
     * NetworkQualityListener is in the utils package. It is taken by its concrete type like the
     * others, so only that type or a subtype matches.
     */
    fun inject(networkQualityListener: NetworkQualityListener)

    /**
     * This serves any activity that extends BaseActivity and has no overload of its own. Adding a
     * dedicated overload for such a subclass later changes, at compile time, which entry its
     * inject(this) call binds to.
     */
    fun inject(baseActivity: BaseActivity)

    /**
     * From here the activities of the older views.activities package are listed. Their names
     * overlap with presenters listed earlier, such as the DistributionPoint and FailureReason
     * ones, but the types differ, so each pair resolves to two distinct overloads.
     */
    fun inject(deliveryScanActivity: DeliveryScanActivity)

    fun inject(deliveryScanConfirmationActivity: DeliveryScanConfirmationActivity)

    fun inject(distributionPointActivity: DistributionPointActivity)

    fun inject(distributionPointFailureReasonActivity: DistributionPointFailureReasonActivity)

    fun inject(distributionPointPickupActivity: DistributionPointPickupActivity)

    fun inject(failureConfirmationActivity: FailureConfirmationActivity)

    fun inject(failureReasonActivity: FailureReasonActivity)

    fun inject(homeActivity: HomeActivity)

    fun inject(mY711PickupActivity: MY711PickupActivity)

    fun inject(photoGalleryActivity: PhotoGalleryActivity)

    fun inject(pickupManagementActivity: PickupManagementActivity)

    fun inject(placedAtLocationActivity: PlacedAtLocationActivity)

    fun inject(receiptActivity: ReceiptActivity)

    fun inject(recipientDetailsActivity: RecipientDetailsActivity)

    fun inject(routeSelectionV2Activity: RouteSelectionV2Activity)

    fun inject(syncPodListActivity: SyncPodListActivity)

    /**
     * The WorkManager worker classes start here. A worker can pass itself in from its own code
     * once it has been constructed.
     */
    fun inject(dataUploadWorker: DataUploadWorker)

    fun inject(dataUploadAndLocationWorker: DataUploadAndLocationWorker)

    /**
     * WaypointSyncService is a service type, though it is grouped with the workers. Its position
     * in the interface does not affect which calls reach it.
     */
    fun inject(waypointSyncService: WaypointSyncService)

    fun inject(locationWorker: LocationWorker)

    /**
     * The dialog classes come next. MapTourDialog's parameter is named for skipping onboarding,
     * but only the type MapTourDialog decides matching.
     */
    fun inject(parcelValidationDialog: ParcelValidationDialog)

    fun inject(skipOnboardingTourDialog: MapTourDialog)

    /**
     * The parameter name speaks of an interactor, but the type is InboxPresenter from
     * app.interactor, and that type is the only thing the call is matched on.
     */
    fun inject(baseActivityInteractorImpl: InboxPresenter)

    /**
     * These two fragments have their own overloads. An AgeConfirmationFragment resolves here
     * rather than to RecipientDetailsFragment's overload, unless it is declared as a subtype of
     * that type.
     */
    fun inject(recipientDetailsAgeConfirmationFragment: AgeConfirmationFragment)

    fun inject(recipientDetailsFragment: RecipientDetailsFragment)

    /**
     * MainPresenter, from app.presenter, is the last inject overload. An instance of it is matched
     * only here, or through a listed supertype if it has one.
     */
    fun inject(baseActivityPresenter: MainPresenter)

    /**
     * The members from here on return objects instead of taking them. Code that is not itself
     * passed to inject, or that needs an instance on demand, can obtain these from the component
     * instead of constructing them itself.
     */
    fun getSelectFailureReasonViewModel(): SelectFailureReasonViewModel
    fun getValidateVehicleNumberViewModel(): ValidateVehicleNumberViewModel
    /**
     * CodPaymentViewModel is the third view model handed out by a getter rather than passed to an
     * inject overload, like the two above it.
     */
    fun getCodPaymentViewModel(): CodPaymentViewModel
    fun getFcmTokenRegistrationUtil(): FcmTokenRegistrationUtil
    /**
     * BoxStore is ObjectBox's handle to its database, from which typed boxes are opened. This
     * getter lets callers reach a store through the component instead of building one.
     */
    fun getBoxStore(): BoxStore
}
