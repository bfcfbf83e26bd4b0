package weldadex.swiftninja.mvvm.di;

import dagger.internal.Preconditions;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity;

/**
 * Holds one factory per activity screen. Every factory here is a private static nested class, so
 * it keeps no hidden reference to an outer instance and reaches the parent component only through
 * its own field.
 */
public final class DaggerIAppComponent {

  /**
   * Factory for PudoPickupQrCodeInActivity subcomponents. It has the same shape as the factories
   * below.
   */
  private static final class PudoPickupQrCodeInActivitySubcomponentFactory implements ActivityBuilder_ContributePudoPickupQrCodeInActivity.PudoPickupQrCodeInActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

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
  }
}
