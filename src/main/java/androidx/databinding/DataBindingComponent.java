package androidx.databinding;

/**
 * The component the bindings pass around. The app's binding adapters are all static, so it has
 * no members (the data-binding compiler would generate this empty interface).
 */
public interface DataBindingComponent {
}
