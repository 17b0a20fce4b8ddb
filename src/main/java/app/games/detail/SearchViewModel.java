package app.games.detail;

import k.q.b0;

/**
 * Declares no state or behaviour of its own beyond its superclass.
 */
public final class SearchViewModel extends b0 {
}
