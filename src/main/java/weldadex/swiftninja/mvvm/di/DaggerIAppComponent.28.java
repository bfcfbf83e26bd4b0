package weldadex.swiftninja.mvvm.di;

import dagger.internal.Preconditions;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity;
import weldadex.swiftninja.mvvm.ui.scan.akira.ScanAndDisplayActivityV2;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity;

/**
 * Holds one factory per activity type. Each factory keeps the parent IAppComponentImpl, so every
 * subcomponent it builds draws from that same parent. Adding an activity means adding a matching
 * factory here that implements that activity's own Factory interface, because each interface
 * accepts only its one activity type.
 */
public final class DaggerIAppComponent {

  /**
   * This is kept apart from the ScanAndDisplayActivity factory below. The two activities come from
   * different packages and their Factory interfaces take different parameter types, so one factory
   * cannot serve both.
   */
  private static final class ScanAndDisplayActivityV2SubcomponentFactory
      implements ActivityBuilder_ContributeScanAndDisplayActivityV2.ScanAndDisplayActivityV2Subcomponent.Factory {
    /**
     * This is the only state a factory holds. It is set once in the constructor and never
     * reassigned, so one factory can serve any number of create calls. The same holds for every
     * factory in this class.
     */
    private final IAppComponentImpl iAppComponentImpl;

    /**
     * The constructor is private, so only code within DaggerIAppComponent can make these
     * factories. Outside callers see them only through the Factory interface they implement.
     */
    private ScanAndDisplayActivityV2SubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    /**
     * create is the single entry point for this activity. It returns the subcomponent interface
     * type, so callers never depend on the Impl class behind it. Every factory below follows this
     * same shape.
     */
    @Override
    public ActivityBuilder_ContributeScanAndDisplayActivityV2.ScanAndDisplayActivityV2Subcomponent create(
        ScanAndDisplayActivityV2 activity) {
      // NullChecks.checkNotNull runs on every create call before any subcomponent is constructed.
      // Moving construction ahead of this line would build the subcomponent before the activity is
      // checked.
      Preconditions.checkNotNull(activity);
      // Each call builds a new subcomponent and nothing is cached. Two calls with the same
      // activity give two distinct instances that share one parent.
      return new ScanAndDisplayActivityV2SubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class ScanAndDisplayActivitySubcomponentFactory
      implements ActivityBuilder_ContributeScanAndDisplayActivity.ScanAndDisplayActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ScanAndDisplayActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeScanAndDisplayActivity.ScanAndDisplayActivitySubcomponent create(
        ScanAndDisplayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanAndDisplayActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class GalleryStylePhotoAttachmentActivitySubcomponentFactory
      implements ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity.GalleryStylePhotoAttachmentActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private GalleryStylePhotoAttachmentActivitySubcomponentFactory(
        IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity.GalleryStylePhotoAttachmentActivitySubcomponent create(
        GalleryStylePhotoAttachmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryStylePhotoAttachmentActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PenaltyGuidelinesActivitySubcomponentFactory
      implements ActivityBuilder_ContributePenaltyGuidelinesActivity.PenaltyGuidelinesActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PenaltyGuidelinesActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePenaltyGuidelinesActivity.PenaltyGuidelinesActivitySubcomponent create(
        PenaltyGuidelinesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PenaltyGuidelinesActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class MyPenaltyActivitySubcomponentFactory
      implements ActivityBuilder_ContributeMyPenaltyActivity.MyPenaltyActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MyPenaltyActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMyPenaltyActivity.MyPenaltyActivitySubcomponent create(
        MyPenaltyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyPenaltyActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class MyEarningActivitySubcomponentFactory
      implements ActivityBuilder_ContributeMyEarningActivity.MyEarningActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MyEarningActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMyEarningActivity.MyEarningActivitySubcomponent create(
        MyEarningActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyEarningActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class MyPerformanceActivitySubcomponentFactory
      implements ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MyPerformanceActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMyPerformanceActivity.MyPerformanceActivitySubcomponent create(
        MyPerformanceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyPerformanceActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * MyPerformanceActivityNew is a separate type from MyPerformanceActivity and has its own Factory
   * interface. Changing either factory leaves the other one untouched.
   */
  private static final class MyPerformanceActivityNewSubcomponentFactory
      implements ActivityBuilder_ContributeMyPerformanceActivityNew.MyPerformanceActivityNewSubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private MyPerformanceActivityNewSubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMyPerformanceActivityNew.MyPerformanceActivityNewSubcomponent create(
        MyPerformanceActivityNew activity) {
      Preconditions.checkNotNull(activity);
      return new MyPerformanceActivityNewSubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PopSignatureActivitySubcomponentFactory
      implements ActivityBuilder_ContributePopSignatureActivity.PopSignatureActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PopSignatureActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePopSignatureActivity.PopSignatureActivitySubcomponent create(
        PopSignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PopSignatureActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class InputFailureReasonRequirementsActivitySubcomponentFactory
      implements ActivityBuilder_ContributeInputFailureReasonRequirementsActivity.InputFailureReasonRequirementsActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private InputFailureReasonRequirementsActivitySubcomponentFactory(
        IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeInputFailureReasonRequirementsActivity.InputFailureReasonRequirementsActivitySubcomponent create(
        InputFailureReasonRequirementsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InputFailureReasonRequirementsActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PopSuccessParcelsActivitySubcomponentFactory
      implements ActivityBuilder_ContributePopSuccessParcelsActivity.PopSuccessParcelsActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PopSuccessParcelsActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePopSuccessParcelsActivity.PopSuccessParcelsActivitySubcomponent create(
        PopSuccessParcelsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PopSuccessParcelsActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * SummaryActivity and SummaryV2Activity each get their own factory, as do the summaryv3
   * activities (PopSuccessParcelsActivity, PopSignatureActivity and
   * InputFailureReasonRequirementsActivity). Each builds an independent subcomponent even though
   * they sit in the same pickup area.
   */
  private static final class SummaryV2ActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSummaryV2Activity.SummaryV2ActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private SummaryV2ActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeSummaryV2Activity.SummaryV2ActivitySubcomponent create(
        SummaryV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new SummaryV2ActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * The interface here is ActivityBuilder_ContributeFailureReasonSummaryActivity, while the
   * activity it accepts is SummaryActivity. A search by the activity's name alone will not reach
   * the contributing interface.
   */
  private static final class SummaryActivitySubcomponentFactory
      implements ActivityBuilder_ContributeFailureReasonSummaryActivity.SummaryActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private SummaryActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeFailureReasonSummaryActivity.SummaryActivitySubcomponent create(
        SummaryActivity activity) {
      // The check runs before construction here as in the other factories. The activity type is
      // SummaryActivity from the pickup.summary package, not the v2 or v3 one.
      Preconditions.checkNotNull(activity);
      return new SummaryActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class TopPerformanceBoardActivitySubcomponentFactory
      implements ActivityBuilder_ContributeTopPerformanceBoardActivity.TopPerformanceBoardActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private TopPerformanceBoardActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeTopPerformanceBoardActivity.TopPerformanceBoardActivitySubcomponent create(
        TopPerformanceBoardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TopPerformanceBoardActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class PhotoAttachmentActivitySubcomponentFactory
      implements ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private PhotoAttachmentActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent create(
        PhotoAttachmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoAttachmentActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private SplashActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class ReportIssueActivitySubcomponentFactory
      implements ActivityBuilder_ContributeReportIssueActivity.ReportIssueActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ReportIssueActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeReportIssueActivity.ReportIssueActivitySubcomponent create(
        ReportIssueActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportIssueActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * ReportIssueActivity and ReportIssueAkiraActivity both come from the dev package but are bound
   * separately. Each create method accepts only its own type, so one cannot be passed where the
   * other is expected.
   */
  private static final class ReportIssueAkiraActivitySubcomponentFactory
      implements ActivityBuilder_ContributeReportIssueAkiraActivity.ReportIssueAkiraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private ReportIssueAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeReportIssueAkiraActivity.ReportIssueAkiraActivitySubcomponent create(
        ReportIssueAkiraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportIssueAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * DevMenuAkiraActivity has its own factory alongside the two report-issue factories above.
   * Removing any one of them leaves the others working, since no factory refers to another.
   */
  private static final class DevMenuAkiraActivitySubcomponentFactory
      implements ActivityBuilder_ContributeDevMenuAkiraActivity.DevMenuAkiraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private DevMenuAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeDevMenuAkiraActivity.DevMenuAkiraActivitySubcomponent create(
        DevMenuAkiraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DevMenuAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  private static final class WaypointMapOnboardingActivitySubcomponentFactory
      implements ActivityBuilder_ContributeWaypointMapOnboardingActivity.WaypointMapOnboardingActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private WaypointMapOnboardingActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWaypointMapOnboardingActivity.WaypointMapOnboardingActivitySubcomponent create(
        WaypointMapOnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WaypointMapOnboardingActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * WaypointV2Activity and WaypointMapOnboardingActivity are bound by separate factories. A
   * subcomponent made for one is never returned for the other, because each create builds only its
   * own Impl type.
   */
  private static final class WaypointV2ActivitySubcomponentFactory
      implements ActivityBuilder_ContributeWaypointV2Activity.WaypointV2ActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private WaypointV2ActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWaypointV2Activity.WaypointV2ActivitySubcomponent create(
        WaypointV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new WaypointV2ActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }

  /**
   * LoginAkiraActivity follows the same pattern as every factory above: it holds the shared
   * parent, checks the activity, then builds a fresh subcomponent on each call.
   */
  private static final class LoginAkiraActivitySubcomponentFactory
      implements ActivityBuilder_ContributeLoginAkiraActivity.LoginAkiraActivitySubcomponent.Factory {
    private final IAppComponentImpl iAppComponentImpl;

    private LoginAkiraActivitySubcomponentFactory(IAppComponentImpl iAppComponentImpl) {
      this.iAppComponentImpl = iAppComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeLoginAkiraActivity.LoginAkiraActivitySubcomponent create(
        LoginAkiraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginAkiraActivitySubcomponentImpl(iAppComponentImpl, activity);
    }
  }
}
