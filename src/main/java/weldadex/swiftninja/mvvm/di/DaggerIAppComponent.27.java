package weldadex.swiftninja.mvvm.di;

import dagger.internal.Preconditions;
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivity;
import weldadex.swiftninja.views.activities.DeliveryScanActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;

// Factories that create the per-activity subcomponents. Each factory holds the shared
// IAppComponentImpl, checks that its activity is not null and builds the subcomponent.
public final class DaggerIAppComponent {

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

  private static final class PickupScanActivitySubcomponentFactory implements ActivityBuilder_ContributePickupScanActivity.PickupScanActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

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
}
