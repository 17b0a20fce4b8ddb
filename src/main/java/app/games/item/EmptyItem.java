/*
 * An item type that adds no fields or behaviour to its base class.
 */
package app.games.item;

import k.l.a;

public final class EmptyItem extends a {
}
