/*
 * A singleton Kotlin one-argument function that maps a unit to its unit number and never returns
 * null.
 */
package app.games.item;

import app.model.loyalty.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageUrlMapper extends Lambda implements Function1 {
    public static final ImageUrlMapper INSTANCE;

    @Override
    public Object invoke(Object it) {
        Unit unit = (Unit) it;
        // A null unit fails this check; a non-unit argument throws ClassCastException at the cast
        // above.
        Intrinsics.checkNotNullParameter(unit, "it");
        String s = unit.getUnitNo();
        // A missing unit number becomes an empty string, so callers always receive a String.
        if(s == null)
            s = "";
        return s;
    }

    static {
        ImageUrlMapper mapper = new ImageUrlMapper();
        INSTANCE = mapper;
    }

    public ImageUrlMapper() {
        super(1);
    }
}
