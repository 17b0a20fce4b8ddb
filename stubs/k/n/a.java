// Adapter: lifecycle-ktx top-level functions (ViewModelKt.getViewModelScope, CoroutineLiveDataKt.liveData)
// under a shortened name.
package k.n;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class a {
    private a() {
    }

    /** The view model's viewModelScope. */
    public static h.a.y f(ViewModel viewModel) {
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }

    /** liveData(context, timeout, block) with Kotlin's default arguments (mask bit 2: timeout). */
    public static <T> LiveData<T> h(CoroutineContext context, long timeoutInMs,
            Function2<? super LiveDataScope<T>, ? super Continuation<? super Unit>, ?> block, int mask) {
        if ((mask & 1) != 0) context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0) timeoutInMs = CoroutineLiveDataKt.DEFAULT_TIMEOUT;
        return CoroutineLiveDataKt.liveData(context, timeoutInMs, block);
    }
}
