/*
 * Binds a PlayGameItem to a game card. setData stores the item, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings takes a snapshot of the dirty bits and, if bit 0x1 or 0x2 is set, reads
 * the game's description, title, photo URL and active state. It then pushes them into the text
 * views, the frame's clickability, the divider overlay colour and the image loader. The
 * constructor calls invalidateAll, which sets bit 0x2 so that the first pass runs even before any
 * item is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.model.loyalty.PlayGame;
import app.games.item.PlayGameItem;
import app.swipe.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public class GameItemBinding extends CardItemBinding3  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the card view is mapped by id, into slot 5. The divider, image, subtitle and title
        // take slots 1 to 4 through layout tags, which the constructor clears afterwards, and slot
        // 0 is the root FrameLayout.
        VIEWS_WITH_IDS.put(R.id.game_item, 5);
    }

    // views
    public final FrameLayout frameLayout;
    public final View divider;

    public long dirtyFlags = -1L;

    public GameItemBinding(k.l.e_2 binding, View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 6, null, VIEWS_WITH_IDS));
    }

    private GameItemBinding(k.l.e_2 binding, View root, Object[] bindings) {
        super(binding, root, 0
                , (TextView) bindings[4]
                , (CardView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                );
        // The tags that mapBindings used to find these views are set to null once they have been
        // resolved.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.imageView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything". Setting it outright replaces any pending 0x1 bit,
            // and the test against 0x3 in executeBindings still fires.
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
        // The flags are copied and zeroed while holding the lock. A setData that arrives during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemPlayGameIsActiveContextAndroidColorColorPrimaryDarkContextAndroidColorColorDarkerGray = 0;
        java.lang.String itemPlayGameDescription = null;
        PlayGameItem item = this.item;
        PlayGame itemPlayGame = null;
        java.lang.String itemPlayGameTitle = null;
        Context contextContext = null;
        Context contextContext1 = null;
        boolean itemPlayGameIsActive = false;
        int itemPlayGameIsActiveContextAndroidColorTransparentContextAndroidColorColorBlack20 = 0;
        java.lang.String itemPlayGamePhotoUrl = null;
        // Example: invalidateAll leaves flags at 2, and 2 & 3 = 2, so the values are read. After a
        // pass has cleared the flags, setData makes them 1, and 1 & 3 = 1 also triggers a full
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, every local keeps its default. The texts become null, both colours
            // become 0 (a fully transparent ARGB value), and the frame becomes unclickable.
            if(item != null) {
                // read item.playGame.isActive
                itemPlayGameIsActive = item.playGame.isActive();
                // inactive games get a gray title and a dark overlay
                contextContext = j.getContext();
                // Intrinsics.checkNotNullParameter throws if the context is null, so the colour
                // lookups below never receive a null context.
                Intrinsics.checkNotNullParameter(contextContext, "context");
                // Active games use colorPrimaryDark and inactive ones use darker_gray. This colour
                // is applied to subtitleView further down.
                itemPlayGameIsActiveContextAndroidColorColorPrimaryDarkContextAndroidColorColorDarkerGray =
                        ContextCompat.getColor(contextContext, item.playGame.isActive() ? R.color.colorPrimaryDark : R.color.darker_gray);
                contextContext1 = j.getContext();
                Intrinsics.checkNotNullParameter(contextContext1, "context");
                // An active game gets a transparent divider background. An inactive one gets
                // black_20, which dims the card.
                itemPlayGameIsActiveContextAndroidColorTransparentContextAndroidColorColorBlack20 =
                        ContextCompat.getColor(contextContext1, item.playGame.isActive() ? android.R.color.transparent : R.color.black_20);
                // read item.playGame
                itemPlayGame = item.playGame;
            }

                // The text and URL reads are guarded separately, because item.playGame can still
                // be null when item is not.
                if(itemPlayGame != null) {
                    // read item.playGame.description
                    itemPlayGameDescription = itemPlayGame.getDescription();
                    // read item.playGame.title
                    itemPlayGameTitle = itemPlayGame.getTitle();
                    // read item.playGame.photoUrl
                    itemPlayGamePhotoUrl = itemPlayGame.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            k.i.b.f.R(this.titleView, itemPlayGameDescription);
            k.i.b.f.R(this.subtitleView, itemPlayGameTitle);
            this.subtitleView.setTextColor(itemPlayGameIsActiveContextAndroidColorColorPrimaryDarkContextAndroidColorColorDarkerGray);
            // Only active games accept clicks on the whole frame.
            this.frameLayout.setClickable(itemPlayGameIsActive);
            // A new ColorDrawable is built on every pass from the colour chosen above.
            this.divider.setBackground(new ColorDrawable(itemPlayGameIsActiveContextAndroidColorTransparentContextAndroidColorColorBlack20));
            // The square placeholder drawable is passed to ImageLoader together with the photo
            // URL, which may be null when no item is bound.
            ImageLoader.load(this.imageView, itemPlayGamePhotoUrl,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ogf_placeholder_square));
        }
    }
    @Override
    public void setData(PlayGameItem Item) {
        // The item is assigned before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new value.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
