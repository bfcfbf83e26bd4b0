/*
 * Packages twelve captured values as a Kotlin two-argument function object. When invoked with a
 * composer and an integer, it forwards all twelve values plus those two arguments to
 * CodPaymentDialogKt.showSelectPaymentMethodContent and returns that call's result.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.Composer;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodPaymentDialogContentLambda implements Function2 {
  public final Context context;

  public final long orderId;

  public final long waypointId;

  public final BigDecimal amount;

  public final List items;

  public final String title;

  public final String message;

  public final Function1 onConfirm;

  public final ModalBottomSheetValue sheetState;

  public final Function0 onClose;

  public final int requestCode;

  public final int flags;

  /**
   * Stores each argument unchanged in its matching public final field, with no checks. The list
   * reference itself is kept, so a null value or a list changed elsewhere reaches the forwarded
   * call as it is.
   */
  public CodPaymentDialogContentLambda(Context context, long orderId, long waypointId, BigDecimal amount, List items, String title, String message, Function1 onConfirm, ModalBottomSheetValue sheetState, Function0 onClose, int requestCode, int flags) {
    this.context = context;
    this.orderId = orderId;
    this.waypointId = waypointId;
    this.amount = amount;
    this.items = items;
    this.title = title;
    this.message = message;
    this.onConfirm = onConfirm;
    this.sheetState = sheetState;
    this.onClose = onClose;
    this.requestCode = requestCode;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The casts run before the call, so a first argument that is not a Composer, or a second that
    // is not an Integer, throws ClassCastException. Arguments are positional, so swapping the two
    // long fields or the two int fields compiles but passes the wrong values.
    return CodPaymentDialogKt.showSelectPaymentMethodContent(this.context, this.orderId, this.waypointId, this.amount, this.items, this.title, this.message, this.onConfirm, this.sheetState, this.onClose, this.requestCode, this.flags, (Composer) composer, (Integer) changed);
  }
}
