/*
 * Routes a tapped notification to the screen its integer type code selects. Some types pass a page
 * index to HomeActivity.startWithPage. Others open a list or detail screen, detail screens being
 * keyed by relatedId. Type 2 opens relatedId as a URI. Types not listed do nothing. Every launch
 * other than the HomeActivity pages goes through startNewTask, which adds FLAG_ACTIVITY_NEW_TASK
 * so a non-activity Context can start the screen.
 */
package app.notification.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.notification.model.NotificationModel;

import com.mall.onegalleface.view.home.HomeActivity;
import com.mall.onegalleface.view.home.NotificationLoadingTransparentActivity;
import com.mall.onegalleface.view.parking.ParkingHistoryActivity;
import com.mall.settingconfig.view.activity.notification.NotificationActivity;
import com.mall.tenantmall.view.ChannelDetailActivity;
import com.mall.tenantmall.view.EventListActivity;
import com.mall.tenantmall.view.PromotionListActivity;
import com.mall.tenantmall.view.directory.ShopDetailActivity;
import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;
import com.mall.tenantmall.view.marketplace.MarketplaceListActivity;
import com.mall.wallet.view.VoucherDetailActivity;
import com.mall.wallet.view.wallethistory.WalletHistoryActivity;
import com.onegalleface.ogf.R;
import kotlin.text.StringsKt;

public final class NotificationNavigator {
    /**
     * A null type matches no branch and returns without navigating. Branches that launch directly
     * return early, while branches that only build an Intent fall through to the single
     * startNewTask call at the end. When a detail screen's relatedId is null, or for types 25 and
     * 26 is not a valid long, the method returns silently.
     */
    public static final void openNotification(Context context, NotificationModel notificationModel) {
        Intent intent;
        Integer notificationType = notificationModel.getNotificationType();
        String relatedId = notificationModel.getRelatedId();
        // Type 2 is handled by the outer else at the bottom, which opens relatedId as a URI with
        // ACTION_VIEW.
        if (notificationType == null || notificationType.intValue() != 2) {
            // Types 3, 4, 5, 9 and 24 map to HomeActivity pages 1, 5, 4, 2 and 3 respectively.
            if (notificationType != null && notificationType.intValue() == 3) {
                HomeActivity.startWithPage(context, 1);
                return;
            } else if (notificationType != null && notificationType.intValue() == 4) {
                HomeActivity.startWithPage(context, 5);
                return;
            } else if (notificationType != null && notificationType.intValue() == 5) {
                HomeActivity.startWithPage(context, 4);
                return;
            } else if (notificationType != null && notificationType.intValue() == 9) {
                HomeActivity.startWithPage(context, 2);
                return;
            } else if (notificationType != null && notificationType.intValue() == 24) {
                HomeActivity.startWithPage(context, 3);
                return;
            } else if (notificationType != null && notificationType.intValue() == 6) {
                // Types 6, 7 and 8 open list screens with an empty display name.
                startNewTask(context, MarketplaceListActivity.newIntent(context, ""));
                return;
            } else if (notificationType != null && notificationType.intValue() == 7) {
                intent = new Intent(context, EventListActivity.class);
                intent.putExtra("display_name", "");
                startNewTask(context, intent);
                return;
            } else if (notificationType != null && notificationType.intValue() == 8) {
                intent = new Intent(context, PromotionListActivity.class);
                intent.putExtra("display_name", "");
                startNewTask(context, intent);
                return;
            } else if (notificationType != null && notificationType.intValue() == 10) {
                // Type 10 passes relatedId unchanged as the shop id string.
                if (relatedId == null) {
                    return;
                }
                intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("shop_id", relatedId);
            } else if (notificationType != null && notificationType.intValue() == 14) {
                startNewTask(context, new Intent(context, ParkingHistoryActivity.class));
                return;
            } else {
                // Types 21 and 22 skip this block and reach the else near the bottom, which opens
                // voucher detail with relatedId as the serial number. Every other type keeps
                // matching here.
                if (!(notificationType != null && notificationType.intValue() == 21 ? true : notificationType != null && notificationType.intValue() == 22)) {
                    if (notificationType != null && notificationType.intValue() == 23) {
                        // Wallet history tabs: type 23 opens index 1, type 28 opens index 0, and
                        // types 31 and 32 open index 2.
                        startNewTask(context, WalletHistoryActivity.Companion.newIntent(context, 1));
                        return;
                    } else if (notificationType != null && notificationType.intValue() == 25) {
                        if (relatedId == null) {
                            return;
                        }
                        // A null result from StringsKt.toLongOrNull ends without navigation; otherwise the value
                        // is passed on as a long.
                        Number rewardId = StringsKt.toLongOrNull(relatedId);
                        if (rewardId == null) {
                            return;
                        }
                        // Example: relatedId "42" becomes reward 42L. "abc", or a value beyond
                        // Long.MAX_VALUE, gives null and has already returned above.
                        long longValue = rewardId.longValue();
                        intent = new Intent(context, MarketplaceDetailActivity.class);
                        intent.putExtra("reward_id", longValue);
                    } else if (notificationType != null && notificationType.intValue() == 26) {
                        if (relatedId == null) {
                            return;
                        }
                        // Parsed the same way as type 25, for example "7" gives channel 7L. The
                        // extra named type is always 4 for this route.
                        Number channelId = StringsKt.toLongOrNull(relatedId);
                        if (channelId == null) {
                            return;
                        }
                        long longValue2 = channelId.longValue();
                        intent = new Intent(context, ChannelDetailActivity.class);
                        intent.putExtra("channel_id", longValue2);
                        intent.putExtra("type", 4);
                    } else {
                        boolean z;
                        if (notificationType != null && notificationType.intValue() == 28) {
                            startNewTask(context, WalletHistoryActivity.Companion.newIntent(context, 0));
                            return;
                        }
                        // Types 1 and 40 open the notification list. Types 33 and 11 pass the
                        // whole model to NotificationLoadingTransparentActivity. Every remaining
                        // type returns without doing anything.
                        if (!(notificationType != null && notificationType.intValue() == 31 ? true : notificationType != null && notificationType.intValue() == 32)) {
                            if (notificationType != null && notificationType.intValue() == 1) {
                                z = true;
                            } else {
                                z = notificationType != null && notificationType.intValue() == 40;
                            }
                            if (z) {
                                startNewTask(context, NotificationActivity.createIntent(context));
                                return;
                            } else if (!(notificationType != null && notificationType.intValue() == 33 ? true : notificationType != null && notificationType.intValue() == 11)) {
                                return;
                            } else {
                                // The model itself becomes the data extra, so NotificationModel
                                // must be Serializable or Parcelable for this putExtra call to
                                // compile.
                                startNewTask(context, new Intent(context, NotificationLoadingTransparentActivity.class).putExtra("data", notificationModel));
                                return;
                            }
                        } else {
                            startNewTask(context, WalletHistoryActivity.Companion.newIntent(context, 2));
                            return;
                        }
                    }
                } else if (relatedId == null) {
                    return;
                } else {
                    intent = new Intent(context, VoucherDetailActivity.class);
                    intent.putExtra("voucher_serial_number", relatedId);
                }
            }
        } else if (relatedId == null) {
            return;
        } else {
            // Uri.parse does not validate the string. resolveActivity checks whether any installed
            // app handles the intent, and if none does, a long toast is shown and nothing is
            // started.
            intent = new Intent("android.intent.action.VIEW", Uri.parse(relatedId));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                Toast.makeText(context, context.getString(R.string.no_application_to_perform_this_action), Toast.LENGTH_LONG).show();
                intent = null;
            }
            if (intent == null) {
                return;
            }
        }
        // Reached only for types 2, 10, 21, 22, 25 and 26, the branches that build an Intent
        // without returning.
        startNewTask(context, intent);
    }

    /**
     * setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when the Context is not an Activity.
     */
    public static final void startNewTask(Context context, Intent intent) {
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
