// Adapter: androidx.lifecycle.MutableLiveData (lifecycle) under its shortened name, with its members under the
// shortened names the callers use.
package k.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class v<T> extends MutableLiveData<T> {
    public v() {
        super();
    }

    /** getValue() */
    public T d() {
        return getValue();
    }

    /** observe(owner, observer) */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever(observer) */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** setValue(value) */
    public void j(T value) {
        setValue(value);
    }

    /** postValue(value) */
    public void k(T value) {
        postValue(value);
    }
}
