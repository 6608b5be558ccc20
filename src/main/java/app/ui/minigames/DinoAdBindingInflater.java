/*
 * A single shared function object that builds a FragmentViewDinoAdBinding through its static
 * inflate, and serves as the factory DinoAdCard hands to AndroidViewBinding.
 */
package app.ui.minigames;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.ignacio.dinosaurencyclopedia.databinding.FragmentViewDinoAdBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts FragmentViewDinoAdBinding.inflate to a three-argument function. The arity 3 passed to
 * super must match invoke().
 */
final class DinoAdBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single instance, so the factory remembered by DinoAdCard keeps the same identity.
     */
    public static final DinoAdBindingInflater INSTANCE = new DinoAdBindingInflater();

    DinoAdBindingInflater() {
        // Kotlin's function references compare owner, name and signature in equals, so these must
        // describe the inflate being called.
        super(3, FragmentViewDinoAdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/jdoe/dinosaurencyclopedia/databinding/FragmentViewDinoAdBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object attachToParent) {
        // The third argument is unboxed to boolean, so a null there throws NullPointerException.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) attachToParent);
    }

    public final FragmentViewDinoAdBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean attachToParent) {
        return FragmentViewDinoAdBinding.inflate(p0, viewGroup, attachToParent);
    }
}
