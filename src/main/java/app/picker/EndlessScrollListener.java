package app.picker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Load more data when the list scrolled to end
 *
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Both callbacks do nothing until layoutManager is set. lastPosition must be kept current by
     * the owner.
     */
    public LinearLayoutManager layoutManager;

    public int lastPosition;

    public boolean loading;
    public boolean hasMore = true;

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        if (layoutManager != null) {
            final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Example: if n1() returns 42, a lastPosition of 49 triggers a load and 50 does not.
            boolean endHasBeenReached = lastPosition < lastVisibleItem + 8;
            // This class never sets loading or hasMore, so every scroll event calls loadMore again
            // until the owner updates them.
            if (!loading && endHasBeenReached && hasMore) {
                loadMore(lastPosition);
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        if (layoutManager != null) {
            final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            boolean endHasBeenReached = lastPosition < lastVisibleItem + 8;
            if (!loading && endHasBeenReached && hasMore) {
                loadMore(lastPosition);
            }
        }
    }

    /**
     * Starts the paging again from the top, as for a fresh first page: nothing loading, more to
     * come, nothing loaded yet.
     */
    public void reset() {
        loading = false;
        hasMore = true;
        lastPosition = 0;
    }

    /**
     * Listener must be implemented
     */
    public void loadMore(int lastPosition) {
        // Subclasses must override this, because the base version always throws.
        throw new NullPointerException();
    }

}
