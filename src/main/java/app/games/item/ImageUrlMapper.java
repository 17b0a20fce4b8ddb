package app.games.item;

import app.model.loyalty.Unit;

import n.t.a.l_2;
import n.t.b.h_2;
import n.t.b.i;

public final class ImageUrlMapper extends i implements l_2 {
    public static final ImageUrlMapper INSTANCE;

    @Override
    public Object i(Object it) {
        Unit unit = (Unit) it;
        h_2.f(unit, "it");
        String s = unit.getUnitNo();
        // A missing unit number maps to an empty string, so the result is never null.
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
