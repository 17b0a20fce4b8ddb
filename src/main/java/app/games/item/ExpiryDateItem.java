/*
 * Reuses the start and end date formatting of DateItem unchanged, under a separate type.
 */
package app.games.item;

public final class ExpiryDateItem extends DateItem {
}
