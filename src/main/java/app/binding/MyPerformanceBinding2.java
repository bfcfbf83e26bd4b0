/*
 * Binds the performance screen, whose root is a DrawerLayout that holds a content layout, a
 * toolbar and an included web view section. Either inflate overload builds
 * R.layout.activity_my_performance_new and passes the root to bind. bind reuses the root as the
 * drawerLayout field, finds the other children, and wraps the web view section in its own
 * WebViewBinding. A missing child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class MyPerformanceBinding2 implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a View, so the included section's own views are reached through
   * this object.
   */
  @NonNull
  public final WebViewBinding webView;

  private MyPerformanceBinding2(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout layoutContent, @NonNull Toolbar toolbar,
      @NonNull WebViewBinding webView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPerformanceBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPerformanceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_performance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPerformanceBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before any missing-view check; rootView and drawerLayout end up as the
      // same object.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      View webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // The included view is handed to WebViewBinding.bind, and anything that bind throws is not
      // caught here, so it leaves this method unchanged.
      WebViewBinding binding_webView = WebViewBinding.bind(webView);

      return new MyPerformanceBinding2((DrawerLayout) rootView, drawerLayout, layoutContent,
          toolbar, binding_webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
