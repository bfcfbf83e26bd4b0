/*
 * Binds R.layout.fragment_full_screen_image, whose LinearLayout root holds a ViewPager. inflate
 * builds the tree, and bind checks that single child before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import weldadex.swiftninja.R;

public final class FragmentFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, but public; bind sets both from the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFullScreenImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself never attaches, so bind
   * always receives the layout root.
   */
  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenImageBinding bind(@NonNull View rootView) {
    // The root itself doubles as the layout field.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // The cast above runs first, so a root of another type throws ClassCastException before the
    // ViewPager lookup is even tried.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again, giving the same instance as layout.
      return new FragmentFullScreenImageBinding((LinearLayout) rootView, layout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
