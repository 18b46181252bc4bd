package androidx.databinding;

/**
 * The component the data binding compiler writes per app. No layout uses instance binding
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
