/*
 * Callbacks for a clicked ErrorModel item and a changed numeric value, both with position.
 */
package app.payment;

import app.model.resource.ErrorModel;

public interface Listener {

    void onItemClick(ErrorModel item, int position);

    void onValueChanged(double value, int position, String type);
}
