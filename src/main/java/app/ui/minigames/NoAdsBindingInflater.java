package app.ui.minigames;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.ignacio.dinosaurencyclopedia.databinding.FragmentViewNoAdsBinding;

import v8.q_2;

import w8.m_2;

/**
 * Adapts FragmentViewNoAdsBinding.inflate to a three-argument function. The arity 3 passed to
 * super must match e().
 */
final class NoAdsBindingInflater extends m_2 implements q_2 {
    public static final NoAdsBindingInflater INSTANCE = new NoAdsBindingInflater();

    NoAdsBindingInflater() {
        super(3, FragmentViewNoAdsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/jdoe/dinosaurencyclopedia/databinding/FragmentViewNoAdsBinding;", 0);
    }

    @Override
    public Object e(Object layoutInflater, Object viewGroup, Object attachToParent) {
        // The Boolean is unboxed, so a null attachToParent throws NullPointerException. Wrong
        // argument types throw ClassCastException.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) attachToParent);
    }

    public final FragmentViewNoAdsBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean attachToParent) {
        return FragmentViewNoAdsBinding.inflate(p0, viewGroup, attachToParent);
    }
}
