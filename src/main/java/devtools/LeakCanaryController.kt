package devtools

import logging.AppLogger

/**
 * Turns LeakCanary's leak detection on or off, as the dev menu's switch asks. This is the release
 * build (app_globalRelease), which carries no LeakCanary: LeakCanary is a debug-build tool, so
 * there is no watcher to turn and the switch's ENABLE_LEAKCANARY preference is all that changes.
 */
class LeakCanaryController {

    fun setEnabled(isEnabled: Boolean) {
        AppLogger.log("LeakCanary is not in this build; leak detection stays off (asked: $isEnabled)")
    }
}
