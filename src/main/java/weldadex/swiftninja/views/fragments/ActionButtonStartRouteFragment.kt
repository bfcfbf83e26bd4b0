/*
 * Shows a start-route button whose click calls onScanDialogFinished on the host when the host is a
 * DeliveryScanActivity; under any other host the click does nothing. The binding exists only
 * between onCreateView and onDestroyView.
 */
package weldadex.swiftninja.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ActionStartRouteButtonBinding
import logging.AppLogger
import weldadex.swiftninja.views.activities.DeliveryScanActivity

class ActionButtonStartRouteFragment : Fragment() {

    private var _binding: ActionStartRouteButtonBinding? = null
    /**
     * Non-null view of _binding that throws NullPointerException if read before onCreateView or
     * after onDestroyView has cleared it.
     */
    private val binding: ActionStartRouteButtonBinding
            get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        AppLogger.debug("onCreateView")
        _binding = ActionStartRouteButtonBinding.inflate(inflater, container, false)
        binding.startRouteButton.setOnClickListener(::onStartRouteClick)
        return binding.root
    }

    fun onStartRouteClick(view: View) {
        startRoute()
    }

    private fun startRoute() {
        val deliveryScanActivity = activity as? DeliveryScanActivity
        deliveryScanActivity?.onScanDialogFinished()
    }

    override fun onDestroyView() {
        AppLogger.debug("onDestroyView")
        super.onDestroyView()
        _binding = null
    }

}
