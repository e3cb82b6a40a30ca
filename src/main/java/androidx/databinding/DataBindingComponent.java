package androidx.databinding;

/**
 * What the data-binding compiler generates for an app with no instance binding adapters:
 * an empty component interface that the generated bindings and mappers name.
 */
public interface DataBindingComponent {
}
