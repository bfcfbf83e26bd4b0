/*
 * Takes text typed or key-entered into one field and passes each non-empty entry, trimmed and
 * uppercased, to the host activity. onAttach casts the host to ParentActivityListener.
 * onCreateView hides the soft keyboard and makes Enter or Tab call handleInputScan.
 * handleInputScan clears the field after each entry and asks for focus again, so the next entry
 * goes to the same field.
 */
package weldadex.swiftninja.mvvm.ui.scan

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.binding.TypeInScannerBinding
import java.util.Locale

class TypeInScannerFragment : Fragment(){

    private lateinit var binding: TypeInScannerBinding

    var mListener: ParentActivityListener? = null

    interface ParentActivityListener {
        fun handleScanResult(input: String)
    }

    private fun handleInputScan() {
        // The trim predicate removes every leading and trailing character up to the space, control
        // characters included, so " ab12\n" becomes "AB12".
        val scannerInput = binding.editTextScanInput.text.toString().trim { it <= ' ' }.uppercase(Locale.getDefault())
        if (scannerInput.isNotEmpty())
            mListener?.handleScanResult(scannerInput)
        // The field is cleared even when the entry was empty and nothing was sent.
        binding.editTextScanInput.text?.clear()
        // Focus is asked for again after a 10 ms delay, so the cleared field stays ready for the
        // next entry.
        Handler().postDelayed({ binding.editTextScanInput.requestFocus() }, 10)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = try {
            // If the host does not implement the listener, attaching fails with a
            // ClassCastException that names the context.
            context as ParentActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ParentActivityListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = TypeInScannerBinding.inflate(inflater, container, false)

        // Keeps the soft keyboard hidden for the whole window, so entries arrive as hardware key
        // events.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.editTextScanInput.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) || keyCode == KeyEvent.KEYCODE_TAB) {
                handleInputScan()
                // Returning true consumes the key, so the field does not handle Enter or Tab
                // itself.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        return binding.root
    }

    override fun onResume() {
        // Posted to the main thread's queue so the focus request runs after the current lifecycle
        // work.
        Handler().post { binding.editTextScanInput.requestFocus() }
        super.onResume()
    }
}
