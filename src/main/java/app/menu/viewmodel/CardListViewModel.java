package app.menu.viewmodel;

import app.common.model.FormField;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * View model for the cards list
 */
public final class CardListViewModel extends ViewModel {

    //Holds the list items
    public final MutableLiveData<List<FormField>> cards;

    /**
     * The holder is final and created here, so cards itself is never null.
     */
    public CardListViewModel() {
        this.cards = new MutableLiveData<>();

    }
}
