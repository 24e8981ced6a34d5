// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime
// (com.android.databinding:library, not served). This app declares no binding adapters, so the
// component has no members; it is only passed along.
package android.databinding;

public interface DataBindingComponent {
}
