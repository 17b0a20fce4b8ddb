/*
 * A callback that receives a redemption reward when a category is selected.
 */
package app.games.listener;

import app.model.loyalty.RedemptionReward;

public interface CategoryListener {
    void onCategorySelected(RedemptionReward category);
}
