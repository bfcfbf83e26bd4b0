/*
 * Wraps the fragment_navigation_drawer layout. inflate builds the view tree and passes it to bind,
 * which finds a LinearLayout and a RecyclerView by id and stores them with the RelativeLayout
 * root. Only the three-argument inflate exists, so callers always choose the parent and attachment
 * explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class NavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout recyclerViewContainer;

  @NonNull
  public final RecyclerView recyclerViewDrawerList;

  private NavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout recyclerViewContainer,
      @NonNull RecyclerView recyclerViewDrawerList) {
    this.rootView = rootView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerViewDrawerList = recyclerViewDrawerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach, then attaches by
   * hand when asked; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container is checked before the list, so if both are absent the message names
   * recycler_view_container.
   */
  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.recycler_view_container;
      LinearLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_drawer_list;
      RecyclerView recyclerViewDrawerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawerList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new NavigationDrawerBinding((RelativeLayout) rootView, recyclerViewContainer,
          recyclerViewDrawerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
