/*
 * Binds a top performance tab layout rooted in a LinearLayout: an image, ranking and parcel count
 * texts, a last-updated text, and a TabLayout paired with a ViewPager2 for country, region and hub
 * pages. Only the three-argument inflate exists, so callers always pass a parent choice. inflate
 * inflates the layout detached, attaches it on request, and hands it to bind. bind makes eight
 * lookups and either returns a full binding or throws NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;

public final class TopPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTopPerformance;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final TabLayout tabLayoutCountryRegionHub;

  @NonNull
  public final TextView textLastUpdatedAt;

  @NonNull
  public final TextView textParcels;

  @NonNull
  public final TextView textParcelsLastMonth;

  @NonNull
  public final TextView textRanking;

  @NonNull
  public final ViewPager2 viewPagerCountryRegionHub;

  private TopPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTopPerformance, @NonNull LinearLayout layoutTabs,
      @NonNull TabLayout tabLayoutCountryRegionHub, @NonNull TextView textLastUpdatedAt,
      @NonNull TextView textParcels, @NonNull TextView textParcelsLastMonth,
      @NonNull TextView textRanking, @NonNull ViewPager2 viewPagerCountryRegionHub) {
    this.rootView = rootView;
    this.imageTopPerformance = imageTopPerformance;
    this.layoutTabs = layoutTabs;
    this.tabLayoutCountryRegionHub = tabLayoutCountryRegionHub;
    this.textLastUpdatedAt = textLastUpdatedAt;
    this.textParcels = textParcels;
    this.textParcelsLastMonth = textParcelsLastMonth;
    this.textRanking = textRanking;
    this.viewPagerCountryRegionHub = viewPagerCountryRegionHub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout itself, because attachToRoot is false; parent, if given,
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.tab_layout_top_performance_job_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a failure in bind leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static TopPerformanceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_top_performance;
      ImageView imageTopPerformance = ViewBindings.findChildViewById(rootView, id);
      if (imageTopPerformance == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.tab_layout_country_region_hub;
      // The TabLayout and the ViewPager2 found below are separate lookups; this binding does not
      // link them.
      TabLayout tabLayoutCountryRegionHub = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCountryRegionHub == null) {
        break missingId;
      }

      id = R.id.text_last_updated_at;
      TextView textLastUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textLastUpdatedAt == null) {
        break missingId;
      }

      id = R.id.text_parcels;
      TextView textParcels = ViewBindings.findChildViewById(rootView, id);
      if (textParcels == null) {
        break missingId;
      }

      id = R.id.text_parcels_last_month;
      TextView textParcelsLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsLastMonth == null) {
        break missingId;
      }

      id = R.id.text_ranking;
      TextView textRanking = ViewBindings.findChildViewById(rootView, id);
      if (textRanking == null) {
        break missingId;
      }

      id = R.id.view_pager_country_region_hub;
      // Last lookup; if it returns null, the seven views found before it are discarded along with
      // the attempt.
      ViewPager2 viewPagerCountryRegionHub = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountryRegionHub == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new TopPerformanceBinding((LinearLayout) rootView, imageTopPerformance, layoutTabs,
          tabLayoutCountryRegionHub, textLastUpdatedAt, textParcels, textParcelsLastMonth,
          textRanking, viewPagerCountryRegionHub);
    }
    // For example, if text_ranking is missing, id holds R.id.text_ranking,
    // view_pager_country_region_hub is never searched, and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
