package app.swipe;

import app.model.loyalty.PropertyModel;

import java.util.ArrayList;

/**
 * Type token for a list of {@link PropertyModel}, used to parse the stored tenant mall list.
 */

public final class TenantMallListType extends com.google.gson.reflect.TypeToken<ArrayList<PropertyModel>> {
}
