/*
 * Abstract binding for a header row with a title, a count text and an arrow icon inside a
 * constraint layout, plus a PlayGameItem variable that a subclass accepts through setHeader. Four
 * of the six views passed in are kept; rootLayout and headerRoot are not.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.games.item.PlayGameItem;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public static final int sDefaultHeaderFlag = 0;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Not assigned here, so it stays null unless a subclass sets it.
     */
    public PlayGameItem headerItem;

    public HeaderBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                             @NonNull TextView titleText, @NonNull ConstraintLayout headerLayout,
                             @NonNull TextView countText, @NonNull ImageView arrowIcon,
                             @NonNull ConstraintLayout rootLayout,
                             @NonNull ConstraintLayout headerRoot) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.arrowIcon = arrowIcon;
    }

    /**
     * The annotation allows a null header.
     */
    public abstract void setHeader(@Nullable PlayGameItem header);
}
