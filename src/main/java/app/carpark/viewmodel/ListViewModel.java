package app.carpark.viewmodel;

import app.parking.model.VehicleModel;

import java.util.List;

import k.q.v;
import androidx.lifecycle.ViewModel;

public final class ListViewModel extends ViewModel {
    /**
     * Final, so it is created once in the constructor and never replaced.
     */
    public final v<List<VehicleModel>> games;

    public ListViewModel() {
        games = new v<>();
    }
}
