/*
 * Callbacks for selecting a game and for clicks on the detail, favorite, purchase and play
 * controls; every callback except selection also receives the clicked position.
 */
package app.games.listener;

import app.common.model.RewardChannelModel;
import app.data.points.RewardModel;
import app.model.loyalty.PlayGame;

public interface GameSelectionListener {
    void onGameSelected(RewardChannelModel game);
    void onDetailClicked(RewardChannelModel game, int position);
    void onFavoriteClicked(RewardChannelModel game, int position);
    void onPurchaseClicked(RewardModel product, int position) ;
    void onPlayClicked(PlayGame playGame, int position);
}
