/*
 * Unit tests of two helpers on OrderTagView, run under Robolectric with the app theme. formatTag
 * maps the star tag codes to their string resources with a star in front, stars PRIOR as it
 * stands, leaves other tags unchanged and returns null for null; parseColorOrDefault parses a
 * colour string and falls back to a colour resource when the string is unreadable or null.
 */
package weldadex.swiftninja.design.view

import android.app.Application
import android.graphics.Color
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weldadex.swiftninja.R

/** The chip that shows a parcel's order tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTagViewTest {

    /**
     * Wrapped in the app theme so the view is built and resources are resolved as on a themed
     * screen.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val view = OrderTagView(context)

    @Test
    fun starTagsGetAStarAndOtherTagsStayAsTheyAre() {
        assertEquals("\u2605 ${context.getString(R.string.text_stars_tag)}", view.formatTag(context, "STARS"))
        assertEquals("\u2605 ${context.getString(R.string.text_2x_stars_tag)}", view.formatTag(context, "TWO_X_STARS"))
        // PRIOR has no string resource in this mapping but still gets the star, with its code as
        // the text.
        assertEquals("\u2605 PRIOR", view.formatTag(context, "PRIOR"))
        // A tag with no star mapping comes back unchanged.
        assertEquals("COD", view.formatTag(context, "COD"))
        assertNull(view.formatTag(context, null))
    }

    @Test
    fun badColorFallsBackToTheDefault() {
        assertEquals(Color.parseColor("#FF0000"), view.parseColorOrDefault("#FF0000", R.color.white))
        // The fallback is a resource id, so the expected value is the resolved colour, not the id
        // itself.
        assertEquals(context.getColor(R.color.white), view.parseColorOrDefault("not a colour", R.color.white))
        assertEquals(context.getColor(R.color.white), view.parseColorOrDefault(null, R.color.white))
    }
}
