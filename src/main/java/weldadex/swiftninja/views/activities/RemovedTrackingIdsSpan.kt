/*
 * Provides the clickable "See more" link in the removed tracking IDs text. A tap opens a dialog
 * listing the activity's removed IDs.
 */
package weldadex.swiftninja.views.activities

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.RemovedTrackingIdsDialog
import weldadex.swiftninja.R

class RemovedTrackingIdsSpan(private val activity: ReceiptActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        // The dialog receives a new ArrayList holding the activity's IDs.
        RemovedTrackingIdsDialog.newInstance(ArrayList(activity.removedTrackingIds))
            .show(activity.getSupportFragmentManager(), "ViewRemovedTrackingIdsDialog")
    }

    /**
     * Draws the link red with no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        // Remove underline from 'See More' text
        ds.color = ContextCompat.getColor(activity, R.color.font_red);
        ds.isUnderlineText = false; // Remove underline
    }
}
