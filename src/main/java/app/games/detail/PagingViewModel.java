/*
 * A view model with a fixed page size of 15 and an observable current page number that starts
 * unset.
 */
package app.games.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class PagingViewModel extends ViewModel {
    public final int pageSize;
    public final MutableLiveData<Integer> currentPage;

    public PagingViewModel() {
        pageSize = 15;
        currentPage = new MutableLiveData<>();
    }
}
