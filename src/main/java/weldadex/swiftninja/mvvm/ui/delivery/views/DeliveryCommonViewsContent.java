/*
 * Holds every argument of one DeliveryCommonViews.content call as final fields, so the call can be
 * run again later given only a Composer and a changed value. It implements Function2, the
 * two-argument shape that Compose uses when it needs to re-invoke a composable. invoke forwards
 * the stored values, in content's own parameter order, together with the two runtime arguments.
 */
package weldadex.swiftninja.mvvm.ui.delivery.views;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeliveryCommonViewsContent implements Function2 {
   /**
    * Fields prefixed with $ are the captured call arguments; this$0 is the DeliveryCommonViews
    * instance the call runs on.
    */
   public final int $position;
   public final int $width;
   public final int $height;
   public final String $label;
   public final String $title;
   public final String $subtitle;
   public final List $items;
   public final Function2 $content;
   public final boolean $enabled;
   public final List $options;
   public final String $hint;
   public final DeliveryCommonViews this$0;
   public final Function0 $onDismiss;
   public final Function1 $onSelect;
   public final Function1 $onChange;
   /**
    * Passed through unchanged as content's last captured argument; its meaning is defined by
    * content, not here.
    */
   public final int $flags;

   /**
    * Parameter order differs from field declaration order; what matters is that invoke passes the
    * fields in the order content expects.
    */
   public DeliveryCommonViewsContent(DeliveryCommonViews views, int position, String title, String subtitle, List items, List options, String hint, Function1 onSelect, Function1 onChange, String label, boolean enabled, Function2 content, Function0 onDismiss, int width, int height, int flags) {
      this.this$0 = views;
      this.$position = position;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$items = items;
      this.$options = options;
      this.$hint = hint;
      this.$onSelect = onSelect;
      this.$onChange = onChange;
      this.$label = label;
      this.$enabled = enabled;
      this.$content = content;
      this.$onDismiss = onDismiss;
      this.$width = width;
      this.$height = height;
      this.$flags = flags;
   }

   /**
    * Casts changed to Integer, so passing any other type throws ClassCastException; the result is
    * whatever content returns.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return DeliveryCommonViews.content(this.this$0, this.$position, this.$title, this.$subtitle, this.$items, this.$options, this.$hint, this.$onSelect, this.$onChange, this.$label, this.$enabled, this.$content, this.$onDismiss, this.$width, this.$height, this.$flags, (Composer)composer, (Integer)changed);
   }
}
