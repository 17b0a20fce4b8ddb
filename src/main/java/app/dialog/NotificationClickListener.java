/*
 * Click handler for the three NotificationDialog buttons, chosen by mode: 0 confirms, 1 rejects
 * and 2 only dismisses. Confirm and reject both post the dialog's notification to
 * ResultCache.secondaryCache before dismissing. Any other mode throws a NullPointerException.
 */
package app.dialog;

import android.view.View;

import app.cache.ResultCache;
import app.notification.model.NotificationModel;

public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            NotificationModel notification = ((NotificationDialog) this.owner).notification;
            // Only type 11 is marked approved. setApprove changes the same object that is then
            // posted, and the reject path posts it without setting this flag.
            if (notification != null && notification.getNotificationType() == 11) {
                NotificationModel notification2 = ((NotificationDialog) this.owner).notification;
                if (notification2 != null) {
                    notification2.setApprove(true);
                }
            }
            ResultCache resultCache = ResultCache.EMPTY;
            ResultCache.secondaryCache.setValue(((NotificationDialog) this.owner).notification);
            ((NotificationDialog) this.owner).dismiss();
        } else if (i == 1) {
            ResultCache resultCache3 = ResultCache.EMPTY;
            ResultCache.secondaryCache.setValue(((NotificationDialog) this.owner).notification);
            ((NotificationDialog) this.owner).dismiss();
        } else if (i == 2) {
            ((NotificationDialog) this.owner).dismiss();
        } else {
            throw null;
        }
    }

    public NotificationClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }
}
