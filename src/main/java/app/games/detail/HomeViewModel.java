/*
 * An empty view model with no state or behaviour of its own.
 */
package app.games.detail;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
}
