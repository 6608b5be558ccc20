/*
 * Sets a text paint's drawing style from an h_2 value. l_2.a selects fill, while an m_2 selects
 * stroke and copies its values into the stroke width, miter, join and cap, mapping join and cap
 * through StrokeMapper. Any other h_2 value, or a null paint, leaves the paint unchanged.
 */
package spans;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import l0.h_2;
import l0.l_2;
import l0.m_2;

import w8.p_2;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    private final h_2 style;

    public StrokeStyleSpan(h_2 style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        h_2 currentStyle = this.style;
        if (p_2.a(currentStyle, l_2.a)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (currentStyle instanceof m_2) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(((m_2)this.style).f());
            textPaint.setStrokeMiter(((m_2)this.style).d());
            textPaint.setStrokeJoin(StrokeMapper.toStrokeJoin(((m_2)this.style).c()));
            textPaint.setStrokeCap(StrokeMapper.toStrokeCap(((m_2)this.style).b()));
            ((m_2)this.style).e();
            // The path effect is cleared every time a stroke style is applied.
            textPaint.setPathEffect(null);
        }

    }
}
