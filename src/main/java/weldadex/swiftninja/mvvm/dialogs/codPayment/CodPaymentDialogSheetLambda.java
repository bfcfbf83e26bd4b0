/*
 * Holds sixteen captured values as a Kotlin two-argument function. Each invoke passes them,
 * followed by the composer and integer it receives, to
 * CodPaymentDialogKt.showCodPaymentDialogContent and returns whatever that call returns. Unlike
 * CodPaymentDialogContentLambda, it also carries a payment method, a loading flag, a view model
 * and an int named sheetContentHeight, and its last int is named height rather than flags.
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

public final class CodPaymentDialogSheetLambda implements Function2 {
  public final Context context;

  public final long orderId;

  public final long waypointId;

  public final BigDecimal amount;

  public final List items;

  public final String title;

  public final String message;

  public final Function1 onConfirm;

  public final ModalBottomSheetValue sheetState;

  public final CodPaymentMethod paymentMethod;

  public final Function0 onClose;

  /**
   * Copied once at construction, so every invoke forwards the value that was current when this
   * object was built; the flag is not read again later.
   */
  public final boolean isLoading;

  public final CodPaymentViewModel viewModel;

  public final int sheetContentHeight;

  public final int requestCode;

  public final int height;

  public CodPaymentDialogSheetLambda(Context context, long orderId, long waypointId, BigDecimal amount, List items, String title, String message, Function1 onConfirm, ModalBottomSheetValue sheetState, CodPaymentMethod paymentMethod, Function0 onClose, boolean isLoading, CodPaymentViewModel viewModel, int sheetContentHeight, int requestCode, int height) {
    this.context = context;
    this.orderId = orderId;
    this.waypointId = waypointId;
    this.amount = amount;
    this.items = items;
    this.title = title;
    this.message = message;
    this.onConfirm = onConfirm;
    this.sheetState = sheetState;
    this.paymentMethod = paymentMethod;
    this.onClose = onClose;
    this.isLoading = isLoading;
    this.viewModel = viewModel;
    this.sheetContentHeight = sheetContentHeight;
    this.requestCode = requestCode;
    this.height = height;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Several parameters share a type (two longs, three ints), so their positions in this call
    // decide which value the target receives. A first or second argument of the wrong type fails
    // at its cast.
    return CodPaymentDialogKt.showCodPaymentDialogContent(this.context, this.orderId, this.waypointId, this.amount, this.items, this.title, this.message, this.onConfirm, this.sheetState, this.paymentMethod, this.onClose, this.isLoading, this.viewModel, this.sheetContentHeight, this.requestCode, this.height, (Composer) composer, (Integer) changed);
  }
}
