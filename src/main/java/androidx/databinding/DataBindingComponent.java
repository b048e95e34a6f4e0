package androidx.databinding;

/**
 * The component the data binding runtime hands to each binding. None of the app's bindings use
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
