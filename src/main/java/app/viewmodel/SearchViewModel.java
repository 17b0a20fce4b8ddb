package app.viewmodel;

import k.q.b0;

/**
 * Adds no fields or methods; all behaviour comes from b0.
 */
public final class SearchViewModel extends b0 {
}
