/*
 * Two callbacks, without arguments, for refreshing and for resetting a list.
 */
package app.games.listener;

public interface ListActions {
    void onRefresh();
    void onReset();
}
