package app.drawer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.AppTheme;

final class SideDrawerIcon implements Function2 {
   public static final SideDrawerIcon INSTANCE = new SideDrawerIcon();

   public final void invoke(Composer composer, int changed) {
      // Bits 11 of changed carry the parameter state. Only when they equal 2 and the composer is
      // skipping is drawing skipped.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         // The test tag lets UI tests locate the icon. Its size comes from the theme.
         Modifier modifier = TestTagKt.testTag(SizeKt.size_3ABfNKs(Modifier.Companion, AppTheme.INSTANCE.colors(composer, AppTheme.$stable).getIconSize()), "side_drawer_icon");
         IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(weldadex.swiftninja.R.drawable.icon_l_menu, composer, 0), "side_drawer_icon", modifier, 0L, composer, 56, 8);
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Function2 bridge that unboxes changed and always returns Unit.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
