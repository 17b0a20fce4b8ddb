/*
 * Caches the loaded user and passes it into the fragment's home state. On success with a
 * UserModel, it writes the user as JSON under "user" in the "my_prefs.xml" preferences. Then, when
 * the fragment has a homeState, it sets that state's player and calls notifyChange. Errors, other
 * statuses and a success without a user are ignored.
 */
package app.event;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.games.item.GameInfoItem;
import app.model.member.UserModel;
import app.model.resource.Resource;
import app.storage.GsonHolder;

public final class UserSaveObserver implements Observer<Resource<? extends UserModel>> {
    public final MallHomeFragment fragment;

    public UserSaveObserver(final MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Resource<? extends UserModel> resource) {
        final MallHomeFragment fragment = this.fragment;
        switch (resource.status) {
            case SUCCESS:
                Object data = resource.data;
                if (data != null && data instanceof UserModel) {
                    UserModel user = (UserModel) data;
                    Context context = fragment.requireContext();
                    SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, so the state update below does not wait for storage.
                    preferences.edit().putString("user", GsonHolder.gson.toJson(user)).apply();
                    GameInfoItem gameInfoItem = fragment.homeState;
                    if (gameInfoItem != null) {
                        gameInfoItem.player = user;
                    }
                    if (gameInfoItem != null) {
                        gameInfoItem.notifyChange();
                    }
                }
                break;
        }
    }
}
