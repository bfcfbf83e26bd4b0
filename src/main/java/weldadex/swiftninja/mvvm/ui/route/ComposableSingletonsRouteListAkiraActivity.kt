/*
 * Keeps four composable lambdas as values on a single object, so each is one shared instance and
 * is never rebuilt per use. One draws a themed icon in a box scope, two add vertical gaps inside a
 * lazy list, and one draws nothing.
 */
package weldadex.swiftninja.mvvm.ui.route

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import weldadex.swiftninja.R
import app.theme.AppTheme

object ComposableSingletonsRouteListAkiraActivity {
  // Chat icon shown inside the drawer's badged box
  internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.icon_l_envelope),
      contentDescription = "drawer_chat_icon",
      modifier = Modifier.size(AppTheme.dimens.iconSize).testTag("drawer_chat_icon"),
    )
  }

  /**
   * Gap between ordinary list items, taking its height from the theme's itemSpacing dimension.
   */
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(AppTheme.dimens.itemSpacing))
  }

  /**
   * Larger gap that uses the theme's sectionSpacing, for breaks between sections of the list.
   */
  internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
  }

  /**
   * Empty content for a slot that must be filled but shows nothing.
   */
  internal val `lambda-4`: @Composable () -> Unit = {}
}
