package android.databinding;

// Normally generated per app by the data-binding compiler; this app binds no custom adapters.
public interface DataBindingComponent {
}
