package androidx.databinding;

/**
 * What the data binding compiler generates for an app whose layouts use no instance binding
 * adapters: an empty component (DataBindingUtil and the binding classes name it).
 */
public interface DataBindingComponent {
}
