package app.games.detail;

import k.q.b0;

/**
 * Declares no state or behaviour of its own beyond its superclass.
 */
public final class DetailViewModel extends b0 {
}
