package weldadex.swiftninja.mvvm.di;

import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity_MembersInjector;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.DeliverySettingsActivity;
import weldadex.swiftninja.views.activities.DeliverySettingsActivityMembersInjector;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivityMembersInjector;
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity;
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivityMembersInjector;

/**
 * Holds one subcomponent per activity type. Each keeps only a reference to the parent component
 * and pulls every dependency from that parent's providers at injection time, so nothing is cached
 * on the subcomponent itself.
 */
public final class DaggerIAppComponent {

    private static final class PudoPickupQrCodeInActivitySubcomponentImpl
            implements ActivityBuilder_ContributePudoPickupQrCodeInActivity
            .PudoPickupQrCodeInActivitySubcomponent {

        private final IAppComponentImpl iAppComponentImpl;

        /**
         * Only the parent component is stored. The activity passed in is not kept, so the
         * subcomponent holds no reference to it outside inject().
         */
        private PudoPickupQrCodeInActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PudoPickupQrCodeInActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(PudoPickupQrCodeInActivity instance) {
            injectPudoPickupQrCodeInActivity(instance);
        }
    }

    private static final class PodSignatureActivitySubcomponentImpl
            implements ActivityBuilder_ContributePodSignatureActivity.PodSignatureActivitySubcomponent {

        private final PodSignatureActivitySubcomponentImpl
                podSignatureActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;
    }

    private static final class DeliverySettingsActivitySubcomponentImpl
            implements ActivityBuilder_ContributeDeliverySettingsActivity
            .DeliverySettingsActivitySubcomponent {

        private final DeliverySettingsActivitySubcomponentImpl
                deliverySettingsActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private DeliverySettingsActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, DeliverySettingsActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(DeliverySettingsActivity instance) {
            injectDeliverySettingsActivity(instance);
        }

        /**
         * Sets the three fields shared by activities under views.activities, then the one field
         * this activity declares. Base-class fields go first, so the subclass field is set on an
         * activity whose inherited dependencies are already in place. The returned object is the
         * same instance that was passed in.
         */
        private DeliverySettingsActivity injectDeliverySettingsActivity(
                DeliverySettingsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            // This activity gets the LM navigator through injectDependency. The plain navigator
            // above goes only into the base-class field.
            DeliverySettingsActivityMembersInjector.injectDependency(
                    instance, iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class VerifiedDeliveryActivitySubcomponentImpl
            implements ActivityBuilder_ContributeVerifiedDeliveryActivity
            .VerifiedDeliveryActivitySubcomponent {

        private final VerifiedDeliveryActivitySubcomponentImpl
                verifiedDeliveryActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private VerifiedDeliveryActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, VerifiedDeliveryActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(VerifiedDeliveryActivity instance) {
            injectVerifiedDeliveryActivity(instance);
        }

        /**
         * Identical field set and order to DeliverySettingsActivity: three base fields, then the
         * LM navigator through injectDependency.
         */
        private VerifiedDeliveryActivity injectVerifiedDeliveryActivity(
                VerifiedDeliveryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            VerifiedDeliveryActivityMembersInjector.injectDependency(
                    instance, iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class GuidedPodFailParcelActivitySubcomponentImpl
            implements ActivityBuilder_ContributeGuidedPodFailParcelActivity
            .GuidedPodFailParcelActivitySubcomponent {

        private final GuidedPodFailParcelActivitySubcomponentImpl
                guidedPodFailParcelActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private GuidedPodFailParcelActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, GuidedPodFailParcelActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(GuidedPodFailParcelActivity instance) {
            injectGuidedPodFailParcelActivity(instance);
        }

        /**
         * Activities under the mvvm package get two base layers. First come the three fields from
         * BaseActivityMembersInjector, then the analytics helper from
         * BaseActivity_MembersInjector, and only then their own fields. Keep that order when
         * adding a field to either layer.
         */
        private GuidedPodFailParcelActivity injectGuidedPodFailParcelActivity(
                GuidedPodFailParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            GuidedPodFailParcelActivity_MembersInjector.injectViewModelFactory(
                    instance, iAppComponentImpl.viewModelFactoryProvider.get());
            // The navigator is requested again with a separate get() call for the subclass field.
            // Whether this and the base-class navigator are the same object depends on how
            // provideNavigatorProvider is scoped, not on this method.
            GuidedPodFailParcelActivity_MembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            // Unlike the PUDO screens, the guided POD screens also take the LM navigator.
            GuidedPodFailParcelActivity_MembersInjector.injectLmNavigator(
                    instance, iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class GuidedPodSuccessParcelActivitySubcomponentImpl
            implements ActivityBuilder_ContributeGuidedPodSuccessParcelActivity
            .GuidedPodSuccessParcelActivitySubcomponent {

        private final GuidedPodSuccessParcelActivitySubcomponentImpl
                guidedPodSuccessParcelActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private GuidedPodSuccessParcelActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, GuidedPodSuccessParcelActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(GuidedPodSuccessParcelActivity instance) {
            injectGuidedPodSuccessParcelActivity(instance);
        }

        /**
         * Sets exactly the same fields in the same order as the fail-parcel screen: base fields,
         * analytics helper, view model factory, navigator, then LM navigator.
         */
        private GuidedPodSuccessParcelActivity injectGuidedPodSuccessParcelActivity(
                GuidedPodSuccessParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectViewModelFactory(
                    instance, iAppComponentImpl.viewModelFactoryProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectLmNavigator(
                    instance, iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class FailureReasonActivitySubcomponentImpl
            implements ActivityBuilder_ContributeFailureReasonActivity
            .FailureReasonActivitySubcomponent {

        private final FailureReasonActivitySubcomponentImpl
                failureReasonActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private FailureReasonActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, FailureReasonActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(FailureReasonActivity instance) {
            injectFailureReasonActivity(instance);
        }

        private FailureReasonActivity injectFailureReasonActivity(
                FailureReasonActivity instance) {
            // Same pattern as DeliverySettingsActivity and VerifiedDeliveryActivity. This activity
            // gets no analytics helper from BaseActivity_MembersInjector.
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            FailureReasonActivityMembersInjector.injectDependency(
                    instance, iAppComponentImpl.provideLMNavigatorProvider.get());
            return instance;
        }
    }

    private static final class PudoPopFailureReasonRequirementsActivitySubcomponentImpl
            implements ActivityBuilder_ContributePudoPopFailureReasonRequirementsActivity
            .PudoPopFailureReasonRequirementsActivitySubcomponent {

        private final PudoPopFailureReasonRequirementsActivitySubcomponentImpl
                pudoPopFailureReasonRequirementsActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private PudoPopFailureReasonRequirementsActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl,
                PudoPopFailureReasonRequirementsActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(PudoPopFailureReasonRequirementsActivity instance) {
            injectPudoPopFailureReasonRequirementsActivity(instance);
        }

        /**
         * No LM navigator here. The subclass gets only the view model factory and the plain
         * navigator, each from its own get() call.
         */
        private PudoPopFailureReasonRequirementsActivity injectPudoPopFailureReasonRequirementsActivity(
                PudoPopFailureReasonRequirementsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PudoPopFailureReasonRequirementsActivity_MembersInjector.injectViewModelFactory(
                    instance, iAppComponentImpl.viewModelFactoryProvider.get());
            PudoPopFailureReasonRequirementsActivity_MembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    private static final class PudoPopActivitySubcomponentImpl
            implements ActivityBuilder_ContributePudoPopActivity.PudoPopActivitySubcomponent {

        private final PudoPopActivitySubcomponentImpl pudoPopActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private PudoPopActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PudoPopActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(PudoPopActivity instance) {
            injectPudoPopActivity(instance);
        }

        /**
         * Same field set and order as PudoPopFailureReasonRequirementsActivity: base fields,
         * analytics helper, view model factory, navigator.
         */
        private PudoPopActivity injectPudoPopActivity(PudoPopActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PudoPopActivity_MembersInjector.injectViewModelFactory(
                    instance, iAppComponentImpl.viewModelFactoryProvider.get());
            PudoPopActivity_MembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    private static final class PudoScanHandoverCodeActivitySubcomponentImpl
            implements ActivityBuilder_ContributePudoScanHandoverCodeActivity
            .PudoScanHandoverCodeActivitySubcomponent {

        private final PudoScanHandoverCodeActivitySubcomponentImpl
                pudoScanHandoverCodeActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private PudoScanHandoverCodeActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PudoScanHandoverCodeActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(PudoScanHandoverCodeActivity instance) {
            injectPudoScanHandoverCodeActivity(instance);
        }

        /**
         * Same field set and order as PudoPopActivity.
         */
        private PudoScanHandoverCodeActivity injectPudoScanHandoverCodeActivity(
                PudoScanHandoverCodeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PudoScanHandoverCodeActivity_MembersInjector.injectViewModelFactory(
                    instance, iAppComponentImpl.viewModelFactoryProvider.get());
            PudoScanHandoverCodeActivity_MembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    private static final class FailedParcelsListActivitySubcomponentImpl
            implements ActivityBuilder_ContributeFailedParcelsListActivity
            .FailedParcelsListActivitySubcomponent {

        private final FailedParcelsListActivitySubcomponentImpl
                failedParcelsListActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private FailedParcelsListActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, FailedParcelsListActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(FailedParcelsListActivity instance) {
            injectFailedParcelsListActivity(instance);
        }

        /**
         * This activity receives a view model from failedParcelsListViewModel() instead of a
         * factory. The view model is therefore obtained at injection time rather than through
         * viewModelFactoryProvider.
         */
        private FailedParcelsListActivity injectFailedParcelsListActivity(
                FailedParcelsListActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            FailedParcelsListActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.failedParcelsListViewModel());
            return instance;
        }
    }

    private static final class WaypointDetailsAkiraActivitySubcomponentImpl
            implements ActivityBuilder_ContributeWaypointDetailsAkiraActivity
            .WaypointDetailsAkiraActivitySubcomponent {

        private final WaypointDetailsAkiraActivitySubcomponentImpl
                waypointDetailsAkiraActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private WaypointDetailsAkiraActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, WaypointDetailsAkiraActivity instance) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        @Override
        public void inject(WaypointDetailsAkiraActivity instance) {
            injectWaypointDetailsAkiraActivity(instance);
        }

        /**
         * Receives both the view model factory and a view model from
         * waypointDetailsAkiraViewModel(). Both are set every time, so the view model is obtained
         * at injection time even if the activity later builds others through the factory.
         */
        private WaypointDetailsAkiraActivity injectWaypointDetailsAkiraActivity(
                WaypointDetailsAkiraActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            WaypointDetailsAkiraActivity_MembersInjector.injectViewModelFactory(
                    instance, iAppComponentImpl.viewModelFactoryProvider.get());
            // This view model comes from a parent method, not from viewModelFactoryProvider, so
            // the two injected fields are obtained independently of each other.
            WaypointDetailsAkiraActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.waypointDetailsAkiraViewModel());
            return instance;
        }
    }
}
