package app.picker;

import app.common.model.CountryModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for reading a list of {@link CountryModel} with Gson.
 */
public class CountryListTypeToken extends TypeToken<List<CountryModel>> {

    /**
     * Subclassing keeps List<CountryModel> in the type, which Gson needs to build the list items.
     */
    public CountryListTypeToken(DataCache cache) {
    }

}
