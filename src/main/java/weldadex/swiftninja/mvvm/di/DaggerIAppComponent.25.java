package weldadex.swiftninja.mvvm.di;

import dagger.internal.Preconditions;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity_MembersInjector;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

/**
 * Holds one subcomponent or factory per activity type. Each one keeps only a reference to
 * IAppComponentImpl and reads every binding from it, so activities share whatever scoping those
 * app-level providers have.
 */
public final class DaggerIAppComponent {
	/**
	 * Subcomponent for ReportIssueActivity. The activity passed to the constructor is not stored;
	 * only the parent component is kept for the later inject call.
	 */
	private static final class ReportIssueActivitySubcomponentImpl implements ActivityBuilder_ContributeReportIssueActivity.ReportIssueActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private ReportIssueActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				ReportIssueActivity activity) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(ReportIssueActivity reportIssueActivity) {
			injectReportIssueActivity(reportIssueActivity);
		}

		/**
		 * Each line asks its own provider for a value, so no step depends on another. Base-class
		 * fields come first and subclass fields last, the same as in every other subcomponent
		 * here.
		 */
		private ReportIssueActivity injectReportIssueActivity(ReportIssueActivity instance) {
			// These four base-class fields are set in every subcomponent in this class. An
			// activity wired without them would reach its base-class code with those fields unset.
			BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			// This activity gets a view model factory and builds its view model itself. The Akira
			// variant below instead gets a ready view model.
			ReportIssueActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
			// The returned instance is the same object that was passed in. inject ignores it.
			return instance;
		}
	}

	/**
	 * Subcomponent for ReportIssueAkiraActivity. It has the same base-class wiring as
	 * ReportIssueActivity but receives a view model instead of a factory.
	 */
	private static final class ReportIssueAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeReportIssueAkiraActivity.ReportIssueAkiraActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final ReportIssueAkiraActivitySubcomponentImpl reportIssueAkiraActivitySubcomponentImpl;

		private ReportIssueAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				ReportIssueAkiraActivity activity) {
			this.reportIssueAkiraActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(ReportIssueAkiraActivity reportIssueAkiraActivity) {
			injectReportIssueAkiraActivity(reportIssueAkiraActivity);
		}

		private ReportIssueAkiraActivity injectReportIssueAkiraActivity(
				ReportIssueAkiraActivity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			// The view model comes from calling a method on the parent on every injection, not
			// from a held provider. How many instances exist therefore depends on that method.
			ReportIssueAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.reportIssueAkiraViewModel());
			return instance;
		}
	}

	/**
	 * Subcomponent for DevMenuAkiraActivity. It injects a view model plus its own reference to the
	 * shared-preferences repository.
	 */
	private static final class DevMenuAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeDevMenuAkiraActivity.DevMenuAkiraActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final DevMenuAkiraActivitySubcomponentImpl devMenuAkiraActivitySubcomponentImpl;

		private DevMenuAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				DevMenuAkiraActivity activity) {
			this.devMenuAkiraActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(DevMenuAkiraActivity devMenuAkiraActivity) {
			injectDevMenuAkiraActivity(devMenuAkiraActivity);
		}

		private DevMenuAkiraActivity injectDevMenuAkiraActivity(DevMenuAkiraActivity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			DevMenuAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.devMenuViewModel());
			// The shared-preferences provider is read a second time here, for the subclass field.
			// Both fields hold the same object only if that provider returns a single instance.
			DevMenuAkiraActivity_MembersInjector.injectNvSharedPreferencesRepository(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			return instance;
		}
	}

	/**
	 * Subcomponent for WaypointMapOnboardingActivity. It uses the view model factory path and
	 * keeps its own shared-preferences field.
	 */
	private static final class WaypointMapOnboardingActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointMapOnboardingActivity.WaypointMapOnboardingActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final WaypointMapOnboardingActivitySubcomponentImpl waypointMapOnboardingActivitySubcomponentImpl;

		private WaypointMapOnboardingActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				WaypointMapOnboardingActivity activity) {
			this.waypointMapOnboardingActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(WaypointMapOnboardingActivity waypointMapOnboardingActivity) {
			injectWaypointMapOnboardingActivity(waypointMapOnboardingActivity);
		}

		private WaypointMapOnboardingActivity injectWaypointMapOnboardingActivity(
				WaypointMapOnboardingActivity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			WaypointMapOnboardingActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
			// This is a separate get() from the base-class shared-preferences field set above.
			// Whether the two match depends on the provider's scoping.
			WaypointMapOnboardingActivity_MembersInjector.injectSharedPref(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			return instance;
		}
	}

	/**
	 * Subcomponent for WaypointV2Activity. It has the most subclass fields of the ones here: view
	 * model factory, shared preferences, navigator and notification creator.
	 */
	private static final class WaypointV2ActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointV2Activity.WaypointV2ActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final WaypointV2ActivitySubcomponentImpl waypointV2ActivitySubcomponentImpl;

		private WaypointV2ActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				WaypointV2Activity activity) {
			this.waypointV2ActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(WaypointV2Activity waypointV2Activity) {
			injectWaypointV2Activity(waypointV2Activity);
		}

		private WaypointV2Activity injectWaypointV2Activity(WaypointV2Activity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			WaypointV2Activity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
			WaypointV2Activity_MembersInjector.injectSharedPref(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			// The navigator is injected twice: once into the base-class field and once into the
			// WaypointV2Activity field. Each call to get() is independent, so the two are the same
			// object only when the navigator provider yields a single instance.
			WaypointV2Activity_MembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
			// Only this activity receives the notification creator. Other subcomponents never read
			// getNvNotificationCreatorProvider.
			WaypointV2Activity_MembersInjector.injectNotificationCreator(instance, iAppComponentImpl.getNvNotificationCreatorProvider.get());
			return instance;
		}
	}

	/**
	 * Subcomponent for LoginAkiraActivity. It gets a view model from the parent on each injection
	 * and a second reference to the shared-preferences repository.
	 */
	private static final class LoginAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeLoginAkiraActivity.LoginAkiraActivitySubcomponent {
		private final IAppComponentImpl iAppComponentImpl;

		private final LoginAkiraActivitySubcomponentImpl loginAkiraActivitySubcomponentImpl;

		private LoginAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
				LoginAkiraActivity activity) {
			this.loginAkiraActivitySubcomponentImpl = this;
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public void inject(LoginAkiraActivity loginAkiraActivity) {
			injectLoginAkiraActivity(loginAkiraActivity);
		}

		private LoginAkiraActivity injectLoginAkiraActivity(LoginAkiraActivity instance) {
			BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
			BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
			BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
			// As with the other Akira activities, the view model is obtained per injection through
			// a method call on the parent.
			LoginAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.loginAkiraViewModel());
			LoginAkiraActivity_MembersInjector.injectNvSharedPref(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
			return instance;
		}
	}

	/**
	 * Factory for ClawbackDetailActivity subcomponents. It holds the parent component so that each
	 * subcomponent it creates reads bindings from the same app-level graph.
	 */
	private static final class ClawbackDetailActivitySubcomponentFactory implements ActivityBuilder_ContributeClawbackDetailActivity.ClawbackDetailActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private ClawbackDetailActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeClawbackDetailActivity.ClawbackDetailActivitySubcomponent create(ClawbackDetailActivity activity) {
			// The activity passes through NullChecks.checkNotNull before any subcomponent is
			// built. The subcomponent constructor itself does no check on it.
			Preconditions.checkNotNull(activity);
			// A new subcomponent is created on every create call. Nothing is cached, so two calls
			// for the same activity give two separate subcomponents.
			return new ClawbackDetailActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for ClawbackListActivity subcomponents. It follows the same pattern: check the
	 * activity, then build a fresh subcomponent tied to the parent.
	 */
	private static final class ClawbackListActivitySubcomponentFactory implements ActivityBuilder_ContributeClawbackListActivity.ClawbackListActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private ClawbackListActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeClawbackListActivity.ClawbackListActivitySubcomponent create(ClawbackListActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ClawbackListActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for WaypointListAkiraActivity subcomponents. The activity is checked with NullChecks
	 * before a new subcomponent is built.
	 */
	private static final class WaypointListAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributeWaypointListAkiraActivity.WaypointListAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private WaypointListAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeWaypointListAkiraActivity.WaypointListAkiraActivitySubcomponent create(WaypointListAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new WaypointListAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for RouteListAkiraActivity subcomponents. Every call yields a new subcomponent
	 * backed by the shared parent.
	 */
	private static final class RouteListAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributeRouteListAkiraActivity.RouteListAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private RouteListAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeRouteListAkiraActivity.RouteListAkiraActivitySubcomponent create(RouteListAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new RouteListAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for ScanStampActivity subcomponents. It checks the activity with NullChecks and then
	 * builds a new subcomponent.
	 */
	private static final class ScanStampActivitySubcomponentFactory implements ActivityBuilder_ContributeScanStampActivity.ScanStampActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private ScanStampActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeScanStampActivity.ScanStampActivitySubcomponent create(ScanStampActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ScanStampActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for ParcelScanAkiraActivity subcomponents. It follows the same check-then-create
	 * order as the other factories.
	 */
	private static final class ParcelScanAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributeParcelScanAkiraActivity.ParcelScanAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private ParcelScanAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributeParcelScanAkiraActivity.ParcelScanAkiraActivitySubcomponent create(ParcelScanAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ParcelScanAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for PickParcelCarouselListAkiraActivity subcomponents. Like the rest, it holds only
	 * the parent component.
	 */
	private static final class PickParcelCarouselListAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributePickParcelCarouselListAkiraActivity.PickParcelCarouselListAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private PickParcelCarouselListAkiraActivitySubcomponentFactory(
				IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributePickParcelCarouselListAkiraActivity.PickParcelCarouselListAkiraActivitySubcomponent create(
				PickParcelCarouselListAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PickParcelCarouselListAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for PickParcelListAkiraActivity subcomponents. The activity is checked with
	 * NullChecks before construction.
	 */
	private static final class PickParcelListAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributePickParcelListAkiraActivity.PickParcelListAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private PickParcelListAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributePickParcelListAkiraActivity.PickParcelListAkiraActivitySubcomponent create(PickParcelListAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PickParcelListAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	/**
	 * Factory for PickQrCodeAkiraActivity subcomponents. Each create call returns a new
	 * subcomponent tied to the parent graph.
	 */
	private static final class PickQrCodeAkiraActivitySubcomponentFactory implements ActivityBuilder_ContributePickQrCodeAkiraActivity.PickQrCodeAkiraActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private PickQrCodeAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}

		@Override
		public ActivityBuilder_ContributePickQrCodeAkiraActivity.PickQrCodeAkiraActivitySubcomponent create(PickQrCodeAkiraActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PickQrCodeAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
		}
	}

	private static final class PudoPickupQrCodeInActivitySubcomponentFactory implements ActivityBuilder_ContributePudoPickupQrCodeInActivity.PudoPickupQrCodeInActivitySubcomponent.Factory {
		private final IAppComponentImpl iAppComponentImpl;

		private PudoPickupQrCodeInActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
			this.iAppComponentImpl = iAppComponentImpl;
		}
	}
}
