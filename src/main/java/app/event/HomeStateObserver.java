/*
 * Copies a redemption result into the home screen's GameInfoItem. On SUCCESS with a
 * RedemptionResult payload it sets the item's stats and then calls f on it.
 */
package app.event;

import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.response.model.RedemptionResult;
import app.games.item.GameInfoItem;
import androidx.lifecycle.Observer;

public final class HomeStateObserver implements Observer {
    public final MallHomeFragment fragment;

    public HomeStateObserver(MallHomeFragment mallHomeFragment) {
        this.fragment = mallHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MallHomeFragment mallHomeFragment = this.fragment;
        Resource resource = (Resource) obj;
        ResourceStatus status = resource.status;
        // Every status other than SUCCESS is ignored, and so is a null payload or one of another
        // type; nothing here hides progress.
        switch (status) {
            case SUCCESS:
                {
                    Object data = resource.data;
                    if (data != null && data instanceof RedemptionResult) {
                        GameInfoItem gameInfoItem = mallHomeFragment.homeState;
                        if (gameInfoItem != null) {
                            gameInfoItem.stats = (RedemptionResult) data;
                        }
                        // When the fragment has no homeState yet, the result is dropped rather
                        // than kept for later.
                        if (gameInfoItem == null) {
                            break;
                        }
                        gameInfoItem.f();
                    }
                    break;
                }
            default:
                break;
        }
    }
}
