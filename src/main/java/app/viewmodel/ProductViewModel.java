package app.viewmodel;

import app.model.loyalty.PropertyModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Adds only propertyData; everything else is inherited from ViewModel.
 */
public class ProductViewModel extends ViewModel {
    /**
     * Final, so this one holder instance lasts as long as the view model.
     */
    public final MutableLiveData<PropertyModel> propertyData = new MutableLiveData<>();
}
