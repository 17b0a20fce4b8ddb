/*
 * Fills the mall home screen from a GameInfoItem: reward progress, colour and state text,
 * greeting, member id, balance and selected properties. It shows either the member card or the
 * sign-in block, depending on login state. setViewModel() and D() set dirty bits, and y() sets the
 * full-rebind bit and passes the call to the included UserInfoBinding. j() snapshots and clears
 * the bits under the lock, derives every value in one pass and then writes the views. j(), v() and
 * y() each call into the include.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onegalleface.ogf.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.model.loyalty.PropertyModel;
import app.model.loyalty.RedemptionReward;
import app.model.member.UserModel;
import app.data.points.RewardModel;
import app.response.model.RedemptionResult;
import app.storage.GsonHolder;
import app.storage.UserStore;
import app.common.model.CurrencyModel;
import app.games.item.GameInfoItem;
import app.games.item.IdStringMapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public class MallHomeBindingImpl extends MallHomeBinding {

    /**
     * Sized 28 to match the bindings array the constructor requests from C, indexes 0 to 27.
     */
    public static final ViewDataBinding.e_2 includes = new ViewDataBinding.e_2(28);
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 marks a view-model change, bit 2 a change reported for the user info include, and bit
     * 4 a full rebind; the field starts at -1 until the constructor's y() sets it to 4.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        // The include entry pairs index 1 with view_mall_home_user_info at index 13; the
        // constructor casts bindings[13] to UserInfoBinding and bindings[1] to the
        // ConstraintLayout kept as topLayout.
        includes.a(1, new String[]{"view_mall_home_user_info"}, new int[]{13}, new int[]{R.layout.view_mall_home_user_info});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mall_image, 14);
        viewsWithIds.put(R.id.button_qr, 15);
        viewsWithIds.put(R.id.layout_top_part1, 16);
        viewsWithIds.put(R.id.selected_mall_layout, 17);
        viewsWithIds.put(R.id.dropdown_button_greet_mall, 18);
        viewsWithIds.put(R.id.sign_in_button, 19);
        viewsWithIds.put(R.id.sign_up_button, 20);
        viewsWithIds.put(R.id.member_layout, 21);
        viewsWithIds.put(R.id.know_more, 22);
        viewsWithIds.put(R.id.swipeRefreshLayout, 23);
        viewsWithIds.put(R.id.recyclerView, 24);
        viewsWithIds.put(R.id.progressContainer, 25);
        viewsWithIds.put(R.id.iv_spin_n_win, 26);
        viewsWithIds.put(R.id.guideline_spin_n_win, 27);
    }

    public MallHomeBindingImpl(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 28, includes, viewsWithIds));
    }

    // The mapped views have to be available before the super constructor runs.
    private MallHomeBindingImpl(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (ImageButton) bindings[15], (ConstraintLayout) bindings[9], (View) bindings[8], (ImageView) bindings[18],
                (UserInfoBinding) bindings[13], (Guideline) bindings[27], (ImageView) bindings[26], (TextView) bindings[22], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[16], (ImageView) bindings[14], (ConstraintLayout) bindings[21], (ProgressBar) bindings[10],
                (LinearLayout) bindings[25], (RecyclerView) bindings[24], (LinearLayout) bindings[17], (TextView) bindings[19],
                (LinearLayout) bindings[3], (TextView) bindings[20], (SwipeRefreshLayout) bindings[23], (TextView) bindings[11],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (CardView) bindings[4],
                (TextView) bindings[12]);
        this.rewardsLayout.setTag(null);
        this.rewardsDivider.setTag(null);
        // j(), v() and y() call userInfo without this null check, so they need the include to
        // exist.
        ViewDataBinding userInfoBinding = this.userInfo;
        if (userInfoBinding != null) {
            userInfoBinding.p = this;
        }
        this.topLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.memberLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.completedText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.cardView.setTag(null);
        this.stateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    /**
     * Slot 0 (the view model) with change id 0 sets bit 1, and slot 1 (the user info include) with
     * change id 0 sets bit 2; any other slot or id returns false and leaves the flags unchanged.
     */
    @Override
    public boolean D(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            UserInfoBinding userInfoBinding = (UserInfoBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        GameInfoItem gameInfoItem = (GameInfoItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Bit 2 is outside the mask 5, so a change reported only for the include skips the
     * recalculation and the view writes, and reaches only userInfo.k().
     */
    @Override
    public void j() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameInfoItem gameInfoItem = this.viewModel;
        // Bit 1 is the view model, bit 4 a full rebind.
        long viewModelChanged = flags & 5L;
        String balanceText;
        String stateString;
        int rewardsVisibility;
        int cardVisibility;
        String greeting;
        String memberId;
        String selectedProperties;
        String rewardTitle;
        int memberVisibility;
        int progress;
        int dividerVisibility;
        int stateColor;
        if (viewModelChanged != 0L) {
            Integer progressValue;
            boolean loggedIn;
            UserModel userModel;
            String noMemberId;
            // With a view model, every value comes from its stats, cards and player. Without one,
            // the else branch leaves the texts null and the colour 0, and its visibility values of
            // 0 keep the rewards layout and divider shown.
            if (gameInfoItem != null) {
                RedemptionResult stats = gameInfoItem.stats;
                // Visible (0) only when stats exist and their reward list is non-null and
                // non-empty, otherwise gone (8); the divider below uses the same test.
                if (stats != null) {
                    Collection rewardList = stats.getRewardList();
                    if (rewardList != null && !rewardList.isEmpty()) {
                        rewardsVisibility = 0;
                    } else {
                        rewardsVisibility = 8;
                    }
                } else {
                    rewardsVisibility = 8;
                }
                greeting = gameInfoItem.formatGreeting(j.getContext());
                Context context = j.getContext();
                RedemptionResult colorStats = gameInfoItem.stats;
                List<RedemptionReward> colorRewards;
                RedemptionReward colorReward;
                int colorRes;
                // Only the first reward picks the colour: colorRedeemed if it is redeemed,
                // colorProgress if not, and colorPrimary when there are no stats, no list or an
                // empty list.
                if (colorStats != null && (colorRewards = colorStats.getRewardList()) != null && (colorReward = CollectionsKt.firstOrNull(colorRewards)) != null) {
                    colorRes = colorReward.isRedeemed() ? R.color.colorRedeemed : R.color.colorProgress;
                } else {
                    colorRes = R.color.colorPrimary;
                }
                stateColor = ContextCompat.getColor(context, colorRes);
                userModel = gameInfoItem.player;
                Context loginContext = j.getContext();
                loggedIn = UserStore.isLoggedIn(loginContext);
                RedemptionResult progressStats = gameInfoItem.stats;
                List<RedemptionReward> progressRewards;
                RedemptionReward progressReward;
                int progressPercent;
                if (progressStats != null && (progressRewards = progressStats.getRewardList()) != null && (progressReward = CollectionsKt.firstOrNull(progressRewards)) != null) {
                    // Current value as a percentage of the first reward's target, truncated to
                    // int; for example, current 30 and target 120 give 30 * 100 / 120 = 25.
                    // Without a first reward the result is 0.
                    progressPercent = (int) (progressStats.getCurrentValue() * 100 / progressReward.getTargetValue());
                } else {
                    progressPercent = 0;
                }
                progressValue = progressPercent;
                RedemptionResult dividerStats = gameInfoItem.stats;
                if (dividerStats != null) {
                    Collection rewardList = dividerStats.getRewardList();
                    if (rewardList != null && !rewardList.isEmpty()) {
                        dividerVisibility = 0;
                    } else {
                        dividerVisibility = 8;
                    }
                } else {
                    dividerVisibility = 8;
                }
                RedemptionResult titleStats = gameInfoItem.stats;
                List<RedemptionReward> titleRewards;
                RedemptionReward titleReward;
                // With no first reward the title is the empty string, but a first reward without a
                // RewardModel gives null.
                if (titleStats != null && (titleRewards = titleStats.getRewardList()) != null && (titleReward = CollectionsKt.firstOrNull(titleRewards)) != null) {
                    RewardModel reward = titleReward.getReward();
                    rewardTitle = reward == null ? null : reward.getTitle();
                } else {
                    rewardTitle = "";
                }
                // Only cards whose selected value equals Boolean.TRUE are kept, so a null value
                // counts as unselected; the kept cards are mapped by IdStringMapper.INSTANCE and
                // joined with ", ". A null card list leaves the text null.
                Iterable cards = gameInfoItem.cards;
                if (cards == null) {
                    selectedProperties = null;
                } else {
                    ArrayList selectedCards = new ArrayList<>();
                    for (Object card : cards) {
                        if (Intrinsics.areEqual(((PropertyModel) card).selected, Boolean.TRUE)) {
                            selectedCards.add(card);
                        }
                    }
                    selectedProperties = CollectionsKt.joinToString(selectedCards, ", ", "", "", -1, "...", IdStringMapper.INSTANCE);
                }
                Context stateContext = j.getContext();
                RedemptionResult stateStats = gameInfoItem.stats;
                // A redeemed or completed first reward breaks out of the labelled block with its
                // string; redeemed is tested first, so a reward that is both shows text_redeemed.
                state: {
                    if (stateStats != null) {
                        List<RedemptionReward> stateRewards = stateStats.getRewardList();
                        if (stateRewards != null) {
                            RedemptionReward stateReward = CollectionsKt.firstOrNull(stateRewards);
                            if (stateReward != null) {
                                if (stateReward.isRedeemed()) {
                                    stateString = stateContext.getString(R.string.text_redeemed);
                                    break state;
                                }
                                if (stateReward.isCompleted()) {
                                    stateString = stateContext.getString(R.string.text_completed);
                                    break state;
                                }
                            }
                        }
                    }
                    // Otherwise the text is the first reward's target value, formatted with
                    // grouping and two decimals in the default locale: 1234.5 becomes "1,234.50",
                    // and a missing first reward gives "0.00".
                    Object[] formatArgs = new Object[1];
                    RedemptionResult targetStats = gameInfoItem.stats;
                    List<RedemptionReward> targetRewards;
                    RedemptionReward targetReward;
                    if (targetStats != null && (targetRewards = targetStats.getRewardList()) != null) {
                        targetReward = CollectionsKt.firstOrNull(targetRewards);
                    } else {
                        targetReward = null;
                    }
                    formatArgs[0] = (float) (targetReward == null ? 0 : targetReward.getTargetValue());
                    String targetText = String.format("%,.2f", Arrays.copyOf(formatArgs, 1));
                    // The currency is parsed with Gson from the JSON stored under "currency" in
                    // the my_prefs.xml preferences. A null result adds no prefix; otherwise the
                    // code and a space lead, as in "USD 1,234.50".
                    CurrencyModel currency = GsonHolder.gson.fromJson(stateContext.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("currency", ""), CurrencyModel.class);
                    stateString = (currency != null ? currency.getCurrencyCode() + " " : "") + targetText;
                }
                balanceText = gameInfoItem.formatBalance(j.getContext());
                noMemberId = null;
            } else {
                stateString = null;
                rewardsVisibility = 0;
                balanceText = null;
                noMemberId = null;
                userModel = null;
                progressValue = null;
                rewardTitle = null;
                selectedProperties = null;
                greeting = null;
                stateColor = 0;
                loggedIn = false;
                dividerVisibility = 0;
            }
            if (viewModelChanged != 0L) {
                long loginFlags;
                long visibilityFlags;
                if (loggedIn) {
                    loginFlags = flags | 0x10L;
                    visibilityFlags = 64L;
                } else {
                    loginFlags = flags | 8L;
                    visibilityFlags = 32L;
                }
                flags = loginFlags | visibilityFlags;
            }
            memberId = userModel != null ? userModel.getMemberId() : noMemberId;
            // Logged in hides memberLayout (8) and shows cardView (0); logged out does the
            // reverse.
            memberVisibility = loggedIn ? 8 : 0;
            cardVisibility = loggedIn ? 0 : 8;
            progress = ViewDataBinding.H(progressValue);
        } else {
            // When neither bit 1 nor bit 4 is set, these defaults are never written, because the
            // write step tests the same mask.
            balanceText = null;
            rewardsVisibility = 0;
            stateString = null;
            memberId = null;
            greeting = null;
            rewardTitle = null;
            selectedProperties = null;
            memberVisibility = 0;
            cardVisibility = 0;
            progress = 0;
            dividerVisibility = 0;
            stateColor = 0;
        }
        if ((flags & 5L) != 0L) {
            this.rewardsLayout.setVisibility(rewardsVisibility);
            this.rewardsDivider.setVisibility(dividerVisibility);
            this.progressBar.setProgress(progress);
            this.memberLayout.setVisibility(memberVisibility);
            k.i.b.f.R(this.descriptionText, rewardTitle);
            k.i.b.f.R(this.completedText, selectedProperties);
            k.i.b.f.R(this.titleText, greeting);
            k.i.b.f.R(this.subtitleText, memberId);
            k.i.b.f.R(this.statusText, balanceText);
            this.cardView.setVisibility(cardVisibility);
            k.i.b.f.R(this.stateText, stateString);
            this.stateText.setTextColor(stateColor);
            if (ViewDataBinding.q >= 21) {
                this.progressBar.setProgressTintList(ColorStateList.valueOf(stateColor));
            }
        }
        // Runs on every j() call, whichever bits were set, so the include gets its own pass even
        // when nothing here changed.
        this.userInfo.k();
    }

    /**
     * Dirty when this binding has pending bits or the included user info binding's v() returns
     * true.
     */
    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.userInfo.v()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces pending bits with 4 (full rebind), passes y() to the include, then calls G().
     */
    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.userInfo.y();
        G();
    }

    /**
     * I(0, ...) receives the new item before the field is stored; then bit 1 is added under the
     * lock, followed by g(4) and G().
     */
    @Override
    public void setViewModel(GameInfoItem viewModel) {
        I(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        g(4);
        G();
    }
}
