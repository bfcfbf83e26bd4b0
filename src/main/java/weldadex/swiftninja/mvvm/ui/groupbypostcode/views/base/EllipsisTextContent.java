/*
 * Packs every argument of an ellipsis-aware text measurement into one function object, so the
 * measure step can later run with only a SubcomposeMeasureScope and Constraints. All settings are
 * fixed at construction. invoke adds the two layout arguments and hands the whole set to
 * CustomEllipsisTextKt.measureEllipsisText, returning its result unchanged.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EllipsisTextContent implements Function2 {
    public final MutableState state;
    public final String text;
    /**
     * Color and the text sizes and spacings below are carried as packed long values, the form
     * Compose uses for its Color and TextUnit value classes.
     */
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final boolean softWrap;
    public final TextStyle textStyle;
    public final String ellipsisText;
    /**
     * Passed through untouched; this class never calls it itself.
     */
    public final Function1 onTextLayout;
    public final int maxLines;


    public EllipsisTextContent(MutableState state, String text, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, boolean softWrap, TextStyle textStyle, String ellipsisText, Function1 onTextLayout, int maxLines) {
        this.state = state;
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.softWrap = softWrap;
        this.textStyle = textStyle;
        this.ellipsisText = ellipsisText;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
    }

    /**
     * p1 must be a SubcomposeMeasureScope and p2 a Constraints, or the casts throw
     * ClassCastException. Nothing is cached, so each call measures again from the stored settings.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return CustomEllipsisTextKt.measureEllipsisText(this.state, this.text, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.softWrap, this.textStyle, this.ellipsisText, this.onTextLayout, this.maxLines, (SubcomposeMeasureScope) p1, (Constraints) p2);
    }
}
