/*
 * Abstract binding for a list screen that holds apply and cancel buttons, a RecyclerView and a
 * FavoriteItem, leaving the FavoriteItem setter to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.games.item.FavoriteItem;

public abstract class ListActionBinding extends ViewDataBinding {

    public final Button applyButton;

    public final Button cancelButton;

    public final RecyclerView listView;

    public FavoriteItem viewModel;

    public ListActionBinding(Object bindingComponent, View view, int i, Toolbar toolbar, Button button, Button button2, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, view, i);
        this.applyButton = button;
        this.cancelButton = button2;
        this.listView = recyclerView;
    }

    public abstract void setViewModel(FavoriteItem favoriteItem);
}
