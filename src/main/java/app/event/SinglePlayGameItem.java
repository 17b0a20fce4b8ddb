/*
 * Compact Groupie row for a PlayGame that uses the item_single_play_games layout and sets the
 * binding's header to a PlayGameItem. That wrapper is created lazily from playGame on the first
 * bind and reused afterwards. ItemClickListener reads the playGame field directly, so a later
 * reassignment reaches clicks but not the displayed wrapper.
 */
package app.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.databinding.HeaderBaseBinding;
import app.games.item.PlayGameItem;
import app.model.loyalty.PlayGame;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SinglePlayGameItem extends BindableItem<HeaderBaseBinding> {
    public final Lazy<PlayGameItem> playGameViewModel;
    public PlayGame playGame;

    public SinglePlayGameItem(final PlayGame playGame) {
        this.playGame = playGame;
        playGameViewModel = LazyKt.lazy(() -> {
            return new PlayGameItem(this.playGame);
        });
    }


    @Override
    public int getLayout() {
        return R.layout.item_single_play_games;
    }

    @Override
    public void bind(@NonNull HeaderBaseBinding viewBinding, int position) {
        viewBinding.setHeader(playGameViewModel.getValue());
    }

    @Override
    public HeaderBaseBinding initializeViewBinding(@NonNull View view) {
        HeaderBaseBinding bind = HeaderBaseBinding.bind(view);
        return bind;
    }
}
