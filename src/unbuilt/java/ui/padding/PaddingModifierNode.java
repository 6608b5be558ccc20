/*
 * Holds a padding amount and an enabled flag and writes them onto a C_2 through o(). o() reuses
 * parentData when it already is a C_2, otherwise creates a new one, then applies g(padding) and
 * f(enabled). The setters change only the fields, so new values reach a C_2 on the next o() call.
 */
package ui.padding;

import B0.s0_2;

import C.C_2;

public final class PaddingModifierNode extends androidx.compose.ui.d_2.c_2 implements s0_2 {

    private float padding;
    private boolean enabled;
    
    public PaddingModifierNode(float p, boolean enabled) {
        this.padding = p;
        this.enabled = enabled;
    }
    
    @Override
    public C_2 o(X0.e_2 density, Object parentData) {
        C_2 paddingNode = parentData instanceof C_2 ? (C_2) parentData : null;
        if (paddingNode == null) {
            paddingNode = new C_2(0.0F, false, null, null, 15, null);
        }
        
        paddingNode.g(this.padding);
        paddingNode.f(this.enabled);
        return paddingNode;
    }
    
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public final void setPadding(float padding) {
        this.padding = padding;
    }
}
