/*
 * Binds a tab whose ConstraintLayout root holds one RecyclerView for driver ranking. inflate
 * builds it from its layout resource, optionally attaches it, and passes it to bind. bind finds
 * the single child or throws naming it. No one-argument inflate exists, so callers always give a
 * parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class TopPerformanceRegionTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDriverRanking;

  private TopPerformanceRegionTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDriverRanking) {
    this.rootView = rootView;
    this.recyclerViewDriverRanking = recyclerViewDriverRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPerformanceRegionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps bind's argument the tab root. With true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.tab_layout_top_performance_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPerformanceRegionTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view_driver_ranking;
      // With only one required child, this null check is the only break out of the labeled block.
      // So the missing-view message always names recycler_view_driver_ranking.
      RecyclerView recyclerViewDriverRanking = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDriverRanking == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child was
      // found.
      return new TopPerformanceRegionTabBinding((ConstraintLayout) rootView,
          recyclerViewDriverRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
