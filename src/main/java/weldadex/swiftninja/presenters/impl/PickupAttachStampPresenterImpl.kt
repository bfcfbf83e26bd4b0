/*
 * Checks whether an entered stamp ID starts with the configured prefix. The prefix is read from
 * PrefsStore on the first check and then cached, and the fields are filled by the application
 * component's inject in init.
 */
package weldadex.swiftninja.presenters.impl

import presenter.PickupAttachStampPresenter

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.utils.AppExecutors

import app.prefs.PrefsStore

class PickupAttachStampPresenterImpl : PickupAttachStampPresenter {
    lateinit var mSharePrefs: PrefsStore
    override lateinit var appExecutors: AppExecutors
    private var stampIdPrefix: String? = null

    init {
        NVDriverApplication.getComponent(NVDriverApplication.getInstance()).inject(this)
    }

    override fun isValidStampIdPrefix(input: String) : Boolean {
        //this will be lazy init
        if (this.stampIdPrefix == null) this.stampIdPrefix = mSharePrefs.getStampIdPrefix()
        // After the first read, this instance never sees later changes to the stored prefix.
        return input.startsWith(stampIdPrefix!!)
    }
}
