// Stand-in for the interface that the data-binding compiler writes for each app; the one
// data-binding class here (ItemImagesLayoutBindingImpl) binds no adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
