package androidx.databinding;

/**
 * The app's data-binding component, as the binding compiler generates it: the app's binding
 * adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
