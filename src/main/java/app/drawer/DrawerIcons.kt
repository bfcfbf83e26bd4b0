package app.drawer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class DrawerIcons {
   public static final DrawerIcons INSTANCE;
   public static Function2 backIcon;
   public static Function2 sideDrawerIcon;

   public final Function2 getBackIcon$WHC_deployDevRelease() {
      return backIcon;
   }

   public final Function2 getSideDrawerIcon$WHC_deployDevRelease() {
      return sideDrawerIcon;
   }

   static {
      // Both lambdas are built once at class load and shared by every caller. Each is created with
      // a fixed key and the tracked flag set to false.
      DrawerIcons instance = new DrawerIcons();
      INSTANCE = instance;
      backIcon = ComposableLambdaKt.composableLambdaInstance(-26487689, false, DrawerBackIcon.INSTANCE);
      sideDrawerIcon = ComposableLambdaKt.composableLambdaInstance(110476758, false, SideDrawerIcon.INSTANCE);
   }
}
