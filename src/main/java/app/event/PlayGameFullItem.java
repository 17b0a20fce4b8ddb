/*
 * Groupie list row that shows a PlayGame in the full play-game layout. The PlayGameItem that wraps
 * the game is created lazily on the first bind and reused for every later bind. As a result, it
 * keeps the game that playGame held at that first bind, even if the field is reassigned
 * afterwards.
 */
package app.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.databinding.CardItemBinding3;
import app.games.item.PlayGameItem;
import app.model.loyalty.PlayGame;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayGameFullItem extends BindableItem<CardItemBinding3> {
    public final Lazy<PlayGameItem> playGameViewModel;
    public PlayGame playGame;

    public PlayGameFullItem(final PlayGame playGame) {
        this.playGame = playGame;
        playGameViewModel = LazyKt.lazy(() -> {
            return new PlayGameItem(this.playGame);
        });
    }


    @Override
    public int getLayout() {
        return R.layout.item_single_play_games_full;
    }

    @Override
    public void bind(@NonNull CardItemBinding3 viewBinding, int position) {
        viewBinding.setData(playGameViewModel.getValue());
    }

    @Override
    public CardItemBinding3 initializeViewBinding(@NonNull View view) {
        CardItemBinding3 bind = CardItemBinding3.bind(view);
        return bind;
    }
}
