/*
 * Holds the data for the scan screen's two tabs in parallel order: index 0 is the camera scanner
 * and index 1 is the type-in scanner. The titles come from a string array resource, and that array
 * needs at least two entries.
 */
package weldadex.swiftninja.mvvm.ui.pick.scansearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.scan.CameraScannerFragment
import weldadex.swiftninja.mvvm.ui.scan.TypeInScannerFragment

class ScanSearchViewModel(application: NVDriverApplication) : ViewModel() {

    val tabLayoutTitles =
        application.resources.getStringArray(R.array.tab_titles_scan_and_display)

    val tabLayoutIcons = ArrayList<Int>(2)
    init {
        tabLayoutIcons.add(R.drawable.ic_photo_camera_white_24dp)
        tabLayoutIcons.add(R.drawable.icons_barcode_read)
    }

    /**
     * Each call creates new fragment instances instead of reusing earlier ones.
     */
    fun getScannerTabs(): List<Fragment> {
        val list = ArrayList<Fragment>(2)
        list.add(CameraScannerFragment())
        list.add(TypeInScannerFragment())

        return list
    }

}
