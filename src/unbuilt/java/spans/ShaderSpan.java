/*
 * Applies a brush-derived shader and a fixed alpha to the text paint. The colour sits in
 * colorState, which getColor and setColor read and write. shaderState wraps ShaderLambda, which
 * turns the brush and current colour into a shader. updateDrawState applies the alpha through
 * h_2.a and installs whatever shaderState holds at that moment.
 */
package spans;

import S0.h_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.H1_2;
import androidx.compose.runtime.v0_2;

import i0.k_2;

import j0.w1_2;

import w8.r_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    private final w1_2 brush;
    private final float alpha;
    private final v0_2 colorState;
    private final H1_2 shaderState;

    public ShaderSpan(w1_2 brush, final float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.colorState = androidx.compose.runtime.w1_2.g(k_2.c(k_2.b.a()), null, 2, null);
        final class ShaderLambda extends r_2 implements v8.a_2 {
            ShaderLambda() {
                super(0);
            }

            // 9205357640488583168L packs two NaN halves: the unspecified value
            @Override
            public final Shader invoke() {
                // Two cases yield no shader, the sentinel colour or k_2.k returning true; only
                // otherwise is the brush asked through b(color).
                return ShaderSpan.this.getColor() == 9205357640488583168L ? null : (!k_2.k(ShaderSpan.this.getColor()) ? ShaderSpan.this.getBrush().b(ShaderSpan.this.getColor()) : null);
            }
        }

        this.shaderState = androidx.compose.runtime.w1_2.c(new ShaderLambda());
    }

    public final w1_2 getBrush() {
        return this.brush;
    }

    public final long getColor() {
        return ((k_2)this.colorState.getValue_2()).m();
    }

    public final void setColor(long color) {
        this.colorState.setValue(k_2.c(color));
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        h_2.a(tp, this.alpha);
        // The shader is fetched from shaderState at each draw rather than stored in the span.
        tp.setShader((Shader)this.shaderState.getValue_2());
    }
}
