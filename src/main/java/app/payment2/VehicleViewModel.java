/*
 * Wraps a possibly null vehicle for display and editing. The three text getters return the IU
 * number, the name and the plate number, and each returns null when no vehicle is held. formatDate
 * renders the entry time in the same way PaymentViewModel renders the exit time. updateNumber is
 * the only write path here, and VehicleFormBinding's first input feeds it.
 */
package app.payment2;

import android.text.TextUtils;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.parking.model.VehicleModel;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleViewModel extends k.l.a {
    public final VehicleModel vehicle;

    public VehicleViewModel(VehicleModel vehicle) {
        this.vehicle = vehicle;
    }

    public final String getPrimaryText() {
        VehicleModel vehicleModel = vehicle;
        if (vehicleModel == null) {
            return null;
        }
        return vehicleModel.getIuNumber();
    }

    public final String getSecondaryText() {
        VehicleModel vehicleModel = vehicle;
        if (vehicleModel == null) {
            return null;
        }
        return vehicleModel.getName();
    }

    public final String getTertiaryText() {
        VehicleModel vehicleModel = vehicle;
        if (vehicleModel == null) {
            return null;
        }
        return vehicleModel.getPlateNumber();
    }

    public final String formatDate() {
        VehicleModel vehicleModel = vehicle;
        return (TextUtils.isEmpty(vehicleModel == null ? null : vehicleModel.getInTime())) ? "" :
                new DateTime(vehicle == null ? null : vehicle.getInTime())
                        .withZone(DateTimeZone.getDefault())
                        .toString(org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.getDefault()));
    }

    /**
     * Writes the name, not a number. Null, blank and unchanged text are ignored. Otherwise the
     * name is set when a vehicle exists, and g(4) is called even when the vehicle is null.
     */
    public final void updateNumber(String number) {
        if (!(number == null || StringsKt.isBlank(number))
                && !Intrinsics.areEqual(number, this.vehicle == null ? null : vehicle.getName())) {
            VehicleModel vehicleModel = vehicle;
            if (vehicleModel != null) vehicleModel.setName(number);
            g(4);
        }
    }
}
