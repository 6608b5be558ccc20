/*
 * A single shared function object that builds a FragmentViewNoAdsBinding through its static
 * inflate, and serves as the factory NoAdsCard hands to AndroidViewBinding.
 */
package app.ui.minigames;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.ignacio.dinosaurencyclopedia.databinding.FragmentViewNoAdsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts FragmentViewNoAdsBinding.inflate to a three-argument function. The arity 3 passed to
 * super must match invoke().
 */
final class NoAdsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single instance, so the factory remembered by NoAdsCard keeps the same identity.
     */
    public static final NoAdsBindingInflater INSTANCE = new NoAdsBindingInflater();

    NoAdsBindingInflater() {
        // Kotlin's function references compare owner, name and signature in equals, so these must
        // describe the inflate being called.
        super(3, FragmentViewNoAdsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/jdoe/dinosaurencyclopedia/databinding/FragmentViewNoAdsBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object attachToParent) {
        // The third argument is unboxed to boolean, so a null there throws NullPointerException.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) attachToParent);
    }

    public final FragmentViewNoAdsBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean attachToParent) {
        return FragmentViewNoAdsBinding.inflate(p0, viewGroup, attachToParent);
    }
}
