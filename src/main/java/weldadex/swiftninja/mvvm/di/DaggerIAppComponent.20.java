package weldadex.swiftninja.mvvm.di;

import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity_MembersInjector;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivityMembersInjector;

/**
 * Holds one subcomponent per activity. Each subcomponent resolves every dependency through the
 * shared IAppComponentImpl, so all activities draw from the same providers.
 */
public final class DaggerIAppComponent {
  /**
   * Subcomponent for PodSignatureActivity. It sets the base-activity fields and then the signature
   * screen's own view model factory and navigator.
   */
  private static final class PodSignatureActivitySubcomponentImpl
        implements ActivityBuilder_ContributePodSignatureActivity.PodSignatureActivitySubcomponent {
      /**
       * Only the parent component is kept. Every binding below is read from its providers when
       * inject runs, not when this object is built.
       */
      private PodSignatureActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl, PodSignatureActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      /**
       * Base-class fields are written before subclass fields. Where both levels set a navigator,
       * the subclass call runs last, so its value is the one left in the subclass field.
       */
      private PodSignatureActivity injectPodSignatureActivity(PodSignatureActivity instance) {
        // These three base fields are set on every activity that extends the views.activities
        // base. Dropping one leaves that field unset for the screen.
        BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        // The analytics helper is written through the mvvm base injector, not
        // BaseActivityMembersInjector. Both injectors are needed to fill all base fields.
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        PodSignatureActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
        // The navigator is requested from the provider a second time here. Whether this matches
        // the base-class navigator depends on that provider's scope.
        PodSignatureActivity_MembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        return instance;
      }

      /**
       * Writes fields into an activity that already exists. Code that reads those fields before
       * this call sees them unset.
       */
      @Override
      public void inject(PodSignatureActivity instance) {
        injectPodSignatureActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;
    }

  /**
   * Subcomponent for ImplantManifestScanActivity. Nothing here supplies a view model or factory,
   * only base fields plus navigator and shared preferences.
   */
  private static final class ImplantManifestScanActivitySubcomponentImpl
        implements ActivityBuilder_ContributeImplantManifestScanActivity.ImplantManifestScanActivitySubcomponent {
      private ImplantManifestScanActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl, ImplantManifestScanActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private ImplantManifestScanActivity injectImplantManifestScanActivity(
          ImplantManifestScanActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        // Navigator and shared preferences go into both the base fields and this screen's own
        // fields. Each value comes from a separate provider get call.
        ImplantManifestScanActivity_MembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        ImplantManifestScanActivity_MembersInjector.injectSharedPref(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ImplantManifestScanActivity instance) {
        injectImplantManifestScanActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final ImplantManifestScanActivitySubcomponentImpl implantManifestScanActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for ImplantManifestFailureReasonActivity. It follows the same order as the
   * signature screen: base fields first, then factory and navigator.
   */
  private static final class ImplantManifestFailureReasonActivitySubcomponentImpl
        implements ActivityBuilder_ContributeImplantManifestFailureReasonActivity.ImplantManifestFailureReasonActivitySubcomponent {
      private ImplantManifestFailureReasonActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          ImplantManifestFailureReasonActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private ImplantManifestFailureReasonActivity injectImplantManifestFailureReasonActivity(
          ImplantManifestFailureReasonActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        ImplantManifestFailureReasonActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
        ImplantManifestFailureReasonActivity_MembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(ImplantManifestFailureReasonActivity instance) {
        injectImplantManifestFailureReasonActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final ImplantManifestFailureReasonActivitySubcomponentImpl implantManifestFailureReasonActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for PostalCodeSequencingActivity. No base-activity injector runs here, so only
   * the three fields below are set.
   */
  private static final class PostalCodeSequencingActivitySubcomponentImpl
        implements ActivityBuilder_ContributePostalCodeSequencingActivity.PostalCodeSequencingActivitySubcomponent {
      private PostalCodeSequencingActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          PostalCodeSequencingActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private PostalCodeSequencingActivity injectPostalCodeSequencingActivity(
          PostalCodeSequencingActivity instance) {
        // The factory and a ready view model are both injected. The screen can therefore use
        // either one.
        PostalCodeSequencingActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
        // The view model comes from a component method, not a Provider get. It is built by that
        // method on each injection.
        PostalCodeSequencingActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.postcodeSequencingViewModel());
        PostalCodeSequencingActivity_MembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(PostalCodeSequencingActivity instance) {
        injectPostalCodeSequencingActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final PostalCodeSequencingActivitySubcomponentImpl postalCodeSequencingActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for RouteWaypointsPostalCodeActivity. It has the same shape as postal code
   * sequencing: factory, a ready view model and navigator, with no base fields.
   */
  private static final class RouteWaypointsPostalCodeActivitySubcomponentImpl
        implements ActivityBuilder_ContributeRouteActivity.RouteWaypointsPostalCodeActivitySubcomponent {
      private RouteWaypointsPostalCodeActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          RouteWaypointsPostalCodeActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private RouteWaypointsPostalCodeActivity injectRouteWaypointsPostalCodeActivity(
          RouteWaypointsPostalCodeActivity instance) {
        RouteWaypointsPostalCodeActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
        RouteWaypointsPostalCodeActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.routeWaypointsPostalcodeViewModel());
        RouteWaypointsPostalCodeActivity_MembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(RouteWaypointsPostalCodeActivity instance) {
        injectRouteWaypointsPostalCodeActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final RouteWaypointsPostalCodeActivitySubcomponentImpl routeWaypointsPostalCodeActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for InstructionActivity. Only the factory and view model are set; this screen
   * gets no navigator and no base fields.
   */
  private static final class InstructionActivitySubcomponentImpl
        implements ActivityBuilder_ContributeInstructionActivity.InstructionActivitySubcomponent {
      private InstructionActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          InstructionActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private InstructionActivity injectInstructionActivity(InstructionActivity instance) {
        InstructionActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
        InstructionActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.instructionViewModel());
        return instance;
      }

      @Override
      public void inject(InstructionActivity instance) {
        injectInstructionActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final InstructionActivitySubcomponentImpl instructionActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for GalleryViewPagerActivity. It sets the base fields and a view model factory,
   * with no navigator of its own.
   */
  private static final class GalleryViewPagerActivitySubcomponentImpl
        implements ActivityBuilder_ContributeGalleryViewPagerActivity.GalleryViewPagerActivitySubcomponent {
      private GalleryViewPagerActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          GalleryViewPagerActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private GalleryViewPagerActivity injectGalleryViewPagerActivity(
          GalleryViewPagerActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        GalleryViewPagerActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GalleryViewPagerActivity instance) {
        injectGalleryViewPagerActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final GalleryViewPagerActivitySubcomponentImpl galleryViewPagerActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for InvalidAttemptAppealActivity. It sets the base fields plus a view model
   * factory.
   */
  private static final class InvalidAttemptAppealActivitySubcomponentImpl
        implements ActivityBuilder_ContributeInvalidAttemptAppealActivity.InvalidAttemptAppealActivitySubcomponent {
      private InvalidAttemptAppealActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          InvalidAttemptAppealActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private InvalidAttemptAppealActivity injectInvalidAttemptAppealActivity(
          InvalidAttemptAppealActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        InvalidAttemptAppealActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InvalidAttemptAppealActivity instance) {
        injectInvalidAttemptAppealActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final InvalidAttemptAppealActivitySubcomponentImpl invalidAttemptAppealActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for InvalidAttemptDetailsActivity. It is injected the same way as the appeal
   * screen.
   */
  private static final class InvalidAttemptDetailsActivitySubcomponentImpl
        implements ActivityBuilder_ContributeInvalidAttemptDetailsActivity.InvalidAttemptDetailsActivitySubcomponent {
      private InvalidAttemptDetailsActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          InvalidAttemptDetailsActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private InvalidAttemptDetailsActivity injectInvalidAttemptDetailsActivity(
          InvalidAttemptDetailsActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        InvalidAttemptDetailsActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InvalidAttemptDetailsActivity instance) {
        injectInvalidAttemptDetailsActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final InvalidAttemptDetailsActivitySubcomponentImpl invalidAttemptDetailsActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for InvalidAttemptListActivity. Unlike its sibling screens it gets a ready view
   * model and no factory.
   */
  private static final class InvalidAttemptListActivitySubcomponentImpl
        implements ActivityBuilder_ContributeInvalidAttemptListActivity.InvalidAttemptListActivitySubcomponent {
      private InvalidAttemptListActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          InvalidAttemptListActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private InvalidAttemptListActivity injectInvalidAttemptListActivity(
          InvalidAttemptListActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        // The view model is built by the component method on each injection, not taken from a
        // provider.
        InvalidAttemptListActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.invalidAttemptListViewModel());
        return instance;
      }

      @Override
      public void inject(InvalidAttemptListActivity instance) {
        injectInvalidAttemptListActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final InvalidAttemptListActivitySubcomponentImpl invalidAttemptListActivitySubcomponentImpl = this;
    }

  /**
   * Subcomponent for PickupManagementActivity. It sets the three views.activities base fields,
   * then the repositories and database this screen reads directly.
   */
  private static final class PickupManagementActivitySubcomponentImpl
        implements ActivityBuilder_ContributePickupManagementActivity.PickupManagementActivitySubcomponent {
      private PickupManagementActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
          PickupManagementActivity activity) {
        this.iAppComponentImpl = iAppComponentImpl;
      }

      private PickupManagementActivity injectPickupManagementActivity(
          PickupManagementActivity instance) {
        BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
        BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
        // The navigator is set again on this screen's own field, after the base field, from a
        // second provider get call.
        PickupManagementActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
        PickupManagementActivityMembersInjector.injectRouteRepository(instance, iAppComponentImpl.provideRouteRepositoryProvider.get());
        PickupManagementActivityMembersInjector.injectDatabase(instance, iAppComponentImpl.providesDriveDatabaseProvider.get());
        // Analytics goes through this screen's own injector because the mvvm base injector is not
        // used for this activity.
        PickupManagementActivityMembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
        PickupManagementActivityMembersInjector.injectJobRepository(instance, iAppComponentImpl.provideJobRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PickupManagementActivity instance) {
        injectPickupManagementActivity(instance);
      }

      private final IAppComponentImpl iAppComponentImpl;

      private final PickupManagementActivitySubcomponentImpl pickupManagementActivitySubcomponentImpl = this;
    }

  private static final class DistributionPointPickupActivitySubcomponentImpl
        implements ActivityBuilder_ContributeDistributionPointPickupActivity.DistributionPointPickupActivitySubcomponent {
      private final IAppComponentImpl iAppComponentImpl;

      private final DistributionPointPickupActivitySubcomponentImpl distributionPointPickupActivitySubcomponentImpl = this;
    }

}
