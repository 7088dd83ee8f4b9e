package android.databinding;

/**
 * The component that generated bindings hand to binding adapters. This app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
