/*
 * A singleton Kotlin one-argument function that maps a property model to its name as a string.
 */
package app.games.item;

import app.model.loyalty.PropertyModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdStringMapper  extends Lambda implements Function1 {
    public static final IdStringMapper INSTANCE;

    @Override
    public Object invoke(Object it) {
        // Any argument that is not a property model throws ClassCastException; null fails the
        // parameter check; a null name becomes the text null through String.valueOf.
        PropertyModel property = (PropertyModel) it;
        Intrinsics.checkNotNullParameter(property, "it");
        return String.valueOf(property.getName());
    }

    static {
        IdStringMapper mapper = new IdStringMapper();
        INSTANCE = mapper;
    }

    public IdStringMapper() {
        // Arity 1 matches the Function1 interface.
        super(1);
    }
}
