package androidx.databinding;

/**
 * The application's binding component; every binding adapter of the app is static, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
