package app.games.item;

import app.model.loyalty.PlayGame;

import n.t.b.h_2;

public final class PlayGameItem {
    public PlayGame playGame;


    public PlayGameItem(PlayGame playGame) {
        h_2.f(playGame, "playGame");
        this.playGame = playGame;
    }
}
