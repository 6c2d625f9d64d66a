// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime AAR is not served
// here): the generated per-app interface of binding-adapter holders; this app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
