package weldadex.swiftninja.start

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weldadex.swiftninja.host.DriverHost

/**
 * The start: runs the app in Robolectric, the host, from NVDriverApplication and the launcher named in the manifest,
 * against the driver backend stand-in on loopback, and prints what the screen holds.
 * `mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun start() {
        val launcher = host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!
        ActivityScenario.launch<android.app.Activity>(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).use { scenario ->
            scenario.onActivity { println("Application ${host.app.javaClass.name}, screen ${it.javaClass.name}, backend ${host.backend.url}") }
            compose.waitForIdle()
            print(compose.onRoot().fetchSemanticsNode(), "")
        }
    }

    private fun print(node: SemanticsNode, indent: String) {
        val c = node.config
        val words = listOfNotNull(
            c.getOrNull(SemanticsProperties.TestTag)?.let { "[$it]" },
            c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { "\"$it\"" },
            c.getOrNull(SemanticsProperties.EditableText)?.let { "field \"$it\"" },
        )
        if (words.isNotEmpty()) println(indent + words.joinToString(" "))
        node.children.forEach { print(it, "$indent  ") }
    }
}
