package weldadex.swiftninja.mvvm.di;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity;
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivity;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivityMembersInjector;
import weldadex.swiftninja.views.activities.DeliveryScanActivity;
import weldadex.swiftninja.views.activities.DeliveryScanActivityMembersInjector;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivityMembersInjector;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivityMembersInjector;

/**
 * Holds one nested implementation per activity subcomponent. Each keeps only a reference to the
 * parent component and takes every dependency from the parent's providers or methods at injection
 * time. Nothing here holds a dependency value of its own, so how long an injected object lives
 * depends only on how the parent scopes its binding.
 */
public final class DaggerIAppComponent {
  private static final class DistributionPointPickupActivitySubcomponentImpl implements ActivityBuilder_ContributeDistributionPointPickupActivity.DistributionPointPickupActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    /**
     * The parent reference must not be null. The constructor does not check it, so a null only
     * fails later, with a NullPointerException at the first inject call.
     */
    private DistributionPointPickupActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        DistributionPointPickupActivity distributionPointPickupActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(DistributionPointPickupActivity activity) {
      // Entry point the activity calls. The private helper returns the same instance it was given,
      // but that result is dropped here.
      injectDistributionPointPickupActivity(activity);
    }

    private DistributionPointPickupActivity injectDistributionPointPickupActivity(
        DistributionPointPickupActivity instance) {
      // Base-class fields are written first and subclass fields after. Keep that order, so that a
      // subclass field of the same type as a base field (the navigator below) is always assigned
      // after the base one. Each cast narrows what the provider returns: if the parent's binding
      // changes type, the failure is a ClassCastException at this point, when the activity is
      // injected, not when the component is built.
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      // This calls get() a second time instead of reusing the navigator passed to the base
      // injector. Whether the base field and this field end up holding the same navigator depends
      // on how the parent scopes that binding.
      DistributionPointPickupActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      // The route repository is the only dependency this activity receives beyond the shared base
      // fields and its own navigator.
      DistributionPointPickupActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) iAppComponentImpl.provideRouteRepositoryProvider.get());
      return instance;
    }
  }

  private static final class PickupScanActivitySubcomponentImpl implements ActivityBuilder_ContributePickupScanActivity.PickupScanActivitySubcomponent {
    private final PickupScanActivitySubcomponentImpl pickupScanActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private PickupScanActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickupScanActivity pickupScanActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(PickupScanActivity activity) {
      injectPickupScanActivity(activity);
    }

    /**
     * Injects the three shared base fields, then the analytics helper, then the activity's own
     * view model factory.
     */
    private PickupScanActivity injectPickupScanActivity(PickupScanActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      // This is a second base injector, separate from BaseActivityMembersInjector. Every activity
      // here that receives the analytics helper also goes through the first injector, which always
      // runs before it. When adding base-class members, keep them ahead of the activity's own
      // fields.
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickupScanActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WaypointDetailsV2ActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointDetailsV2Activity.WaypointDetailsV2ActivitySubcomponent {
    private final WaypointDetailsV2ActivitySubcomponentImpl waypointDetailsV2ActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private WaypointDetailsV2ActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        WaypointDetailsV2Activity waypointDetailsV2ActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(WaypointDetailsV2Activity activity) {
      injectWaypointDetailsV2Activity(activity);
    }

    private WaypointDetailsV2Activity injectWaypointDetailsV2Activity(
        WaypointDetailsV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // Like the pickup activity, this one receives the navigator twice: once into the base field
      // and once into its own. Each receives the value of a separate get() call.
      WaypointDetailsV2Activity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      WaypointDetailsV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WaypointDetailsActivitySubcomponentImpl implements ActivityBuilder_ContributeWaypointDetailsActivity.WaypointDetailsActivitySubcomponent {
    private final WaypointDetailsActivitySubcomponentImpl waypointDetailsActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private WaypointDetailsActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        WaypointDetailsActivity waypointDetailsActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(WaypointDetailsActivity activity) {
      injectWaypointDetailsActivity(activity);
    }

    /**
     * Receives only the shared base fields and its own navigator, with no view model factory or
     * analytics helper.
     */
    private WaypointDetailsActivity injectWaypointDetailsActivity(WaypointDetailsActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      WaypointDetailsActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      return instance;
    }
  }

  private static final class DeliveryScanActivitySubcomponentImpl implements ActivityBuilder_ContributeScanActivity.DeliveryScanActivitySubcomponent {
    private final DeliveryScanActivitySubcomponentImpl deliveryScanActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private DeliveryScanActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        DeliveryScanActivity deliveryScanActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(DeliveryScanActivity activity) {
      injectDeliveryScanActivity(activity);
    }

    /**
     * Receives the most dependencies of any activity here. The injections run in sequence, so if a
     * provider throws part-way through, the fields set before it stay assigned and the ones after
     * it are not set at all.
     */
    private DeliveryScanActivity injectDeliveryScanActivity(DeliveryScanActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      DeliveryScanActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      DeliveryScanActivityMembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      // The database comes from the same parent provider as everything else. This activity gets it
      // directly rather than through a repository.
      DeliveryScanActivityMembersInjector.injectDatabase(instance, (NVRoomDatabase) iAppComponentImpl.providesDriveDatabaseProvider.get());
      // Unlike its neighbours, this value comes from a method on the parent component, not from a
      // provider's get(). Whatever that method does runs again on every injection of this
      // activity.
      DeliveryScanActivityMembersInjector.injectWaypointRepository(instance, iAppComponentImpl.waypointRepository());
      DeliveryScanActivityMembersInjector.injectJobRepository(instance, (JobRepository) iAppComponentImpl.provideJobRepositoryProvider.get());
      return instance;
    }
  }

  private static final class ChatMessagePaginationActivitySubcomponentImpl implements ActivityBuilder_ContributeChatMessagePaginationActivity.ChatMessagePaginationActivitySubcomponent {
    private final ChatMessagePaginationActivitySubcomponentImpl chatMessagePaginationActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private ChatMessagePaginationActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ChatMessagePaginationActivity chatMessagePaginationActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(ChatMessagePaginationActivity activity) {
      injectChatMessagePaginationActivity(activity);
    }

    /**
     * Receives only the shared base fields and its own navigator, with no view model factory or
     * analytics helper.
     */
    private ChatMessagePaginationActivity injectChatMessagePaginationActivity(
        ChatMessagePaginationActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      ChatMessagePaginationActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      return instance;
    }
  }

  private static final class SurveyWebViewActivitySubcomponentImpl implements ActivityBuilder_ContributeSurveyWebviewActivity.SurveyWebViewActivitySubcomponent {
    private final SurveyWebViewActivitySubcomponentImpl surveyWebViewActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private SurveyWebViewActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        SurveyWebViewActivity surveyWebViewActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(SurveyWebViewActivity activity) {
      injectSurveyWebViewActivity(activity);
    }

    /**
     * Injects the three shared base fields, then the analytics helper, then the activity's own
     * view model factory.
     */
    private SurveyWebViewActivity injectSurveyWebViewActivity(SurveyWebViewActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      SurveyWebViewActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class InboxV2ActivitySubcomponentImpl implements ActivityBuilder_ContributeInboxV2Activity.InboxV2ActivitySubcomponent {
    private final InboxV2ActivitySubcomponentImpl inboxV2ActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private InboxV2ActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        InboxV2Activity inboxV2ActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(InboxV2Activity activity) {
      injectInboxV2Activity(activity);
    }

    /**
     * Shared preferences are injected twice: once into the base field and once into this
     * activity's own field. Both values come from separate get() calls on the same provider.
     */
    private InboxV2Activity injectInboxV2Activity(InboxV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      InboxV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      InboxV2Activity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }
  }

  private static final class DetailMessageActivitySubcomponentImpl implements ActivityBuilder_ContributeDetailMessageActivity.DetailMessageActivitySubcomponent {
    private final DetailMessageActivitySubcomponentImpl detailMessageActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private DetailMessageActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        DetailMessageActivity detailMessageActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(DetailMessageActivity activity) {
      injectDetailMessageActivity(activity);
    }

    /**
     * Injects the three shared base fields, then the analytics helper, then the activity's own
     * view model factory.
     */
    private DetailMessageActivity injectDetailMessageActivity(DetailMessageActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      DetailMessageActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MultiImageCameraActivitySubcomponentImpl implements ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity.MultiImageCameraActivitySubcomponent {
    private final MultiImageCameraActivitySubcomponentImpl multiImageCameraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private MultiImageCameraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        MultiImageCameraActivity multiImageCameraActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(MultiImageCameraActivity activity) {
      injectMultiImageCameraActivity(activity);
    }

    /**
     * The camera activities are the only ones here that receive AppExecutors. It is set before the
     * view model factory, in the same position as in the single-image camera activity.
     */
    private MultiImageCameraActivity injectMultiImageCameraActivity(
        MultiImageCameraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      MultiImageCameraActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) iAppComponentImpl.providesAppExecutorsProvider.get());
      MultiImageCameraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CameraActivitySubcomponentImpl implements ActivityBuilder_ContributeCameraxTestActivity.CameraActivitySubcomponent {
    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;

    private CameraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        CameraActivity cameraActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;


    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Same injection sequence as the multi-image camera activity: the shared base fields, the
     * analytics helper, AppExecutors, then the view model factory.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      CameraActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) iAppComponentImpl.providesAppExecutorsProvider.get());
      CameraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PhotoGalleryActivitySubcomponentImpl implements ActivityBuilder_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent {
    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl = this;

    private final IAppComponentImpl iAppComponentImpl;
  }
}
