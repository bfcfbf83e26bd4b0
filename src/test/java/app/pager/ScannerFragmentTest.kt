package app.pager

import android.app.Application
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weldadex.swiftninja.R

/** The scanner tab as a scan screen hosts it: a typed-in code goes to the screen's validateScan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScannerFragmentTest {

    class ScanHost : FragmentActivity(), ScannerFragment.ScannerFragmentListener {
        val scans = mutableListOf<String>()
        private var allowScanning = false

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun validateScan(resultStr: String): Boolean? {
            scans += resultStr
            return false
        }

        override fun getAllowScanning(): Boolean = allowScanning

        override fun setAllowScanning(allowScanning: Boolean) {
            this.allowScanning = allowScanning
        }
    }

    @Test
    fun typedCodeIsHandedToTheScreenOnDone() {
        val host = Robolectric.buildActivity(ScanHost::class.java).setup().get()
        val fragment = ScannerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val input = fragment.requireView().findViewById<EditText>(R.id.edit_text_scan_input)

        input.setText(" ab12 ")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)

        assertEquals(listOf("AB12"), host.scans)
        assertEquals("", input.text.toString())
        // The resumed tab lets scans through, as the camera tab does.
        assertEquals(true, host.isScannerReady())
    }
}
