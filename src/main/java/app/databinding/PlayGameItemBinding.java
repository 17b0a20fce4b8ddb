/*
 * Binds a PlayGameItem as a header row on HeaderBaseBinding. setHeader stores the item in
 * headerItem, sets dirty bit 0x1 and schedules a rebind. executeBindings reads the game's active
 * state, description, title and photo URL. It sets the two texts, makes the header clickable only
 * for active games, and loads the photo into the image view with a square placeholder.
 * invalidateAll sets bit 0x2, so the pass started from the constructor binds even with no header
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.model.loyalty.PlayGame;
import app.games.item.PlayGameItem;
import app.swipe.ImageLoader;

public class PlayGameItemBinding extends HeaderBaseBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // play_game_layout and right_part are mapped by id to slots 4 and 5. Slots 1 to 3 are
        // found through layout tags, and slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.play_game_layout, 4);
        VIEWS_WITH_IDS.put(R.id.right_part, 5);
    }

    public long dirtyFlags = -1L;

    public PlayGameItemBinding(k.l.e_2 binding, View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 6, null, VIEWS_WITH_IDS));
    }

    private PlayGameItemBinding(k.l.e_2 binding, View root, Object[] bindings) {
        // Six views go to HeaderBaseBinding. Each index here must match the slot mapBindings
        // filled for that view.
        super(binding, root, 0
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[5]
                );
        // These views were located through layout tags, which are cleared now that they have been
        // resolved.
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.countText.setTag(null);
        this.arrowIcon.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind. Replacing the whole field with it also drops any
            // pending 0x1 bit, which does no harm because both bits lead to the same work.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String headerItemPlayGameDescription = null;
        PlayGameItem headerItem = this.headerItem;
        PlayGame headerItemPlayGame = null;
        java.lang.String headerItemPlayGameTitle = null;
        java.lang.String headerItemPlayGamePhotoUrl = null;
        boolean headerItemPlayGameIsActive = false;

        // Example: setHeader after a completed pass leaves the flags at 1, and 1 & 3 = 1, so the
        // header's fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null header leaves the texts and URL null and isActive false, so the header cannot
            // be clicked.
            if(headerItem != null) {
                // read headerItem.playGame.isActive
                headerItemPlayGameIsActive = headerItem.playGame.isActive();
                headerItemPlayGame = headerItem.playGame;
            }

            // This is checked apart from headerItem, since headerItem.playGame may be null while
            // headerItem is not.
            if(headerItemPlayGame != null) {
                headerItemPlayGameDescription = headerItemPlayGame.getDescription();
                headerItemPlayGameTitle = headerItemPlayGame.getTitle();
                headerItemPlayGamePhotoUrl = headerItemPlayGame.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            k.i.b.f.R(this.titleText, headerItemPlayGameDescription);
            // Clicks on the header are allowed only while the game is active.
            this.headerLayout.setClickable(headerItemPlayGameIsActive);
            k.i.b.f.R(this.countText, headerItemPlayGameTitle);
            // The square placeholder is resolved from the image view's own context on every pass.
            ImageLoader.load(this.arrowIcon, headerItemPlayGamePhotoUrl,
                    AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.ogf_placeholder_square));
        }
    }
    @Override
    public void setHeader(PlayGameItem Header) {
        // The header is stored first so that the pass requested below reads it.
        this.headerItem = Header;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
