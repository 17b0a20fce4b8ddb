/*
 * An item holding one property model, initially null.
 */
package app.games.item;

import app.model.loyalty.PropertyModel;

import k.l.a;

public final class PromoItem extends a {
    public PropertyModel promo;

}
