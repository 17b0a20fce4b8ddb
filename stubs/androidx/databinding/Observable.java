// Stand-in for androidx.databinding.Observable (data-binding runtime, not served): an object whose properties can be
// watched; a binding registers a callback to hear about changes of the models it shows.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
