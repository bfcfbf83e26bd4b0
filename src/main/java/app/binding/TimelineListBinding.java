/*
 * Wraps the timeline_list layout, a ConstraintLayout root with six children looked up by id: a
 * plain View, a Space, an ImageView, a LinearLayout and two TextViews. inflate creates the tree
 * and hands it to bind, which builds the instance only when every child is present. Otherwise bind
 * throws, naming the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class TimelineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this id without a change to the
   * binding.
   */
  @NonNull
  public final View VTimeline;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final LinearLayout layoutTimelineDesc;

  @NonNull
  public final TextView tvMarkerNumber;

  @NonNull
  public final TextView tvTimelineDesc;

  private TimelineListBinding(@NonNull ConstraintLayout rootView, @NonNull View VTimeline,
      @NonNull Space emptySpace, @NonNull ImageView ivMarker,
      @NonNull LinearLayout layoutTimelineDesc, @NonNull TextView tvMarkerNumber,
      @NonNull TextView tvTimelineDesc) {
    this.rootView = rootView;
    this.VTimeline = VTimeline;
    this.emptySpace = emptySpace;
    this.ivMarker = ivMarker;
    this.layoutTimelineDesc = layoutTimelineDesc;
    this.tvMarkerNumber = tvMarkerNumber;
    this.tvTimelineDesc = tvTimelineDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the inflater returns this layout's root, then adds it to
   * parent by hand when asked. parent must be non-null in that case, or addView throws a
   * NullPointerException. There is no parent-less overload here.
   */
  @NonNull
  public static TimelineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the first null lookup ends the block, a layout missing both ivMarker and
   * tvTimelineDesc reports only ivMarker.
   */
  @NonNull
  public static TimelineListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.VTimeline;
      View VTimeline = ViewBindings.findChildViewById(rootView, id);
      if (VTimeline == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.layoutTimelineDesc;
      LinearLayout layoutTimelineDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineDesc == null) {
        break missingId;
      }

      id = R.id.tvMarkerNumber;
      TextView tvMarkerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerNumber == null) {
        break missingId;
      }

      id = R.id.tvTimelineDesc;
      TextView tvTimelineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new TimelineListBinding((ConstraintLayout) rootView, VTimeline, emptySpace, ivMarker,
          layoutTimelineDesc, tvMarkerNumber, tvTimelineDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
