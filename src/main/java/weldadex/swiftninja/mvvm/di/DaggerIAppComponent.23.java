package weldadex.swiftninja.mvvm.di;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.data.repository.PenaltiesRepositoryImpl;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.domain.usecase.PenaltiesUseCase;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyViewModel;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesActivity;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesViewModel;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickupStatusActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.scan.akira.ScanAndDisplayActivityV2;
import weldadex.swiftninja.mvvm.ui.scan.akira.ScanAndDisplayActivityV2_MembersInjector;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

/**
 * Holds one nested subcomponent per activity. Each injects the activity's fields from the
 * providers and factory methods on the shared IAppComponentImpl, so a binding changed there
 * reaches every activity listed here.
 */
public final class DaggerIAppComponent {

  /**
   * Injects the earnings screen with both a ViewModelFactory and a ready-built ViewModel. Both
   * fields need filling, because the screen may read either one.
   */
  private static final class MyEarningActivitySubcomponentImpl implements ActivityBuilder_ContributeMyEarningActivity.MyEarningActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final MyEarningActivitySubcomponentImpl myEarningActivitySubcomponentImpl = this;

    /**
     * The activity argument is accepted but not stored, so nothing here depends on the activity's
     * identity beyond the inject call.
     */
    private MyEarningActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        MyEarningActivity myEarningActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private MyEarningActivity injectMyEarningActivity(MyEarningActivity instance) {
      // Base fields are set first and subclass fields after. This keeps the base-before-subclass
      // order used by every inject method in this class, so activity code that runs after inject
      // sees all of them filled. The first three go through the views.activities injector, while
      // the analytics helper goes through the mvvm.base injector. A new activity needs calls to
      // both.
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      MyEarningActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      // This ViewModel comes from iAppComponentImpl.myEarningViewModel(), not from the
      // ViewModelFactory injected just above, so the two fields are filled independently.
      MyEarningActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.myEarningViewModel());
      return instance;
    }

    @Override
    public void inject(MyEarningActivity activity) {
      injectMyEarningActivity(activity);
    }
  }

  /**
   * The tutorial screen receives no ViewModelFactory. It gets only the ViewModel from
   * iAppComponentImpl.tutorialViewModel(), so any factory lookup in that activity would find
   * nothing injected.
   */
  private static final class TutorialAkiraActivitySubcomponentImpl implements ActivityBuilder_ContributeTutorialAkiraActivity.TutorialAkiraActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final TutorialAkiraActivitySubcomponentImpl tutorialAkiraActivitySubcomponentImpl = this;

    private TutorialAkiraActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        TutorialAkiraActivity tutorialAkiraActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private TutorialAkiraActivity injectTutorialAkiraActivity(TutorialAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      TutorialAkiraActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.tutorialViewModel());
      return instance;
    }

    @Override
    public void inject(TutorialAkiraActivity activity) {
      injectTutorialAkiraActivity(activity);
    }
  }

  /**
   * Injects only the base fields plus a ViewModelFactory. No ViewModel is injected for this
   * screen.
   */
  private static final class PickupStatusActivitySubcomponentImpl implements ActivityBuilder_ContributePickupStatusActivity.PickupStatusActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final PickupStatusActivitySubcomponentImpl pickupStatusActivitySubcomponentImpl = this;

    private PickupStatusActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickupStatusActivity pickupStatusActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private PickupStatusActivity injectPickupStatusActivity(PickupStatusActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickupStatusActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PickupStatusActivity activity) {
      injectPickupStatusActivity(activity);
    }
  }

  /**
   * Besides the base navigator, the subclass gets its own navigator field.
   */
  private static final class ScanAndDisplayActivitySubcomponentImpl implements ActivityBuilder_ContributeScanAndDisplayActivity.ScanAndDisplayActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final ScanAndDisplayActivitySubcomponentImpl scanAndDisplayActivitySubcomponentImpl = this;

    private ScanAndDisplayActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ScanAndDisplayActivity scanAndDisplayActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private ScanAndDisplayActivity injectScanAndDisplayActivity(ScanAndDisplayActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      ScanAndDisplayActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      // This navigator comes from a second get() on the same provider used for the base navigator.
      // Whether the two fields hold the same object depends on how provideNavigatorProvider is
      // scoped. Code should not assume they are identical unless that provider caches.
      ScanAndDisplayActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(ScanAndDisplayActivity activity) {
      injectScanAndDisplayActivity(activity);
    }
  }

  /**
   * Mirrors ScanAndDisplayActivitySubcomponentImpl, including the second navigator taken from a
   * separate get(). Keep both in step when the base bindings change.
   */
  private static final class ScanAndDisplayActivityV2SubcomponentImpl implements ActivityBuilder_ContributeScanAndDisplayActivityV2.ScanAndDisplayActivityV2Subcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final ScanAndDisplayActivityV2SubcomponentImpl scanAndDisplayActivityV2SubcomponentImpl = this;

    private ScanAndDisplayActivityV2SubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        ScanAndDisplayActivityV2 scanAndDisplayActivityV2Param) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private ScanAndDisplayActivityV2 injectScanAndDisplayActivityV2(
        ScanAndDisplayActivityV2 instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      ScanAndDisplayActivityV2_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      ScanAndDisplayActivityV2_MembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(ScanAndDisplayActivityV2 activity) {
      injectScanAndDisplayActivityV2(activity);
    }
  }

  /**
   * Injects both a ViewModelFactory and a ViewModel from
   * iAppComponentImpl.galleryStylePhotoAttachmentViewModel(), the same pattern as the earnings
   * screen.
   */
  private static final class GalleryStylePhotoAttachmentActivitySubcomponentImpl implements ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity.GalleryStylePhotoAttachmentActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final GalleryStylePhotoAttachmentActivitySubcomponentImpl galleryStylePhotoAttachmentActivitySubcomponentImpl = this;

    private GalleryStylePhotoAttachmentActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        GalleryStylePhotoAttachmentActivity galleryStylePhotoAttachmentActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private GalleryStylePhotoAttachmentActivity injectGalleryStylePhotoAttachmentActivity(
        GalleryStylePhotoAttachmentActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      GalleryStylePhotoAttachmentActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      GalleryStylePhotoAttachmentActivity_MembersInjector.injectViewModel(instance, iAppComponentImpl.galleryStylePhotoAttachmentViewModel());
      return instance;
    }

    @Override
    public void inject(GalleryStylePhotoAttachmentActivity activity) {
      injectGalleryStylePhotoAttachmentActivity(activity);
    }
  }

  /**
   * Builds the penalty ViewModel inside this subcomponent rather than on IAppComponentImpl. The
   * use case and ViewModel are therefore local to this screen's wiring.
   */
  private static final class MyPenaltyActivitySubcomponentImpl implements ActivityBuilder_ContributeMyPenaltyActivity.MyPenaltyActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final MyPenaltyActivitySubcomponentImpl myPenaltyActivitySubcomponentImpl = this;

    private MyPenaltyActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        MyPenaltyActivity myPenaltyActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private MyPenaltyActivity injectMyPenaltyActivity(MyPenaltyActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // The ViewModel is created with new, not obtained through the ViewModelFactory. Every inject
      // call produces a different MyPenaltyViewModel and PenaltiesUseCase.
      MyPenaltyActivity_MembersInjector.injectViewModel(instance, myPenaltyViewModel());
      return instance;
    }

    private MyPenaltyViewModel myPenaltyViewModel() {
      // Argument order must match the MyPenaltyViewModel constructor: use case, analytics helper,
      // then shared preferences. Analytics and preferences come from the same providers as the
      // base fields above.
      return new MyPenaltyViewModel(penaltiesUseCase(), (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get(), (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
    }

    private PenaltiesUseCase penaltiesUseCase() {
      // The cast narrows the provider's result to PenaltiesRepositoryImpl. If that provider ever
      // yields a different type, this fails with ClassCastException when the screen is injected.
      // Whether repositories are shared between calls depends on that provider's scope; the use
      // case itself is always new.
      return new PenaltiesUseCase((PenaltiesRepositoryImpl) iAppComponentImpl.providePenaltiesRepositoryProvider.get());
    }

    @Override
    public void inject(MyPenaltyActivity activity) {
      injectMyPenaltyActivity(activity);
    }
  }

  private static final class MyPerformanceActivitySubcomponentImpl implements ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final MyPerformanceActivitySubcomponentImpl myPerformanceActivitySubcomponentImpl = this;
  }

  /**
   * Wires the guidelines screen with its own PenaltiesUseCase. It shares no use case object with
   * MyPenaltyActivitySubcomponentImpl, even though both read the same repository provider.
   */
  private static final class PenaltyGuidelinesActivitySubcomponentImpl implements ActivityBuilder_ContributePenaltyGuidelinesActivity.PenaltyGuidelinesActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final PenaltyGuidelinesActivitySubcomponentImpl penaltyGuidelinesActivitySubcomponentImpl = this;

    private PenaltyGuidelinesActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PenaltyGuidelinesActivity penaltyGuidelinesActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private PenaltyGuidelinesActivity injectPenaltyGuidelinesActivity(
        PenaltyGuidelinesActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      // As with the penalty screen, the ViewModel is built directly each time instead of through a
      // ViewModelFactory. This screen receives no factory.
      PenaltyGuidelinesActivity_MembersInjector.injectViewModel(instance, penaltyGuidelinesViewModel());
      return instance;
    }

    private PenaltiesUseCase penaltiesUseCase() {
      // Identical in body to MyPenaltyActivitySubcomponentImpl.penaltiesUseCase(). A change to the
      // PenaltiesUseCase constructor must be made in both places.
      return new PenaltiesUseCase((PenaltiesRepositoryImpl) iAppComponentImpl.providePenaltiesRepositoryProvider.get());
    }

    private PenaltyGuidelinesViewModel penaltyGuidelinesViewModel() {
      // Unlike MyPenaltyViewModel, this ViewModel takes no analytics helper: only the use case and
      // shared preferences.
      return new PenaltyGuidelinesViewModel(penaltiesUseCase(), (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
    }

    @Override
    public void inject(PenaltyGuidelinesActivity activity) {
      injectPenaltyGuidelinesActivity(activity);
    }
  }

  /**
   * Injects only the base fields and a ViewModelFactory.
   */
  private static final class PickQrCodeActivitySubcomponentImpl implements ActivityBuilder_ContributePickQrCodeActivity.PickQrCodeActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private PickQrCodeActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickQrCodeActivity pickQrCodeActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private PickQrCodeActivity injectPickQrCodeActivity(PickQrCodeActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickQrCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PickQrCodeActivity activity) {
      injectPickQrCodeActivity(activity);
    }
  }

  /**
   * Same shape as the pickup QR and status screens: base fields plus a ViewModelFactory, with no
   * ViewModel injected directly.
   */
  private static final class PickVerificationActivitySubcomponentImpl implements ActivityBuilder_ContributePickVerificationActivity.PickVerificationActivitySubcomponent {
    private final IAppComponentImpl iAppComponentImpl;

    private final PickVerificationActivitySubcomponentImpl pickVerificationActivitySubcomponentImpl = this;

    private PickVerificationActivitySubcomponentImpl(IAppComponentImpl iAppComponentImpl,
        PickVerificationActivity pickVerificationActivityParam) {
      this.iAppComponentImpl = iAppComponentImpl;

    }

    private PickVerificationActivity injectPickVerificationActivity(
        PickVerificationActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) iAppComponentImpl.provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) iAppComponentImpl.provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) iAppComponentImpl.provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) iAppComponentImpl.provideAnalyticsInstanceProvider.get());
      PickVerificationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) iAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PickVerificationActivity activity) {
      injectPickVerificationActivity(activity);
    }
  }
}
