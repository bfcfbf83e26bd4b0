/*
 * Lists the tracking IDs passed through newInstance in a two-column table, under a header that
 * shows their count. A red border is added when the list overflows its scroll view. ButterKnife
 * binds the views plus a format string and a drawable, and the close action dismisses. No result
 * goes back to the host.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.ViewUtil;

public class ViewRemovedTrackingIdsDialog extends DialogFragment {
  @BindString(R.string.count_tracking_ids_removed)
  String resStringCountTrackingIds;
  @BindDrawable(R.drawable.border_red) Drawable resDrawableRedBorder;

  @BindView(R.id.scroll_view_removed_tracking_ids) ScrollView mScrollView;
  @BindView(R.id.table_removed_tracking_ids) TableLayout mTableLayoutTrackingIds;
  @BindView(R.id.count_tracking_ids_header)
  TextView mTextHeader;

  /**
   * Replaced by the arguments list in onCreateDialog.
   */
  private List<String> trackingIds = new ArrayList<>();

  public static ViewRemovedTrackingIdsDialog newInstance(ArrayList<String> trackingIds) {
    ViewRemovedTrackingIdsDialog dialog = new ViewRemovedTrackingIdsDialog();

    Bundle arguments = new Bundle();
    arguments.putStringArrayList("trackingIds", trackingIds);

    dialog.setArguments(arguments);

    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    LayoutInflater inflater = getActivity().getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.custom_dialog_view_removed_tracking_ids, null);
    builder.setView(dialogView);

    ButterKnife.bind(this, dialogView);

    trackingIds = getArguments().getStringArrayList("trackingIds");

    // The first iteration replaces this row before using it, so it only initialises the variable.
    // With zero IDs the loop never runs and no row is added.
    ViewGroup tableRow = new TableRow(getActivity());
    // One params object is shared by every cell. A weight of 1.0 on each cell splits a row's width
    // evenly between its two IDs.
    TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
        TableRow.LayoutParams.WRAP_CONTENT, 1.0f);

    // Two tracking IDs per table row; a row is added once full or at the last ID.
    for (int idx = 0; idx < trackingIds.size(); idx++) {
      String trackingId = trackingIds.get(idx);

      // Worked example with three IDs: idx 0 starts row A; idx 1 fills A and appends it; idx 2
      // starts row B, which is appended with one cell because it is the last ID.
      if (idx % 2 == 0) tableRow = new TableRow(getActivity());

      TextView text = new TextView(getActivity());
      text.setLayoutParams(params);
      text.setText(trackingId);

      tableRow.addView(text);

      if (idx % 2 == 1 || idx == trackingIds.size() - 1) mTableLayoutTrackingIds.addView(tableRow);
    }

    // For three IDs, the format string receives 3.
    mTextHeader.setText(String.format(resStringCountTrackingIds, trackingIds.size()));

    // Show a red border when the list is long enough to scroll.
    mScrollView.post(new Runnable() {
      @Override
      public void run() {
        if (ViewUtil.canScroll(mScrollView)) {
          mScrollView.setBackground(resDrawableRedBorder);
        }
      }
    });

    return builder.create();
  }

  @OnClick
  public void proceed() {
    dismiss();
  }

}
