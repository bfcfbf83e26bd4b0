/*
 * Captures every argument for a text-field call at construction. When invoked with a Composer and
 * an Integer, it passes them all, plus those two, to the static LoginAkiraActivity.invokeTextField
 * and returns its result. The captured values are public final fields, so one instance always
 * repeats the same call, and a changed input needs a new instance.
 */
package weldadex.swiftninja.mvvm.ui.login.akira;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable callback that forwards its captured arguments to LoginAkiraActivity.invokeTextField.
public final class LoginAkiraContentLambda implements Function2 {
    /**
     * Passed through unchanged as the first argument; this class never reads or checks any
     * captured field itself.
     */
    public final LoginAkiraActivity activity;
    public final Modifier modifier;
    public final String inputText;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final String errorText;
    public final boolean isError;
    public final int maxLines;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final int fieldType;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final int visualTransform;
    public final Function1 onTrailingIconClick;
    /**
     * The three trailing ints are forwarded by position ahead of the Composer, so their order here
     * must match invokeTextField's parameters; swapping two of them still compiles.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public LoginAkiraContentLambda(LoginAkiraActivity activity, Modifier modifier, String inputText, boolean enabled, String label, String placeholder, String supportingText, String errorText, boolean isError, int maxLines, Function1 onValueChange, Function0 onClick, int fieldType, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int visualTransform, Function1 onTrailingIconClick, int changedFlags, int changedFlags2, int defaultFlags) {
        this.activity = activity;
        this.modifier = modifier;
        this.inputText = inputText;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.isError = isError;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.fieldType = fieldType;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransform = visualTransform;
        this.onTrailingIconClick = onTrailingIconClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second is unboxed from Integer; a wrong
        // type throws ClassCastException, and a null second argument throws NullPointerException.
        return LoginAkiraActivity.invokeTextField(this.activity, this.modifier, this.inputText, this.enabled, this.label, this.placeholder, this.supportingText, this.errorText, this.isError, this.maxLines, this.onValueChange, this.onClick, this.fieldType, this.keyboardOptions, this.keyboardActions, this.visualTransform, this.onTrailingIconClick, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
