package androidx.databinding;

/**
 * The app's binding component: no instance adapters are used, every adapter is static.
 */
public interface DataBindingComponent {
}
