/*
 * Observer that shows an EdmNotificationDialog for an EDM notification once a fetch Resource
 * reports SUCCESS with non-null data. Any other status, or null data, is ignored.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.dialog.EdmNotificationDialog;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.notification.model.EdmNotificationModel;

public final class EdmDialogCallback<T> implements Observer {
    public final BaseActivity owner;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object t) {
        EdmNotificationModel edmNotificationModel;
        Resource resource = (Resource) t;
        if (resource.getStatus() == ResourceStatus.SUCCESS && (edmNotificationModel = (EdmNotificationModel) resource.getData()) != null) {
            // Mask 2 makes newInstance$default drop the greeting argument, so the dialog gets only
            // the EDM model.
            EdmNotificationDialog.Companion.newInstance$default(EdmNotificationDialog.companion, edmNotificationModel, null, 2).show(this.owner.getSupportFragmentManager(), "EDM_NOTIFICATION_DIALOG");
        }
    }

    public EdmDialogCallback(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }
}
