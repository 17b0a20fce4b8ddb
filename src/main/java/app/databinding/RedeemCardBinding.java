/*
 * Binds a reward card to a game item. From the item's redemption state it chooses a colour, an
 * amount line, progress values and footer visibility. An item set through setPrice is observed at
 * local field 0, and a change to it sets dirty bit 1. Invalidation sets bit 2. executeBindings
 * recomputes and applies every view whenever either bit is set. The amount line reads the currency
 * code from JSON in shared preferences on each run.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.model.CurrencyModel;
import app.model.loyalty.RedemptionReward;
import app.data.points.RewardModel;
import app.storage.GsonHolder;
import app.games.item.GameImageItem;

import com.onegalleface.ogf.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class RedeemCardBinding extends ProgressDetailBinding {

    public static final SparseIntArray viewIds;
    public final CardView cardView;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slots 5 and 6 are looked up by id; slots 1 to 4 are bound views, and 0 is the card root.
        viewIds.put(R.id.redeem_now, 5);
        viewIds.put(R.id.know_more, 6);
    }

    public RedeemCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private RedeemCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives one observed local field, index 0, which holds the item passed to setPrice.
        super(bindingComponent, view, 1, (TextView) bindings[3], (TextView) bindings[6], (ProgressBar) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.valueText.setTag(null);
        this.totalText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Only local field 0 with field id 0 marks bit 1 dirty and returns true; anything else
        // returns false.
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        GameImageItem item = (GameImageItem) o;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving during the run
            // sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameImageItem item = this.priceDetail;
        int visibility = 0;
        String title = null;
        // Masking with 3 picks out bit 1 (item changed) and bit 2 (invalidated); either one leads
        // to a full recompute.
        long changedFlags = flags & 3L;
        CharSequence amountText;
        int progress;
        int textColor;
        Integer progressColor;
        int max;
        // With no bits set, the defaults in the else branch are never applied, because the apply
        // block below tests the same mask.
        if (changedFlags != 0L) {
            RedemptionReward reward;
            Integer visibilityValue;
            if (item != null) {
                Context context = getRoot().getContext();
                RedemptionReward game = item.game;
                Boolean redeemed = game == null ? null : Boolean.valueOf(game.isRedeemed());
                Boolean isTrue = Boolean.TRUE;
                int colorRes;
                // Colour choice: redeemed uses colorRedeemed, completed but not redeemed uses
                // colorProgress, and anything else, including a null game, uses colorPrimary.
                if (Intrinsics.areEqual(redeemed, isTrue)) {
                    colorRes = R.color.colorRedeemed;
                } else {
                    game = item.game;
                    colorRes = Intrinsics.areEqual(game == null ? null : Boolean.valueOf(game.isCompleted()), isTrue) ? R.color.colorProgress
                            : R.color.colorPrimary;
                }
                progressColor = ContextCompat.getColor(context, colorRes);
                Context context1 = getRoot().getContext();
                GsonHolder holder = GsonHolder.instance;
                // Starting from an empty string, a game that is completed but not redeemed leaves
                // the amount line empty, since neither branch below replaces it.
                amountText = "";
                // the selected currency is stored as JSON in the shared preferences
                SharedPreferences prefs = context1.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                String currencyJson = prefs.getString("currency", "");
                // A null parse result leaves the currency code null, and then no code prefix is
                // added to either amount.
                CurrencyModel currency = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                String currencyCode;
                if (currency == null) {
                    currencyCode = null;
                } else {
                    currencyCode = currency.getCurrencyCode();
                }
                game = item.game;
                // A null game counts as current 0.0 and target 0.
                double currentValue = game == null ? 0.0 : game.getCurrentValue();
                game = item.game;
                int targetValue = game == null ? 0 : game.getTargetValue();
                game = item.game;
                if (Intrinsics.areEqual(game == null ? null : Boolean.valueOf(game.isRedeemed()), isTrue)) {
                    // Redeemed games show only the redeemed label, enlarged to 1.3 times over its
                    // whole length.
                    SpannableStringBuilder builder = new SpannableStringBuilder(context1.getString(R.string.text_redeemed));
                    amountText = builder;
                    builder.setSpan(new RelativeSizeSpan(1.3F), 0, builder.length(), 0);
                } else {
                    game = item.game;
                    if (!Intrinsics.areEqual(game == null ? null : Boolean.valueOf(game.isCompleted()), isTrue)) {
                        // For example, with code USD, current 1234.5 and target 2000 in an English
                        // locale, this builds "USD 1,234.50 /USD 2,000.00". The 1.5x span covers
                        // only "USD 1,234.50", set before the target part is appended.
                        SpannableStringBuilder builder = new SpannableStringBuilder(currencyCode == null ? "" : currencyCode + " ");
                        String currentText = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(currentValue)}, 1));
                        SpannableStringBuilder builder1 = builder.append(currentText);
                        builder1.setSpan(new RelativeSizeSpan(1.5F), 0, builder1.length(), 0);
                        SpannableStringBuilder builder2 = builder1.append(" /").append(currencyCode == null ? "" : currencyCode + " ");
                        String targetText = String.format("%,.2f", Arrays.copyOf(new Object[]{Float.valueOf(targetValue)}, 1));
                        builder2.append(targetText);
                        // append returns the same builder, so builder1 already holds the target
                        // part added through builder2.
                        amountText = builder1;
                    }
                }
                reward = item.game;
                Double rewardValue;
                if (reward == null) {
                    rewardValue = null;
                } else {
                    rewardValue = reward.getCurrentValue();
                }
                // Progress is the current value cut to an int, for example 1234.5 becomes 1234; it
                // is measured against the target set as the bar's max below.
                progress = rewardValue == null ? 0 : (int) rewardValue.doubleValue();
                game = item.game;
                int footerVisibility;
                // The footer is visible (0) only when the game is completed and its redeemed flag
                // is exactly false; a null flag hides it (8).
                if (Intrinsics.areEqual(game == null ? null : Boolean.valueOf(game.isCompleted()), isTrue)) {
                    game = item.game;
                    if (Intrinsics.areEqual(game == null ? null : Boolean.valueOf(game.isRedeemed()), Boolean.FALSE)) {
                        footerVisibility = 0;
                    } else {
                        footerVisibility = 8;
                    }
                } else {
                    footerVisibility = 8;
                }
                visibilityValue = footerVisibility;
            } else {
                // With a null item the colour and visibility stay null, and safeUnbox turns them
                // into 0: a zero text colour and a visible title.
                progress = 0;
                progressColor = null;
                reward = null;
                visibilityValue = null;
                amountText = null;
            }
            textColor = ViewDataBinding.safeUnbox(progressColor);
            int visibilityUnboxed = ViewDataBinding.safeUnbox(visibilityValue);
            RewardModel rewardModel;
            if (reward != null) {
                // The int reused as visibility first carries the target value, which becomes the
                // bar's max two steps later, before the footer visibility replaces it.
                visibility = reward.getTargetValue();
                rewardModel = reward.getReward();
            } else {
                rewardModel = null;
            }
            if (rewardModel != null) {
                title = rewardModel.getTitle();
            }
            max = visibility;
            visibility = visibilityUnboxed;
        } else {
            max = 0;
            progress = 0;
            textColor = 0;
            progressColor = null;
            amountText = null;
        }
        if (changedFlags != 0L) {
            // The title view shows or hides by the footer rule, not by the title text, which goes
            // to the value view.
            this.titleText.setVisibility(visibility);
            this.progressBar.setMax(max);
            this.progressBar.setProgress(progress);
            k.i.b.f.R(this.valueText, title);
            k.i.b.f.R(this.totalText, amountText);
            this.totalText.setTextColor(textColor);
            // Progress tinting needs API 21; on older devices the bar keeps its default colour.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setProgressTintList(ColorStateList.valueOf(textColor));
            }
        }
    }

    @Override
    public void setPrice(GameImageItem priceDetail) {
        // Registering at index 0 makes later changes on this item reach onFieldChange as local
        // field 0.
        updateRegistration(0, priceDetail);
        this.priceDetail = priceDetail;
        synchronized (this) {
            // Bit 1 is OR-ed in, so a pending invalidation bit is kept.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 2 outright, replacing any pending bit 1. The mask of 3 still triggers
            // a full recompute.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
