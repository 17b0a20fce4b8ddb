package app.games.detail;

import k.q.v;
import androidx.lifecycle.ViewModel;

public final class PagingViewModel extends ViewModel {
    public final int pageSize;
    public final v<Integer> currentPage;

    public PagingViewModel() {
        // Fixed at 15 for every instance; nothing here ever changes it.
        pageSize = 15;
        currentPage = new v<>();
    }
}
