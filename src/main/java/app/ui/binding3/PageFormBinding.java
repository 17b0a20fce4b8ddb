/*
 * Abstract base for a form binding that holds sixteen view references and the VoucherState model,
 * and declares setModel for the concrete binding to implement.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model.points.VoucherState;

public abstract class PageFormBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final CardView cardView;
    public final TextView titleText;
    /**
     * Receives boundViews[2] from GreetingCardFormBinding, and executeBindings shows the model's
     * error message on it.
     */
    public final TextInputLayout noteInputLayout;
    public final ImageView attachIcon;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final TextView errorText;
    public final EditText amountInput;
    public final TextView counterText;
    public final RecyclerView optionList;
    public final EditText messageInput;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView hintText;
    public final EditText noteInput;
    public final AppCompatTextView warningText;
    
    /**
     * Assigned by the subclass's setModel and read by its executeBindings and click handlers; null
     * means no model is bound.
     */
    public VoucherState model;
    
    /**
     * Parameters are positional: GreetingCardFormBinding passes its boundViews array in exactly
     * this order, so reordering parameters of the same type silently swaps views. Only sixteen are
     * kept, while the scroll view, selected card, toolbar layout and several title and label views
     * are accepted but not stored.
     */
    public PageFormBinding(Object obj, View view, int i, ImageView closeIcon, ScrollView scrollView, CardView cardView, TextView titleText, TextInputLayout noteInputLayout, ImageView attachIcon, EditText nameInput, EditText phoneInput, TextView errorText, EditText amountInput, TextView phoneNoTitle, TextView counterText, RecyclerView optionList, CardView selectedCard, EditText messageInput, AppCompatTextView senderNameTitle,TextView subtitle, AppCompatTextView subtitleText, AppCompatTextView giftTo, AppCompatTextView hintText, AppCompatTextView leaveNoteText, AppCompatTextView optionalText, EditText noteInput, AppCompatTextView warningLabel, TextView titleView,  AppCompatTextView warningText, AppCompatTextView selectedCardTitle, View toolbarLayout) {
        super(obj, view, i);
        this.closeIcon = closeIcon;
        this.cardView = cardView;
        this.titleText = titleText;
        this.noteInputLayout = noteInputLayout;
        this.attachIcon = attachIcon;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
        this.amountInput = amountInput;
        this.counterText = counterText;
        this.optionList = optionList;
        this.messageInput = messageInput;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.noteInput = noteInput;
        this.warningText = warningText;
    }
    
    public abstract void setModel(VoucherState model);
}
