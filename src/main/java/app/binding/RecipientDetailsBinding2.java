/*
 * Binds activity_recipient_details_view, whose root is a DrawerLayout, into a holder. The holder
 * includes one nested binding for the app_bar child, plus content, list and loading views. bind
 * finds app_bar, passes it to CameraToolbarBinding.bind, looks up the remaining ids in order, and
 * constructs the holder. Any absent id ends in a NullPointerException carrying its resource name.
 * The root appears twice, through getRoot and as drawer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

public final class RecipientDetailsBinding2 implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is a nested holder, not a View, so the app bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final CameraToolbarBinding appBar;

  @NonNull
  public final ComposeView composeView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final OverlayLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerViewDrawer;

  @NonNull
  public final TextView textHeaderSelectRecipient;

  private RecipientDetailsBinding2(@NonNull DrawerLayout rootView,
      @NonNull CameraToolbarBinding appBar, @NonNull ComposeView composeView,
      @NonNull DrawerLayout drawer, @NonNull LinearLayout fragmentContainer,
      @NonNull LinearLayout layoutContent, @NonNull OverlayLoadingView mLoadingView,
      @NonNull RecyclerView recyclerViewDrawer, @NonNull TextView textHeaderSelectRecipient) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.composeView = composeView;
    this.drawer = drawer;
    this.fragmentContainer = fragmentContainer;
    this.layoutContent = layoutContent;
    this.mLoadingView = mLoadingView;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.textHeaderSelectRecipient = textHeaderSelectRecipient;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_recipient_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientDetailsBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      // app_bar is fetched as a plain View because only the nested binding needs it, and that
      // binding's bind decides what the view must contain.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. If it throws, its exception leaves this
      // method first, and a missing composeView or later id goes unreported.
      CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root cast comes after the app_bar and composeView lookups, so a wrong root type shows
      // up as ClassCastException only when both of those are present.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      // OverlayLoadingView is assigned without a type check, so a different class under
      // mLoadingView fails with ClassCastException.
      OverlayLoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_drawer;
      RecyclerView recyclerViewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawer == null) {
        break missingId;
      }

      id = R.id.text_header_select_recipient;
      TextView textHeaderSelectRecipient = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSelectRecipient == null) {
        break missingId;
      }

      return new RecipientDetailsBinding2((DrawerLayout) rootView, binding_appBar, composeView,
          drawer, fragmentContainer, layoutContent, mLoadingView, recyclerViewDrawer,
          textHeaderSelectRecipient);
    }
    // id holds the first missing id in this order: app_bar, composeView, fragment_container,
    // layout_content, mLoadingView, recycler_view_drawer, text_header_select_recipient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
