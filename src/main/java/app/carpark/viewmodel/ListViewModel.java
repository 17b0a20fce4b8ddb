package app.carpark.viewmodel;

import app.parking.model.VehicleModel;

import java.util.List;

import k.q.b0;
import k.q.v;

public final class ListViewModel extends b0 {
    /**
     * Final, so it is created once in the constructor and never replaced.
     */
    public final v<List<VehicleModel>> games;

    public ListViewModel() {
        games = new v<>();
    }
}
