package weldadex.swiftninja.mvvm.di;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew_MembersInjector;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

/**
 * Holds one subcomponent per activity type. Every subcomponent resolves all of its bindings
 * through the shared IAppComponentImpl, so the providers on that object are the only source of
 * dependencies here.
 */
public final class DaggerIAppComponent {

    /**
     * Subcomponent for MyPerformanceActivity. It is created with the activity but only keeps the
     * parent component, so one instance can inject any MyPerformanceActivity passed to inject.
     */
    private static final class MyPerformanceActivitySubcomponentImpl
            implements ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;

        private MyPerformanceActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, MyPerformanceActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        /**
         * Entry point for the activity. It discards the returned instance; the private helper
         * returns it only so the injection steps can be chained.
         */
        @Override
        public void inject(MyPerformanceActivity activity) {
            injectMyPerformanceActivity(activity);
        }

        /**
         * The four base-class fields are set before the activity's own fields. Subclass fields may
         * be used alongside them, so keep the base block first when adding new injection points.
         */
        private MyPerformanceActivity injectMyPerformanceActivity(MyPerformanceActivity instance) {
            // Each cast fixes the type at this injection point. If a provider is bound to a
            // different type, the failure is a ClassCastException during injection rather than at
            // compile time.
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            // The analytics helper goes through BaseActivity_MembersInjector, while the other
            // three base fields go through BaseActivityMembersInjector. They are two distinct
            // injectors, and both must run for the base fields to be complete.
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            // The factory and the view model are injected separately. The activity receives both,
            // so the view model field does not depend on the factory having been used.
            MyPerformanceActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // The view model comes from a method call on the parent component rather than from a
            // provider field. Each inject call asks for it again.
            MyPerformanceActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.myPerformanceViewModel());
            return instance;
        }
    }

    /**
     * Same shape as the MyPerformanceActivity subcomponent, but it binds the view model from
     * myPerformanceNewViewModel, so the two screens do not receive each other's view model.
     */
    private static final class MyPerformanceActivityNewSubcomponentImpl
            implements ActivityBuilder_ContributeMyPerformanceActivityNew.MyPerformanceActivityNewSubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final MyPerformanceActivityNewSubcomponentImpl myPerformanceActivityNewSubcomponentImpl = this;

        private MyPerformanceActivityNewSubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, MyPerformanceActivityNew activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(MyPerformanceActivityNew activity) {
            injectMyPerformanceActivityNew(activity);
        }

        /**
         * Base fields first, then the factory, then the view model.
         */
        private MyPerformanceActivityNew injectMyPerformanceActivityNew(MyPerformanceActivityNew instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            MyPerformanceActivityNew_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            MyPerformanceActivityNew_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.myPerformanceNewViewModel());
            return instance;
        }
    }

    /**
     * Injects the base fields plus a factory and a second navigator reference. This activity gets
     * no view model instance from here.
     */
    private static final class PopSignatureActivitySubcomponentImpl
            implements ActivityBuilder_ContributePopSignatureActivity.PopSignatureActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final PopSignatureActivitySubcomponentImpl popSignatureActivitySubcomponentImpl = this;

        private PopSignatureActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PopSignatureActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(PopSignatureActivity activity) {
            injectPopSignatureActivity(activity);
        }

        /**
         * Base fields first, then the factory and the navigator declared on the activity itself.
         */
        private PopSignatureActivity injectPopSignatureActivity(PopSignatureActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PopSignatureActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // This calls provideNavigatorProvider.get() a second time. Whether this field and the
            // base navigator field hold the same object depends on that provider's scope, not on
            // anything in this method.
            PopSignatureActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * Same injection set as PopSignatureActivity: base fields, factory and navigator, with no view
     * model instance.
     */
    private static final class InputFailureReasonRequirementsActivitySubcomponentImpl
            implements ActivityBuilder_ContributeInputFailureReasonRequirementsActivity
                    .InputFailureReasonRequirementsActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final InputFailureReasonRequirementsActivitySubcomponentImpl
                inputFailureReasonRequirementsActivitySubcomponentImpl = this;

        private InputFailureReasonRequirementsActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, InputFailureReasonRequirementsActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(InputFailureReasonRequirementsActivity activity) {
            injectInputFailureReasonRequirementsActivity(activity);
        }

        /**
         * The order is the same as the other screens: base fields first, then the activity's own
         * fields.
         */
        private InputFailureReasonRequirementsActivity injectInputFailureReasonRequirementsActivity(
                InputFailureReasonRequirementsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            InputFailureReasonRequirementsActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // The navigator is fetched separately from the base-class navigator; the same scope
            // rule applies as for PopSignatureActivity.
            InputFailureReasonRequirementsActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * Same injection set as PopSignatureActivity: base fields, factory and a separately fetched
     * navigator.
     */
    private static final class PopSuccessParcelsActivitySubcomponentImpl
            implements ActivityBuilder_ContributePopSuccessParcelsActivity.PopSuccessParcelsActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final PopSuccessParcelsActivitySubcomponentImpl
                popSuccessParcelsActivitySubcomponentImpl = this;

        private PopSuccessParcelsActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PopSuccessParcelsActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(PopSuccessParcelsActivity activity) {
            injectPopSuccessParcelsActivity(activity);
        }

        /**
         * Base fields first, then the factory and the activity's own navigator field.
         */
        private PopSuccessParcelsActivity injectPopSuccessParcelsActivity(
                PopSuccessParcelsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PopSuccessParcelsActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            PopSuccessParcelsActivity_MembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * Injects base fields, the factory and the view model built by summaryV2ViewModel.
     */
    private static final class SummaryV2ActivitySubcomponentImpl
            implements ActivityBuilder_ContributeSummaryV2Activity.SummaryV2ActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final SummaryV2ActivitySubcomponentImpl summaryV2ActivitySubcomponentImpl = this;

        private SummaryV2ActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, SummaryV2Activity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(SummaryV2Activity activity) {
            injectSummaryV2Activity(activity);
        }

        /**
         * Base fields first, then the factory, then the view model.
         */
        private SummaryV2Activity injectSummaryV2Activity(SummaryV2Activity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            SummaryV2Activity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            // The view model is requested from the parent component on every inject call.
            SummaryV2Activity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.summaryV2ViewModel());
            return instance;
        }
    }

    /**
     * Implements the subcomponent declared under ContributeFailureReasonSummaryActivity, yet it
     * injects SummaryActivity. Changing either name means updating this pairing as well.
     */
    private static final class SummaryActivitySubcomponentImpl
            implements ActivityBuilder_ContributeFailureReasonSummaryActivity.SummaryActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final SummaryActivitySubcomponentImpl summaryActivitySubcomponentImpl = this;

        private SummaryActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, SummaryActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(SummaryActivity activity) {
            injectSummaryActivity(activity);
        }

        /**
         * Base fields first, then the factory, the view model, and finally the activity's own
         * shared-preferences field.
         */
        private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            SummaryActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            SummaryActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.summaryViewModel());
            // Shared preferences are injected twice, once into the base field and once into the
            // activity's own field. Both come from the same provider, so whether they are one
            // object depends on its scope.
            SummaryActivity_MembersInjector.injectNvSharedPref(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Only the base fields and the factory are injected. Any view model this activity uses has to
     * come from the factory at runtime.
     */
    private static final class TopPerformanceBoardActivitySubcomponentImpl
            implements ActivityBuilder_ContributeTopPerformanceBoardActivity
                    .TopPerformanceBoardActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final TopPerformanceBoardActivitySubcomponentImpl
                topPerformanceBoardActivitySubcomponentImpl = this;

        private TopPerformanceBoardActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, TopPerformanceBoardActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(TopPerformanceBoardActivity activity) {
            injectTopPerformanceBoardActivity(activity);
        }

        /**
         * Base fields first, then the factory; nothing else is set on this activity.
         */
        private TopPerformanceBoardActivity injectTopPerformanceBoardActivity(
                TopPerformanceBoardActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            TopPerformanceBoardActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Injects base fields, factory, the photoAttachmentViewModel result, and a second
     * shared-preferences field.
     */
    private static final class PhotoAttachmentActivitySubcomponentImpl
            implements ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final PhotoAttachmentActivitySubcomponentImpl
                photoAttachmentActivitySubcomponentImpl = this;

        private PhotoAttachmentActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, PhotoAttachmentActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(PhotoAttachmentActivity activity) {
            injectPhotoAttachmentActivity(activity);
        }

        /**
         * Base fields first, then the factory, the view model, and the repository field.
         */
        private PhotoAttachmentActivity injectPhotoAttachmentActivity(
                PhotoAttachmentActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            PhotoAttachmentActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
            PhotoAttachmentActivity_MembersInjector.injectViewModel(
                    instance, iAppComponentImpl.photoAttachmentViewModel());
            // This is a separate get() from the base shared-preferences field; the same scope rule
            // applies as for SummaryActivity.
            PhotoAttachmentActivity_MembersInjector.injectNvSharedPreferencesRepository(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Unlike the other screens here, this one receives no factory and no view model. It gets a
     * DataUpload plus a second shared-preferences field.
     */
    private static final class SplashActivitySubcomponentImpl
            implements ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

        private SplashActivitySubcomponentImpl(
                IAppComponentImpl iAppComponentImpl, SplashActivity activity) {
            this.iAppComponentImpl = iAppComponentImpl;

        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Base fields first, then the upload dependency and the activity's own shared-preferences
         * field.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(
                    instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(
                    instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(
                    instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
            // dataUploadProvider is only read by this subcomponent in this file. Any scoping on it
            // decides whether the splash screen shares a DataUpload with other consumers.
            SplashActivity_MembersInjector.injectDataUpload(
                    instance, (DataUpload) iAppComponentImpl.dataUploadProvider.get());
            // This is a second get() from the shared-preferences provider, alongside the base
            // field set above.
            SplashActivity_MembersInjector.injectSharedPref(
                    instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }
    }

    private static final class ReportIssueActivitySubcomponentImpl
            implements ActivityBuilder_ContributeReportIssueActivity.ReportIssueActivitySubcomponent {
        private final IAppComponentImpl iAppComponentImpl;
        private final ReportIssueActivitySubcomponentImpl
                reportIssueActivitySubcomponentImpl = this;

    }
}
