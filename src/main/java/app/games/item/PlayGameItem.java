/*
 * Wraps one play game, which the constructor rejects when null; unlike the other items here, it
 * has no base class.
 */
package app.games.item;

import app.model.loyalty.PlayGame;
import kotlin.jvm.internal.Intrinsics;

public final class PlayGameItem {
    public PlayGame playGame;


    public PlayGameItem(PlayGame playGame) {
        Intrinsics.checkNotNullParameter(playGame, "playGame");
        this.playGame = playGame;
    }
}
