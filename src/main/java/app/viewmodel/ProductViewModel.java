package app.viewmodel;

import app.model.loyalty.PropertyModel;
import k.q.v;
import androidx.lifecycle.ViewModel;

/**
 * Adds only propertyData; everything else is inherited from ViewModel.
 */
public class ProductViewModel extends ViewModel {
    /**
     * Final, so this one holder instance lasts as long as the view model.
     */
    public final v<PropertyModel> propertyData = new v<>();
}
