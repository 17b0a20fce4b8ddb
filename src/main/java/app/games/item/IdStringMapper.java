package app.games.item;

import app.model.loyalty.PropertyModel;

import n.t.a.l_2;
import n.t.b.h_2;
import n.t.b.i;

public final class IdStringMapper  extends i implements l_2 {
    public static final IdStringMapper INSTANCE;

    @Override
    public Object i(Object it) {
        PropertyModel property = (PropertyModel) it;
        h_2.f(property, "it");
        // String.valueOf turns a null name into the text "null", so this never returns null.
        return String.valueOf(property.getName());
    }

    static {
        IdStringMapper mapper = new IdStringMapper();
        INSTANCE = mapper;
    }

    public IdStringMapper() {
        super(1);
    }
}
