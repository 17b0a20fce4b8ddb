/*
 * Abstract base for the mall home screen binding. It holds the views that MallHomeBindingImpl
 * fills from a GameInfoItem: reward progress and state, greeting, member id, balance, selected
 * properties and the sign-in controls. The constructor takes the views in a fixed positional
 * order. The included user info block arrives already bound as a UserInfoBinding, and setViewModel
 * is left to the subclass.
 */
package app.databinding;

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

import app.games.item.GameInfoItem;

public abstract class MallHomeBinding extends ViewDataBinding {

    public final ImageButton qrButton;

    /**
     * MallHomeBindingImpl shows this (0) when the view model's reward list is non-empty and hides
     * it (8) otherwise.
     */
    public final ConstraintLayout rewardsLayout;

    public final View rewardsDivider;

    public final UserInfoBinding userInfo;

    public final ImageView spinWinImage;

    public final ConstraintLayout topLayout;

    /**
     * Set to the first reward's completion percentage and tinted with the same colour as
     * stateText.
     */
    public final ProgressBar progressBar;

    public final LinearLayout progressContainer;

    public final RecyclerView recyclerView;

    public final LinearLayout selectedMallLayout;

    public final ImageView dropdownButton;

    /**
     * Hidden when the user is logged in and shown otherwise, the reverse of cardView.
     */
    public final LinearLayout memberLayout;

    public final TextView signInButton;

    public final TextView signUpButton;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView descriptionText;

    public final TextView completedText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final CardView cardView;

    /**
     * Shows the text_redeemed or text_completed string, or else the first reward's target value
     * with an optional currency code, coloured by redemption state.
     */
    public final TextView stateText;

    public GameInfoItem viewModel;

    /**
     * Parameter order differs from field order; for example, the fourth argument becomes
     * dropdownButton and the seventh spinWinImage, so callers must match positions exactly.
     */
    public MallHomeBinding(Object obj, View view, int i, ImageButton imageButton, ConstraintLayout constraintLayout, View view2, ImageView imageView, UserInfoBinding userInfoBinding, Guideline guideline, ImageView imageView2, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView3, ConstraintLayout constraintLayout4, ProgressBar progressBar, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3, TextView textView3, SwipeRefreshLayout swipeRefreshLayout, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, CardView cardView, TextView textView9) {
        super(obj, view, i);
        this.qrButton = imageButton;
        this.rewardsLayout = constraintLayout;
        this.rewardsDivider = view2;
        this.userInfo = userInfoBinding;
        this.spinWinImage = imageView2;
        this.topLayout = constraintLayout2;
        this.progressBar = progressBar;
        this.progressContainer = linearLayout;
        this.recyclerView = recyclerView;
        this.selectedMallLayout = linearLayout2;
        this.dropdownButton = imageView;
        this.memberLayout = linearLayout3;
        this.signInButton = textView2;
        this.signUpButton = textView3;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.descriptionText = textView4;
        this.completedText = textView5;
        this.titleText = textView6;
        this.subtitleText = textView7;
        this.statusText = textView8;
        this.cardView = cardView;
        this.stateText = textView9;
    }

    public abstract void setViewModel(GameInfoItem gameInfoItem);
}
