package weldadex.swiftninja.mvvm.di;

import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailViewModel;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity_MembersInjector;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

/**
 * Holds one injector per activity type. Each nested class keeps only the shared IAppComponentImpl
 * and fills an existing activity's fields in place, so the activity object itself is never created
 * here.
 */
public final class DaggerIAppComponent {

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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // A new ClawbackDetailViewModel is built on every injection, so each activity object gets
      // its own view model rather than one shared through the parent component.
      ClawbackDetailActivity_MembersInjector.injectViewModel(instance, clawbackDetailViewModel());
      return instance;
    }

    private ClawbackDetailViewModel clawbackDetailViewModel() {
      // Preferences come from a separate get() on the same provider that filled the base-class
      // field. Whether both references point to one object depends on how that binding is scoped.
      return new ClawbackDetailViewModel(iAppComponentImpl.clawbackUseCaseImpl(), iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get(), iAppComponentImpl.provideGsonProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // This activity-level navigator is a separate field from the one set just above, so both
      // must stay populated.
      WaypointListAkiraActivity_MembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      WaypointListAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.waypointListViewModel());
      WaypointListAkiraActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      RouteListAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.routeListAkiraViewModel());
      RouteListAkiraActivity_MembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      RouteListAkiraActivity_MembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
      // The contact verification dialogs manager and fragment handler are needed only by this
      // activity type among those injected here.
      RouteListAkiraActivity_MembersInjector.injectContactVerificationDialogsManager(instance, iAppComponentImpl.provideContactVerificationDialogsManagerProvider.get());
      RouteListAkiraActivity_MembersInjector.injectMFragmentHandler(instance, iAppComponentImpl.providesFragmentHandler$app_globalReleaseProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickParcelCarouselListAkiraActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickParcelListAkiraActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickQrCodeAkiraActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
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
          iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PudoPickupQrCodeInActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
      PudoPickupQrCodeInActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.pudoPickupQrCodeInViewModel());
      return instance;
    }
  }
}
