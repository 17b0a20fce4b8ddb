package app.games.detail;

import k.q.b0;
import k.q.v;

public final class PagingViewModel extends b0 {
    public final int pageSize;
    public final v<Integer> currentPage;

    public PagingViewModel() {
        // Fixed at 15 for every instance; nothing here ever changes it.
        pageSize = 15;
        currentPage = new v<>();
    }
}
