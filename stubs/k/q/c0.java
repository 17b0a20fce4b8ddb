// Adapter: androidx.lifecycle.ViewModelProvider (lifecycle) under its shortened name; a(cls) is get(cls).
package k.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class c0 extends ViewModelProvider {
    public c0(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
