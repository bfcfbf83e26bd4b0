/*
 * Binds the activity_invalid_attempt_details layout. The result holds an included app bar, an
 * appeal button, an OverlayLoadingView, a RecyclerView, a ScrollView, four LinearLayouts and
 * twenty-one TextViews, each in a final field. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind resolves thirty IDs in a fixed
 * order, wraps the app bar view in its own binding, casts the root for contentLayout, and then
 * calls the constructor once. The first ID that cannot be found ends binding with a
 * NullPointerException that names it, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

public final class ActivityInvalidAttemptDetailsBinding implements ViewBinding {
  /**
   * The tree's root. It is the same object as contentLayout, because bind casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the AppBarBinding built from the view found under app_bar, not that view itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonAppeal;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Like every field here, this one is required: bind throws if the layout lacks it and never
   * stores null.
   */
  @NonNull
  public final LinearLayout llAppealOutcome;

  @NonNull
  public final LinearLayout llAppealSubmitted;

  @NonNull
  public final LinearLayout llInvalidAttempt;

  @NonNull
  public final LinearLayout llInvalidAttemptDetails;

  /**
   * Typed as the OverlayLoadingView class imported from the design.view package. bind's lookup
   * result is assigned to that type, so a view of another class at loading_view fails with
   * ClassCastException.
   */
  @NonNull
  public final OverlayLoadingView loadingView;

  /**
   * bind only finds this RecyclerView. No adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvPodPhotos;

  @NonNull
  public final ScrollView svInvalidAttempt;

  /**
   * This is the only TextView field named with a text prefix instead of tv. Its ID is
   * text_try_again.
   */
  @NonNull
  public final TextView textTryAgain;

  @NonNull
  public final TextView tvAdditionalInformation;

  @NonNull
  public final TextView tvAppealOutcome;

  @NonNull
  public final TextView tvAppealOutcomeDatetime;

  @NonNull
  public final TextView tvAppealOutcomeDescription;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvAppealSubmitted;

  @NonNull
  public final TextView tvAppealSubmittedDatetime;

  @NonNull
  public final TextView tvAttemptDate;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvInvalidAttempt;

  @NonNull
  public final TextView tvInvalidAttemptAppealTime;

  @NonNull
  public final TextView tvInvalidAttemptDatetime;

  @NonNull
  public final TextView tvInvalidAttemptDescription;

  @NonNull
  public final TextView tvInvalidAttemptDetails;

  @NonNull
  public final TextView tvInvalidReason;

  @NonNull
  public final TextView tvLabelPodPhotos;

  @NonNull
  public final TextView tvReviewerComment;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTids;

  /**
   * Takes thirty-two views, twenty-one of them TextViews in one run. Two swapped TextView
   * arguments in bind would still compile and put one view in the other's field, so keep the call
   * and this list in step.
   */
  private ActivityInvalidAttemptDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonAppeal,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout llAppealOutcome,
      @NonNull LinearLayout llAppealSubmitted, @NonNull LinearLayout llInvalidAttempt,
      @NonNull LinearLayout llInvalidAttemptDetails, @NonNull OverlayLoadingView loadingView,
      @NonNull RecyclerView rvPodPhotos, @NonNull ScrollView svInvalidAttempt,
      @NonNull TextView textTryAgain, @NonNull TextView tvAdditionalInformation,
      @NonNull TextView tvAppealOutcome, @NonNull TextView tvAppealOutcomeDatetime,
      @NonNull TextView tvAppealOutcomeDescription, @NonNull TextView tvAppealReason,
      @NonNull TextView tvAppealSubmitted, @NonNull TextView tvAppealSubmittedDatetime,
      @NonNull TextView tvAttemptDate, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvFailureReason, @NonNull TextView tvInvalidAttempt,
      @NonNull TextView tvInvalidAttemptAppealTime, @NonNull TextView tvInvalidAttemptDatetime,
      @NonNull TextView tvInvalidAttemptDescription, @NonNull TextView tvInvalidAttemptDetails,
      @NonNull TextView tvInvalidReason, @NonNull TextView tvLabelPodPhotos,
      @NonNull TextView tvReviewerComment, @NonNull TextView tvTaskId, @NonNull TextView tvTids) {
    // Every field is final, so these references cannot be repointed after construction.
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonAppeal = buttonAppeal;
    this.contentLayout = contentLayout;
    this.llAppealOutcome = llAppealOutcome;
    this.llAppealSubmitted = llAppealSubmitted;
    this.llInvalidAttempt = llInvalidAttempt;
    this.llInvalidAttemptDetails = llInvalidAttemptDetails;
    this.loadingView = loadingView;
    this.rvPodPhotos = rvPodPhotos;
    this.svInvalidAttempt = svInvalidAttempt;
    this.textTryAgain = textTryAgain;
    this.tvAdditionalInformation = tvAdditionalInformation;
    this.tvAppealOutcome = tvAppealOutcome;
    this.tvAppealOutcomeDatetime = tvAppealOutcomeDatetime;
    this.tvAppealOutcomeDescription = tvAppealOutcomeDescription;
    this.tvAppealReason = tvAppealReason;
    this.tvAppealSubmitted = tvAppealSubmitted;
    this.tvAppealSubmittedDatetime = tvAppealSubmittedDatetime;
    this.tvAttemptDate = tvAttemptDate;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvFailureReason = tvFailureReason;
    this.tvInvalidAttempt = tvInvalidAttempt;
    this.tvInvalidAttemptAppealTime = tvInvalidAttemptAppealTime;
    this.tvInvalidAttemptDatetime = tvInvalidAttemptDatetime;
    this.tvInvalidAttemptDescription = tvInvalidAttemptDescription;
    this.tvInvalidAttemptDetails = tvInvalidAttemptDetails;
    this.tvInvalidReason = tvInvalidReason;
    this.tvLabelPodPhotos = tvLabelPodPhotos;
    this.tvReviewerComment = tvReviewerComment;
    this.tvTaskId = tvTaskId;
    this.tvTids = tvTids;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that contentLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityInvalidAttemptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidAttemptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back rather than the parent. Any parent
    // given only supplies layout params.
    View root = inflater.inflate(R.layout.activity_invalid_attempt_details, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidAttemptDetailsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that came back null.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw. Full success returns
    // from inside it.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so AppBarBinding.bind is given the include's view and
      // never null.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_appeal;
      Button buttonAppeal = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppeal == null) {
        break missingId;
      }

      // Uses a cast rather than a lookup, because the child search does not match the root. A root
      // of another type throws ClassCastException here, and id stays at button_appeal.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.ll_appeal_outcome;
      LinearLayout llAppealOutcome = ViewBindings.findChildViewById(rootView, id);
      if (llAppealOutcome == null) {
        break missingId;
      }

      id = R.id.ll_appeal_submitted;
      LinearLayout llAppealSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (llAppealSubmitted == null) {
        break missingId;
      }

      id = R.id.ll_invalid_attempt;
      LinearLayout llInvalidAttempt = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidAttempt == null) {
        break missingId;
      }

      id = R.id.ll_invalid_attempt_details;
      LinearLayout llInvalidAttemptDetails = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidAttemptDetails == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findChildViewById returns the found view as the caller's type. If the view at loading_view
      // is not an OverlayLoadingView, this assignment throws ClassCastException rather than the
      // missing-view error.
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_pod_photos;
      RecyclerView rvPodPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPodPhotos == null) {
        break missingId;
      }

      // The search reaches every depth below the root, so views nested inside this ScrollView are
      // still found by the later lookups.
      id = R.id.sv_invalid_attempt;
      ScrollView svInvalidAttempt = ViewBindings.findChildViewById(rootView, id);
      if (svInvalidAttempt == null) {
        break missingId;
      }

      // Matched only by the ID text_try_again. The view's text plays no part in the lookup.
      id = R.id.text_try_again;
      TextView textTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (textTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_additional_information;
      TextView tvAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.tv_appeal_outcome;
      TextView tvAppealOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealOutcome == null) {
        break missingId;
      }

      id = R.id.tv_appeal_outcome_datetime;
      TextView tvAppealOutcomeDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealOutcomeDatetime == null) {
        break missingId;
      }

      id = R.id.tv_appeal_outcome_description;
      TextView tvAppealOutcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealOutcomeDescription == null) {
        break missingId;
      }

      id = R.id.tv_appeal_reason;
      TextView tvAppealReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealReason == null) {
        break missingId;
      }

      id = R.id.tv_appeal_submitted;
      TextView tvAppealSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealSubmitted == null) {
        break missingId;
      }

      id = R.id.tv_appeal_submitted_datetime;
      TextView tvAppealSubmittedDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealSubmittedDatetime == null) {
        break missingId;
      }

      // This ID mixes case as tv_attemptDate. Renaming it in the layout means renaming this
      // constant too, or the code stops compiling.
      id = R.id.tv_attemptDate;
      TextView tvAttemptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_failure_reason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tv_invalid_attempt;
      TextView tvInvalidAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAttempt == null) {
        break missingId;
      }

      id = R.id.tv_invalid_attempt_appeal_time;
      TextView tvInvalidAttemptAppealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAttemptAppealTime == null) {
        break missingId;
      }

      id = R.id.tv_invalid_attempt_datetime;
      TextView tvInvalidAttemptDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAttemptDatetime == null) {
        break missingId;
      }

      id = R.id.tv_invalid_attempt_description;
      TextView tvInvalidAttemptDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAttemptDescription == null) {
        break missingId;
      }

      id = R.id.tv_invalid_attempt_details;
      TextView tvInvalidAttemptDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAttemptDetails == null) {
        break missingId;
      }

      // The ID has a double underscore, tv__invalid_reason, which the field name tvInvalidReason
      // does not show. Search the layout for the ID, not the field name.
      id = R.id.tv__invalid_reason;
      TextView tvInvalidReason = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidReason == null) {
        break missingId;
      }

      id = R.id.tv_label_pod_photos;
      TextView tvLabelPodPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPodPhotos == null) {
        break missingId;
      }

      id = R.id.tv_reviewer_comment;
      TextView tvReviewerComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerComment == null) {
        break missingId;
      }

      // This ID keeps camel case, as tv_taskId, like tv_attemptDate above.
      id = R.id.tv_taskId;
      TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      // This is the last of the thirty lookups. Reaching the return below means every ID was
      // found.
      id = R.id.tv_tids;
      TextView tvTids = ViewBindings.findChildViewById(rootView, id);
      if (tvTids == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast once more and is
      // the same object as contentLayout.
      return new ActivityInvalidAttemptDetailsBinding((RelativeLayout) rootView, binding_appBar,
          buttonAppeal, contentLayout, llAppealOutcome, llAppealSubmitted, llInvalidAttempt,
          llInvalidAttemptDetails, loadingView, rvPodPhotos, svInvalidAttempt, textTryAgain,
          tvAdditionalInformation, tvAppealOutcome, tvAppealOutcomeDatetime,
          tvAppealOutcomeDescription, tvAppealReason, tvAppealSubmitted, tvAppealSubmittedDatetime,
          tvAttemptDate, tvDeliveryAddress, tvFailureReason, tvInvalidAttempt,
          tvInvalidAttemptAppealTime, tvInvalidAttemptDatetime, tvInvalidAttemptDescription,
          tvInvalidAttemptDetails, tvInvalidReason, tvLabelPodPhotos, tvReviewerComment, tvTaskId,
          tvTids);
    }
    // getResourceName yields the package:type/entry form, for example
    // "weldadex.swiftninja:id/tv_tids" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides which ID is reported. For example, if app_bar and tv_tids are both
    // absent, only app_bar is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
