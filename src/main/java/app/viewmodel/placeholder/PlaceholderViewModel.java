package app.viewmodel.placeholder;

import k.q.b0;

/**
 * View model for placeholders
 */
public final class PlaceholderViewModel extends b0 {
}
