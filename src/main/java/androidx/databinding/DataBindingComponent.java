package androidx.databinding;

/**
 * What Android's build generates for the app's data-binding layouts: it declares no binding adapters.
 */
public interface DataBindingComponent {
}
