package app.swipe;

import app.model.loyalty.PropertyModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MallNameSelector extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves all calls.
     */
    public static final MallNameSelector INSTANCE = new MallNameSelector();

    // Maps a mall to its id, or to an empty string when it has none
    @Override
    public Object invoke(Object item) {
        // Anything other than a PropertyModel throws ClassCastException here.
        PropertyModel it = (PropertyModel) item;
        String id = it.getId();
        return id == null ? "" : id;
    }

    public MallNameSelector() {
        super(1);
    }
}
