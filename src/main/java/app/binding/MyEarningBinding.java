/*
 * Binds the activity_my_earning layout, whose DrawerLayout root holds three ComposeView hosts, a
 * ConstraintLayout and a Toolbar. inflate always hands its result to bind. bind throws a
 * NullPointerException naming the first missing child id, and otherwise builds an instance whose
 * fields are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class MyEarningBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView contentView;

  @NonNull
  public final ComposeView dailyBonusBreakdownView;

  /**
   * Set by casting the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ComposeView slipView;

  /**
   * A Toolbar looked up directly, with no nested app bar binding as in the delivery screens.
   */
  @NonNull
  public final Toolbar toolbar;

  private MyEarningBinding(@NonNull DrawerLayout rootView, @NonNull ComposeView contentView,
      @NonNull ComposeView dailyBonusBreakdownView, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ComposeView slipView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dailyBonusBreakdownView = dailyBonusBreakdownView;
    this.drawerLayout = drawerLayout;
    this.contentLayout = contentLayout;
    this.slipView = slipView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time, and the root is added to the parent only
    // afterwards, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to that lookup, which the code after the block
    // reports.
    missingId: {
      id = R.id.content_view;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.daily_bonus_breakdown_view;
      ComposeView dailyBonusBreakdownView = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusBreakdownView == null) {
        break missingId;
      }

      // This cast happens after the two ComposeView lookups, so a root that is not a DrawerLayout
      // fails with ClassCastException only once those views were found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.slip_view;
      ComposeView slipView = ViewBindings.findChildViewById(rootView, id);
      if (slipView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new MyEarningBinding((DrawerLayout) rootView, contentView, dailyBonusBreakdownView,
          drawerLayout, contentLayout, slipView, toolbar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
