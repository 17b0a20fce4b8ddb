package app.viewmodel;

import k.q.b0;

/**
 * Declares no members of its own; everything is inherited from b0.
 */
public final class OrderViewModel extends b0 {
}
