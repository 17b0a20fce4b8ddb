/*
 * A view model holding one observable list of vehicle models, created with no value set until a
 * caller posts one.
 */
package app.carpark.viewmodel;

import app.parking.model.VehicleModel;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ListViewModel extends ViewModel {
    public final MutableLiveData<List<VehicleModel>> games;

    public ListViewModel() {
        games = new MutableLiveData<>();
    }
}
