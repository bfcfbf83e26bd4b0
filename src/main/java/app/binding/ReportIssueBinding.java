/*
 * Binds the report issue screen: a ConstraintLayout root holding a scroll view, an inner content
 * layout, a table of failed API requests, two buttons, a barrier and many text views for device,
 * app, route, sync, ping and time details. inflate creates the tree and hands its root to bind.
 * bind resolves twenty-two children by ID in a fixed order and stops at the first missing one with
 * a NullPointerException that names it. When all are found, they go with the root to the private
 * constructor, which stores each in a final field. The binding only holds references and sets no
 * text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ReportIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView androidVersionInfo;

  @NonNull
  public final TextView applicationVersionInfo;

  /**
   * A ConstraintLayout Barrier helper. bind finds it by ID like any other view, so it must exist
   * in the layout.
   */
  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final Button reportIssueButton;

  @NonNull
  public final Button sendDeviceLogButton;

  @NonNull
  public final TextView connectionInfo;

  /**
   * Same object as rootView. bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView driverIdInfo;

  @NonNull
  public final TextView failedApiRequestInfo;

  /**
   * Only the table itself is held; no rows are read or added here.
   */
  @NonNull
  public final TableLayout failedApiRequestTable;

  @NonNull
  public final TextView lastPodSyncAt;

  /**
   * A child ConstraintLayout found by ID, distinct from the root and from rootContainer.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView phoneModelInfo;

  @NonNull
  public final TextView pingInternetInfo;

  @NonNull
  public final TextView pingNvInfo;

  @NonNull
  public final TextView routeIdInfo;

  @NonNull
  public final TextView routeSyncInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView syncingPodsCount;

  @NonNull
  public final TextView systemIdInfo;

  @NonNull
  public final TextView systemTimeInfo;

  @NonNull
  public final TextView textViewInstructions;

  @NonNull
  public final TextView trueTimeInfo;

  /**
   * The parameters are positional and many are TextView. The order here, the field assignments
   * below and the call in bind must line up, or fields silently point at the wrong views.
   */
  private ReportIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView androidVersionInfo, @NonNull TextView applicationVersionInfo,
      @NonNull Barrier barrierButtons, @NonNull Button reportIssueButton,
      @NonNull Button sendDeviceLogButton, @NonNull TextView connectionInfo,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView driverIdInfo,
      @NonNull TextView failedApiRequestInfo, @NonNull TableLayout failedApiRequestTable,
      @NonNull TextView lastPodSyncAt, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView phoneModelInfo, @NonNull TextView pingInternetInfo,
      @NonNull TextView pingNvInfo, @NonNull TextView routeIdInfo, @NonNull TextView routeSyncInfo,
      @NonNull ScrollView scrollView, @NonNull TextView syncingPodsCount,
      @NonNull TextView systemIdInfo, @NonNull TextView systemTimeInfo,
      @NonNull TextView textViewInstructions, @NonNull TextView trueTimeInfo) {
    this.rootView = rootView;
    this.androidVersionInfo = androidVersionInfo;
    this.applicationVersionInfo = applicationVersionInfo;
    this.barrierButtons = barrierButtons;
    this.reportIssueButton = reportIssueButton;
    this.sendDeviceLogButton = sendDeviceLogButton;
    this.connectionInfo = connectionInfo;
    this.rootContainer = rootContainer;
    this.driverIdInfo = driverIdInfo;
    this.failedApiRequestInfo = failedApiRequestInfo;
    this.failedApiRequestTable = failedApiRequestTable;
    this.lastPodSyncAt = lastPodSyncAt;
    this.layoutContent = layoutContent;
    this.phoneModelInfo = phoneModelInfo;
    this.pingInternetInfo = pingInternetInfo;
    this.pingNvInfo = pingNvInfo;
    this.routeIdInfo = routeIdInfo;
    this.routeSyncInfo = routeSyncInfo;
    this.scrollView = scrollView;
    this.syncingPodsCount = syncingPodsCount;
    this.systemIdInfo = systemIdInfo;
    this.systemTimeInfo = systemTimeInfo;
    this.textViewInstructions = textViewInstructions;
    this.trueTimeInfo = trueTimeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the new layout and not the parent. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportIssueBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so whichever lookup returns null leaves id naming that view
    // for the message after the block.
    missingId: {
      id = R.id.android_version_info;
      TextView androidVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (androidVersionInfo == null) {
        break missingId;
      }

      id = R.id.application_version_info;
      TextView applicationVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersionInfo == null) {
        break missingId;
      }

      id = R.id.barrierBtns;
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.btnReportIssue;
      Button reportIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueButton == null) {
        break missingId;
      }

      id = R.id.btnSendDeviceLog;
      Button sendDeviceLogButton = ViewBindings.findChildViewById(rootView, id);
      if (sendDeviceLogButton == null) {
        break missingId;
      }

      id = R.id.connection_info;
      TextView connectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (connectionInfo == null) {
        break missingId;
      }

      // The root cast comes after six lookups. A root that is not a ViewGroup fails at the first
      // lookup and is reported as a missing android_version_info view. A ViewGroup of another type
      // throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.driver_id_info;
      TextView driverIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverIdInfo == null) {
        break missingId;
      }

      id = R.id.failed_api_request_information;
      TextView failedApiRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (failedApiRequestInfo == null) {
        break missingId;
      }

      id = R.id.failed_api_request_table;
      TableLayout failedApiRequestTable = ViewBindings.findChildViewById(rootView, id);
      if (failedApiRequestTable == null) {
        break missingId;
      }

      id = R.id.last_pod_sync_at;
      TextView lastPodSyncAt = ViewBindings.findChildViewById(rootView, id);
      if (lastPodSyncAt == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The lookup is typed, so if the view with this ID exists but is not a ConstraintLayout, the
      // assignment throws ClassCastException instead of breaking out.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.phone_model_info;
      TextView phoneModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneModelInfo == null) {
        break missingId;
      }

      id = R.id.ping_internet_info;
      TextView pingInternetInfo = ViewBindings.findChildViewById(rootView, id);
      if (pingInternetInfo == null) {
        break missingId;
      }

      id = R.id.ping_nv_info;
      TextView pingNvInfo = ViewBindings.findChildViewById(rootView, id);
      if (pingNvInfo == null) {
        break missingId;
      }

      id = R.id.route_id_info;
      TextView routeIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (routeIdInfo == null) {
        break missingId;
      }

      id = R.id.route_sync_info;
      TextView routeSyncInfo = ViewBindings.findChildViewById(rootView, id);
      if (routeSyncInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.syncing_pods_count;
      TextView syncingPodsCount = ViewBindings.findChildViewById(rootView, id);
      if (syncingPodsCount == null) {
        break missingId;
      }

      id = R.id.system_id_info;
      TextView systemIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemIdInfo == null) {
        break missingId;
      }

      id = R.id.system_time_info;
      TextView systemTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemTimeInfo == null) {
        break missingId;
      }

      id = R.id.textViewInstructions;
      TextView textViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructions == null) {
        break missingId;
      }

      id = R.id.true_time_info;
      TextView trueTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (trueTimeInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. For example, if only true_time_info is
      // missing, the twenty-one earlier lookups succeed, the last one breaks, and no binding is
      // built.
      return new ReportIssueBinding((ConstraintLayout) rootView, androidVersionInfo,
          applicationVersionInfo, barrierButtons, reportIssueButton, sendDeviceLogButton,
          connectionInfo, rootContainer, driverIdInfo, failedApiRequestInfo, failedApiRequestTable,
          lastPodSyncAt, layoutContent, phoneModelInfo, pingInternetInfo, pingNvInfo, routeIdInfo,
          routeSyncInfo, scrollView, syncingPodsCount, systemIdInfo, systemTimeInfo,
          textViewInstructions, trueTimeInfo);
    }
    // getResourceName throws Resources.NotFoundException for an ID that is not a known resource.
    // For a known one it yields a name such as "weldadex.swiftninja:id/true_time_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
