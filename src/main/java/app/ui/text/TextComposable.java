/*
 * Stores every argument of one NotoSansText.invokeAutoScaleText call so the call can be made later
 * through the two-argument Function2 interface. The constructor copies each argument into a
 * matching public final field, and invoke passes them back in the same order. The two inputs to
 * invoke, cast to Composer and Integer, become the last two arguments. Each invoke call repeats
 * the same text call with the values fixed at construction.
 */
package app.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final NotoSansText annotatedText;
    public final String value;
    public final Modifier modifier;
    public final int overflow;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * changed and defaultFlags pass through untouched, ahead of the Composer and Integer given to
     * invoke.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Arguments are stored without checks, so nulls and any numeric values reach
     * invokeAutoScaleText unchanged.
     */
    public TextComposable(NotoSansText annotatedText, String value, Modifier modifier,
                          int overflow, long fontSize, FontStyle fontStyle,
                          FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
                          TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
                          boolean softWrap, int maxLines, int minLines, int changed, int defaultFlags) {
        this.annotatedText = annotatedText;
        this.value = value;
        this.modifier = modifier;
        this.overflow = overflow;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * A first argument that is not a Composer, or a second that is not an Integer, throws
     * ClassCastException; the result of invokeAutoScaleText is returned as is.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        return NotoSansText.invokeAutoScaleText(
                annotatedText, value, modifier, overflow, fontSize, fontStyle,
                fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, softWrap,
                maxLines, minLines, changed, defaultFlags, (Composer) o, (Integer) o2
        );
    }
}
