package weldadex.swiftninja.mvvm.ui.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical LinearLayoutManager the app's lists are laid out with.
 */
class NVLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
