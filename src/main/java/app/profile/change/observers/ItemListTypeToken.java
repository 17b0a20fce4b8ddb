package app.profile.change.observers;

import app.model.EmptyResponseModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for a list of EmptyResponseModel.
 */
public final class ItemListTypeToken extends TypeToken<List<? extends EmptyResponseModel>>{
}
