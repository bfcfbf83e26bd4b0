package weldadex.swiftninja.mvvm.di;

import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity_MembersInjector;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivityMembersInjector;

/**
 * Each nested class injects one activity type. It keeps the IAppComponentImpl it was built with
 * and takes every dependency from that component's providers, so all activities draw from one
 * shared set of bindings.
 */
public final class DaggerIAppComponent {

    private static final class PickQrCodeActivitySubcomponentImpl implements ActivityBuilder_ContributePickQrCodeActivity.PickQrCodeActivitySubcomponent {
        private final PickQrCodeActivitySubcomponentImpl pickQrCodeActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;
    }

    private static final class ScanSearchActivitySubcomponentImpl implements ActivityBuilder_ContributeScanSearchActivity.ScanSearchActivitySubcomponent {
        private final ScanSearchActivitySubcomponentImpl scanSearchActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ScanSearchActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ScanSearchActivity scanSearchActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Fills the members shared through the base classes first, then this activity's own view
         * model factory. Every value comes from a provider get() at the moment of injection, so
         * injecting twice queries the providers twice; whether that returns a new object depends
         * on each provider's scope.
         */
        private ScanSearchActivity injectScanSearchActivity(ScanSearchActivity instance) {
            // The first three base members go through the views.activities injector and the
            // analytics helper goes through the mvvm.base one. Both injectors must run, or part of
            // the base state is left unset.
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            // The view model factory is assigned last, so the activity must not build view models
            // until inject has returned.
            ScanSearchActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The activity calls this entry point, and it must do so before reading any injected
         * member, because those members are assigned here and not at construction. The helper's
         * return value is dropped because it is the same object that was passed in.
         */
        @Override
        public void inject(ScanSearchActivity activity) {
            injectScanSearchActivity(activity);
        }
    }

    /**
     * Scan-failed-parcel injection is the same as the scan-search sequence with one extra member:
     * the app executors.
     */
    private static final class ScanFailedParcelActivitySubcomponentImpl implements ActivityBuilder_ContributeScanFailedParcelV2Activity.ScanFailedParcelActivitySubcomponent {
        private final ScanFailedParcelActivitySubcomponentImpl scanFailedParcelActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ScanFailedParcelActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ScanFailedParcelActivity scanFailedParcelActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Six members are set here, the usual five plus the executors, all pulled from the parent
         * component at call time.
         */
        private ScanFailedParcelActivity injectScanFailedParcelActivity(ScanFailedParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            ScanFailedParcelActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            // Among the activities here, only this one receives the app executors. Without this
            // line its executor member stays unset.
            ScanFailedParcelActivity_MembersInjector.injectAppExecutors(instance, iAppComponentImpl.providesAppExecutorsProvider.get());
            return instance;
        }

        @Override
        public void inject(ScanFailedParcelActivity activity) {
            injectScanFailedParcelActivity(activity);
        }
    }

    /**
     * QR-code scan screen for handover. It gets the four base members and a view model factory, in
     * the same order as scan search.
     */
    private static final class ScanQrCodeActivitySubcomponentImpl implements ActivityBuilder_ContributeScanQrCodeActivity.ScanQrCodeActivitySubcomponent {
        private final ScanQrCodeActivitySubcomponentImpl scanQrCodeActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ScanQrCodeActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ScanQrCodeActivity scanQrCodeActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * The order matches the other mvvm activities: base members first, the view model factory
         * last.
         */
        private ScanQrCodeActivity injectScanQrCodeActivity(ScanQrCodeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            ScanQrCodeActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ScanQrCodeActivity activity) {
            injectScanQrCodeActivity(activity);
        }
    }

    /**
     * Handover declaration screen. It follows the same five-step injection and has no extra
     * members.
     */
    private static final class DeclarationForHandoverActivitySubcomponentImpl implements ActivityBuilder_ContributeDeclarationForHandoverActivity.DeclarationForHandoverActivitySubcomponent {
        private final DeclarationForHandoverActivitySubcomponentImpl declarationForHandoverActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private DeclarationForHandoverActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        DeclarationForHandoverActivity declarationForHandoverActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Every value is fetched from IAppComponentImpl when inject runs. Nothing is cached in
         * this subcomponent.
         */
        private DeclarationForHandoverActivity injectDeclarationForHandoverActivity(DeclarationForHandoverActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            DeclarationForHandoverActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DeclarationForHandoverActivity activity) {
            injectDeclarationForHandoverActivity(activity);
        }
    }

    /**
     * Handover summary screen. It follows the same five-step injection as the other handover
     * screens.
     */
    private static final class HandoverSummaryActivitySubcomponentImpl implements ActivityBuilder_ContributeHandoverSummaryActivity.HandoverSummaryActivitySubcomponent {
        private final HandoverSummaryActivitySubcomponentImpl handoverSummaryActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private HandoverSummaryActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        HandoverSummaryActivity handoverSummaryActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * If the summary screen gains a new injected member, its setter belongs after the view
         * model factory line so the base members are still set first.
         */
        private HandoverSummaryActivity injectHandoverSummaryActivity(HandoverSummaryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            HandoverSummaryActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(HandoverSummaryActivity activity) {
            injectHandoverSummaryActivity(activity);
        }
    }

    /**
     * Handover confirmation screen. It uses the standard base-members-then-factory sequence.
     */
    private static final class ConfirmationForHandoverActivitySubcomponentImpl implements ActivityBuilder_ContributeConfirmationForHandoverActivity.ConfirmationForHandoverActivitySubcomponent {
        private final ConfirmationForHandoverActivitySubcomponentImpl confirmationForHandoverActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ConfirmationForHandoverActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ConfirmationForHandoverActivity confirmationForHandoverActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        private ConfirmationForHandoverActivity injectConfirmationForHandoverActivity(ConfirmationForHandoverActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            ConfirmationForHandoverActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ConfirmationForHandoverActivity activity) {
            injectConfirmationForHandoverActivity(activity);
        }
    }

    /**
     * Manual entry screen for handover. It uses the standard base-members-then-factory sequence.
     */
    private static final class ManualEntryForHandoverActivitySubcomponentImpl implements ActivityBuilder_ContributeManualEntryForHandoverActivity.ManualEntryForHandoverActivitySubcomponent {
        private final ManualEntryForHandoverActivitySubcomponentImpl manualEntryForHandoverActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private ManualEntryForHandoverActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        ManualEntryForHandoverActivity manualEntryForHandoverActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * The view model factory comes from the shared provider on the parent component, the same
         * one every other mvvm activity here draws from.
         */
        private ManualEntryForHandoverActivity injectManualEntryForHandoverActivity(ManualEntryForHandoverActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            ManualEntryForHandoverActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ManualEntryForHandoverActivity activity) {
            injectManualEntryForHandoverActivity(activity);
        }
    }

    /**
     * Edit-sequence screen. It uses the standard five-step injection.
     */
    private static final class EditSequenceV2ActivitySubcomponentImpl implements ActivityBuilder_ContributeEditSequenceV2Activity.EditSequenceV2ActivitySubcomponent {
        private final EditSequenceV2ActivitySubcomponentImpl editSequenceV2ActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private EditSequenceV2ActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        EditSequenceV2Activity editSequenceV2Activity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        private EditSequenceV2Activity injectEditSequenceV2Activity(EditSequenceV2Activity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            EditSequenceV2Activity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(EditSequenceV2Activity activity) {
            injectEditSequenceV2Activity(activity);
        }
    }

    /**
     * This class differs from the others: no view model factory is injected, and the analytics
     * helper is set through PhotoGalleryActivityMembersInjector instead of the mvvm base injector.
     */
    private static final class PhotoGalleryActivitySubcomponentImpl implements ActivityBuilder_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;

        private PhotoGalleryActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        PhotoGalleryActivity photoGalleryActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Only four members are set. The three views.activities base members come first, then
         * analytics through the activity's own injector.
         */
        private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            // Analytics goes through this activity's own injector. Moving it to the mvvm base
            // injector would only compile if the activity's type were accepted there, as it is for
            // the other activities.
            PhotoGalleryActivityMembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            return instance;
        }

        @Override
        public void inject(PhotoGalleryActivity activity) {
            injectPhotoGalleryActivity(activity);
        }
    }

    /**
     * Failure-reason selection screen. It uses the standard five-step injection.
     */
    private static final class FailureReasonSelectionActivitySubcomponentImpl implements ActivityBuilder_ContributeFailureReasonSelectionActivity.FailureReasonSelectionActivitySubcomponent {
        private final FailureReasonSelectionActivitySubcomponentImpl failureReasonSelectionActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private FailureReasonSelectionActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        FailureReasonSelectionActivity failureReasonSelectionActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Same order as the other pick screens: dialog extension, navigator, shared preferences,
         * analytics, then the view model factory.
         */
        private FailureReasonSelectionActivity injectFailureReasonSelectionActivity(FailureReasonSelectionActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            FailureReasonSelectionActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FailureReasonSelectionActivity activity) {
            injectFailureReasonSelectionActivity(activity);
        }
    }

    /**
     * Delivery status screen. It uses the standard five-step injection.
     */
    private static final class DeliveryStatusActivitySubcomponentImpl implements ActivityBuilder_ContributeDeliveryStatusActivity.DeliveryStatusActivitySubcomponent {
        private final DeliveryStatusActivitySubcomponentImpl deliveryStatusActivitySubcomponentImpl = this;

        private final IAppComponentImpl iAppComponentImpl;

        private DeliveryStatusActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,        DeliveryStatusActivity deliveryStatusActivity) {
            this.iAppComponentImpl = iAppComponentImpl;
        }

        /**
         * Adding a member for this screen means adding its setter here. The inject entry point
         * only delegates to this method.
         */
        private DeliveryStatusActivity injectDeliveryStatusActivity(DeliveryStatusActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            DeliveryStatusActivity_MembersInjector.injectViewModelFactory(instance, iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DeliveryStatusActivity activity) {
            injectDeliveryStatusActivity(activity);
        }
    }
}
