/*
 * Connects GrabOrderPhotosFragment to its inflated layout. The constructor looks up each view by
 * id into the fragment's fields, wires the delete card's click to onClickDelete, and resolves
 * every string resource once from the view's Resources. unbind reverses the view and listener
 * wiring and may be called only once.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class GrabOrderPhotosFragment_ViewBinding implements Unbinder {
  private GrabOrderPhotosFragment target;

  private View deleteButtonView;

  @UiThread
  public GrabOrderPhotosFragment_ViewBinding(final GrabOrderPhotosFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is a required lookup, so a layout missing one of these ids fails at bind time
    // instead of leaving a null field.
    target.mRecyclerViewPhotos = Utils.findRequiredViewAsType(source, R.id.recycler_view_photos, "field 'mRecyclerViewPhotos'", RecyclerView.class);
    target.mLayoutMaxLimitReached = Utils.findRequiredViewAsType(source, R.id.layout_max_limit_reached, "field 'mLayoutMaxLimitReached'", LinearLayout.class);
    // A single lookup of the delete card serves both the field and the click handler. The view is
    // also kept so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.card_view_delete_button, "field 'mCardViewDeleteButton' and method 'onClickDelete'");
    target.mCardViewDeleteButton = Utils.castView(view, R.id.card_view_delete_button, "field 'mCardViewDeleteButton'", CardView.class);
    deleteButtonView = view;
    // A debouncing listener drops a second tap that arrives while the first is still being
    // handled, so the delete dialog is not opened twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDelete();
      }
    });
    target.mTextMaxLimit = Utils.findRequiredViewAsType(source, R.id.text_max_limit_reached, "field 'mTextMaxLimit'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once at bind time, so the fragment's string fields hold values for the
    // configuration that was active when binding happened.
    target.resStringErrorTakingPhoto = res.getString(R.string.text_error_taking_photo);
    target.resStringErrorTakingSomePhotos = res.getString(R.string.text_error_taking_some_photos);
    target.resStringPermissionNotGranted = res.getString(R.string.message_storage_permission_not_granted);
    target.resStringPermissionNotGrantedTitle = res.getString(R.string.title_permission_not_granted);
    target.resStringDeleteDialogTitle = res.getString(R.string.dialog_title_delete_image);
    target.resStringDeleteDialogMessage = res.getString(R.string.dialog_message_delete_image);
    target.resStringRemove = res.getString(R.string.text_remove);
    target.resStringCancel = res.getString(R.string.button_cancel);
    target.resStringSelectSource = res.getString(R.string.title_select_source);
    target.resStringPhotoLimit = res.getString(R.string.text_reminder_photo_limit);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabOrderPhotosFragment target = this.target;
    // The target reference doubles as a flag. Once it is null, a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPhotos = null;
    target.mLayoutMaxLimitReached = null;
    target.mCardViewDeleteButton = null;
    target.mTextMaxLimit = null;

    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
