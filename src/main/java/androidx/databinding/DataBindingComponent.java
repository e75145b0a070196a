package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler generates; this app defines no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
