package androidx.databinding;

/**
 * The component that supplies instance binding adapters; the app's layouts use static adapters
 * only, so it has no members.
 */
public interface DataBindingComponent {
}
