package setup

import android.app.Activity
import androidx.core.view.WindowCompat

/** Window setup shared by the plain Compose screens: their content stays inside the system bars. */
object ActivitySetup {
    fun setup(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }
}
