/*
 * An item holding one loyalty level, either passed to the constructor or left null.
 */
package app.games.item;

import app.model.loyalty.Level;

import k.l.a;

public final class CategoryItem extends a {
    public Level category;

    public CategoryItem() {
        category = null;
    }

    public CategoryItem(Level category) {
        this.category = category;
    }
}
