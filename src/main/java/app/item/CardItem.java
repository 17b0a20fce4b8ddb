/*
 * Wraps the CreditCardModel shown by CardItemBinding, whose checkbox writes its selected flag.
 */
package app.item;

import app.data.points.CreditCardModel;

public final class CardItem extends k.l.a {

    public CreditCardModel details;
}
