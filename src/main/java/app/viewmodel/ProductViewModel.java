package app.viewmodel;

import app.model.loyalty.PropertyModel;
import k.q.b0;
import k.q.v;

/**
 * Adds only propertyData; everything else is inherited from b0.
 */
public class ProductViewModel extends b0 {
    /**
     * Final, so this one holder instance lasts as long as the view model.
     */
    public final v<PropertyModel> propertyData = new v<>();
}
