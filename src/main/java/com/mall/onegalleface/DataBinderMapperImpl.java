/*
 * Resolves which data-binding class to build for each of 24 layouts in this module, and checks
 * that the inflated root view carries the matching tag. A static SparseIntArray turns a layout
 * resource id into an index from 1 to 24, and b switches on that index, compares the view's tag
 * with the expected "layout/<name>_0" string and constructs the binding. LayoutTagMap holds the
 * reverse table, from tag string to layout id, which d reads. a returns the mappers of eight other
 * modules and libraries, and c covers the multi-view case. The index table, the switch cases and
 * the tag table must stay in step.
 */
package com.mall.onegalleface;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.ui.binding.VehicleFormBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.CarPlateFormBinding;
import app.ui.binding.BottomNavLayoutBinding;
import app.ui.binding.BottomNavFrameBinding;
import app.ui.binding.ActivityParkingDetailBindingImpl;
import app.ui.binding.ActivityParkingHistoryBindingImpl;
import app.ui.binding.ActivityParkingPaymentBindingImpl;
import app.ui.binding.PaymentSummaryBinding2;
import app.ui.binding.NotificationBinding;
import app.ui.binding.DeleteConfirmationBinding;
import app.ui.binding.ImageTitleBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.AddCardBinding;
import app.ui.binding.VerifyStatusBinding;
import app.ui.binding.TitleImageBinding;
import app.ui.binding.PaymentSummaryBinding;
import app.ui.binding.VoucherBinding;
import app.ui.binding.ItemCarparkVoucherEmptyBindingImpl;
import app.ui.binding.ItemParkingHistoryBindingImpl;
import app.ui.binding.ItemPaymentEmptyBindingImpl;
import app.ui.binding.ItemPendingPaymentBindingImpl;
import app.ui.binding.SingleTextItemBinding;
import app.ui.binding.IuItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.l.d;
import k.l.e_2;

public class DataBinderMapperImpl extends d {
    // Maps layout resource ids to the index used when creating bindings.
    public static final SparseIntArray layoutIds = new SparseIntArray(24);

    /**
     * Builds the binding for a single root view. The layout id is turned into an index through
     * layoutIds, and any id not registered here yields index 0, so the method returns null rather
     * than throwing.
     */
    @Override
    public ViewDataBinding b(e_2 component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, which is why the indices start at 1: 0 is
        // reserved for a layout this class does not handle.
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            // The tag is read only after the layout is known to belong here, and a registered
            // layout whose root view has no tag fails with a RuntimeException.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case requires the tag to equal exactly one string and throws
            // IllegalArgumentException, quoting the received tag, on any other value. Example: the
            // id of activity_home maps to 4, so the tag must be "layout/activity_home_0" and a
            // BottomNavLayoutBinding is returned; the same view tagged "layout/activity_main_0"
            // throws here even though that tag is valid for case 5.
            switch (layoutIndex) {
                case 1:
                    if (!"layout/activity_add_vehicle_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_add_vehicle_detail is invalid. Received: " + tag);
                    }
                    return new VehicleFormBinding(component, view);
                case 2:
                    if (!"layout/activity_data_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_data is invalid. Received: " + tag);
                    }
                    return new ProgressBinding(component, view);
                case 3:
                    if (!"layout/activity_edit_vehicle_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_edit_vehicle_detail is invalid. Received: " + tag);
                    }
                    return new CarPlateFormBinding(component, view);
                case 4:
                    if (!"layout/activity_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    }
                    return new BottomNavLayoutBinding(component, view);
                case 5:
                    if (!"layout/activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    return new BottomNavFrameBinding(component, view);
                case 6:
                    if (!"layout/activity_parking_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_parking_detail is invalid. Received: " + tag);
                    }
                    return new ActivityParkingDetailBindingImpl(component, view);
                case 7:
                    if (!"layout/activity_parking_history_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_parking_history is invalid. Received: " + tag);
                    }
                    return new ActivityParkingHistoryBindingImpl(component, view);
                case 8:
                    if (!"layout/activity_parking_payment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_parking_payment is invalid. Received: " + tag);
                    }
                    return new ActivityParkingPaymentBindingImpl(component, view);
                case 9:
                    if (!"layout/activity_payment_history_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_payment_history_detail is invalid. Received: " + tag);
                    }
                    return new PaymentSummaryBinding2(component, view);
                case 10:
                    if (!"layout/dialog_notification_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
                    }
                    return new NotificationBinding(component, view);
                case 11:
                    if (!"layout/dialog_success_submit_receipt_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_success_submit_receipt is invalid. Received: " + tag);
                    }
                    // The binding class for each index is fixed only by this switch, and class
                    // names do not follow layout names: dialog_success_submit_receipt yields
                    // DeleteConfirmationBinding, and item_carpark_buddy in case 14 yields
                    // VerifyStatusBinding.
                    return new DeleteConfirmationBinding(component, view);
                case 12:
                    if (!"layout/dialog_verify_progress_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_verify_progress is invalid. Received: " + tag);
                    }
                    return new ImageTitleBinding(component, view);
                case 13:
                    if (!"layout/fragment_carpark_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_carpark is invalid. Received: " + tag);
                    }
                    return new ListScreenBinding(component, view);
                case 14:
                    if (!"layout/item_carpark_buddy_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_carpark_buddy is invalid. Received: " + tag);
                    }
                    return new VerifyStatusBinding(component, view);
                case 15:
                    if (!"layout/item_carpark_buddy_add_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_carpark_buddy_add is invalid. Received: " + tag);
                    }
                    return new AddCardBinding(component, view);
                case 16:
                    if (!"layout/item_carpark_buddy_empty_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_carpark_buddy_empty is invalid. Received: " + tag);
                    }
                    return new TitleImageBinding(component, view);
                case 17:
                    if (!"layout/item_carpark_total_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_carpark_total is invalid. Received: " + tag);
                    }
                    return new PaymentSummaryBinding(component, view);
                case 18:
                    if (!"layout/item_carpark_voucher_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_carpark_voucher is invalid. Received: " + tag);
                    }
                    return new VoucherBinding(component, view);
                case 19:
                    if (!"layout/item_carpark_voucher_empty_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_carpark_voucher_empty is invalid. Received: " + tag);
                    }
                    return new ItemCarparkVoucherEmptyBindingImpl(component, view);
                case 20:
                    if (!"layout/item_parking_history_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_parking_history is invalid. Received: " + tag);
                    }
                    return new ItemParkingHistoryBindingImpl(component, view);
                case 21:
                    if (!"layout/item_payment_empty_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_payment_empty is invalid. Received: " + tag);
                    }
                    return new ItemPaymentEmptyBindingImpl(component, view);
                case 22:
                    if (!"layout/item_pending_payment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_pending_payment is invalid. Received: " + tag);
                    }
                    return new ItemPendingPaymentBindingImpl(component, view);
                case 23:
                    if (!"layout/item_text_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_text_header is invalid. Received: " + tag);
                    }
                    return new SingleTextItemBinding(component, view);
                case 24:
                    if (!"layout/item_vehicle_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_vehicle_header is invalid. Received: " + tag);
                    }
                    return new IuItemBinding(component, view);
                // layoutIds only ever holds the values 1 to 24, each with its own case, so this
                // branch is reached only if an index is added to the static table without a
                // matching case; it then returns null like an unknown layout.
                default:
                    break;
            }
        }
        // Null here covers every layout id that layoutIds does not register.
        return null;
    }

    /**
     * Returns a fresh list on every call, holding one new instance of each of eight other mappers
     * in a fixed order; the initial capacity of 8 matches the number added, so the list never
     * grows.
     */
    @Override
    public List<d> a() {
        ArrayList<d> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.mall.DataBinderMapperImpl());
        arrayList.add(new com.mall.payment.DataBinderMapperImpl());
        arrayList.add(new com.mall.settingconfig.DataBinderMapperImpl());
        arrayList.add(new com.mall.uibase.DataBinderMapperImpl());
        arrayList.add(new com.mall.user.DataBinderMapperImpl());
        arrayList.add(new com.mall.wallet.DataBinderMapperImpl());
        arrayList.add(new com.scanlibrary.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Never returns a binding: it returns null when views is null or empty, when the layout is not
     * registered, or when the first view already has a tag, and throws only for a registered
     * layout whose first view is untagged. Example: a known layout with views[0] tagged
     * "layout/activity_main_0" gives null, while the same call with an untagged views[0] throws.
     */
    @Override
    public ViewDataBinding c(e_2 component, View[] views, int layoutId) {
        // The conditions are tested left to right, so views[0] is read only after the array is
        // known to be non-null and non-empty and the layout is known to be registered.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // Runs once when the class is loaded, before b, c or d can be called. Each value must
        // equal the case label in b that checks the same layout's tag; for example
        // activity_parking_payment is stored as 8, and case 8 expects
        // "layout/activity_parking_payment_0".
        layoutIds.put(R.layout.activity_add_vehicle_detail, 1);
        layoutIds.put(R.layout.activity_data, 2);
        layoutIds.put(R.layout.activity_edit_vehicle_detail, 3);
        layoutIds.put(R.layout.activity_home, 4);
        layoutIds.put(R.layout.activity_main, 5);
        layoutIds.put(R.layout.activity_parking_detail, 6);
        layoutIds.put(R.layout.activity_parking_history, 7);
        layoutIds.put(R.layout.activity_parking_payment, 8);
        layoutIds.put(R.layout.activity_payment_history_detail, 9);
        layoutIds.put(R.layout.dialog_notification, 10);
        layoutIds.put(R.layout.dialog_success_submit_receipt, 11);
        layoutIds.put(R.layout.dialog_verify_progress, 12);
        layoutIds.put(R.layout.fragment_carpark, 13);
        layoutIds.put(R.layout.item_carpark_buddy, 14);
        layoutIds.put(R.layout.item_carpark_buddy_add, 15);
        layoutIds.put(R.layout.item_carpark_buddy_empty, 16);
        layoutIds.put(R.layout.item_carpark_total, 17);
        layoutIds.put(R.layout.item_carpark_voucher, 18);
        layoutIds.put(R.layout.item_carpark_voucher_empty, 19);
        layoutIds.put(R.layout.item_parking_history, 20);
        layoutIds.put(R.layout.item_payment_empty, 21);
        layoutIds.put(R.layout.item_pending_payment, 22);
        layoutIds.put(R.layout.item_text_header, 23);
        layoutIds.put(R.layout.item_vehicle_header, 24);
    }

    // Maps view tags to their layout resource ids.
    public static class LayoutTagMap {
        /**
         * Its keys match, one for one, the 24 tag strings that b compares against, and each value
         * is the layout id that layoutIds maps to the matching index; a layout added to one table
         * but not the others makes d and b disagree.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<>(24);

        static {
            // Being in a nested class, this map is built on the first use of LayoutTagMap, which
            // in this file is the first call to d, rather than when the outer class loads.
            layoutTagIds.put("layout/activity_add_vehicle_detail_0", R.layout.activity_add_vehicle_detail);
            layoutTagIds.put("layout/activity_data_0", R.layout.activity_data);
            layoutTagIds.put("layout/activity_edit_vehicle_detail_0", R.layout.activity_edit_vehicle_detail);
            layoutTagIds.put("layout/activity_home_0", R.layout.activity_home);
            layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutTagIds.put("layout/activity_parking_detail_0", R.layout.activity_parking_detail);
            layoutTagIds.put("layout/activity_parking_history_0", R.layout.activity_parking_history);
            layoutTagIds.put("layout/activity_parking_payment_0", R.layout.activity_parking_payment);
            layoutTagIds.put("layout/activity_payment_history_detail_0", R.layout.activity_payment_history_detail);
            layoutTagIds.put("layout/dialog_notification_0", R.layout.dialog_notification);
            layoutTagIds.put("layout/dialog_success_submit_receipt_0", R.layout.dialog_success_submit_receipt);
            layoutTagIds.put("layout/dialog_verify_progress_0", R.layout.dialog_verify_progress);
            layoutTagIds.put("layout/fragment_carpark_0", R.layout.fragment_carpark);
            layoutTagIds.put("layout/item_carpark_buddy_0", R.layout.item_carpark_buddy);
            layoutTagIds.put("layout/item_carpark_buddy_add_0", R.layout.item_carpark_buddy_add);
            layoutTagIds.put("layout/item_carpark_buddy_empty_0", R.layout.item_carpark_buddy_empty);
            layoutTagIds.put("layout/item_carpark_total_0", R.layout.item_carpark_total);
            layoutTagIds.put("layout/item_carpark_voucher_0", R.layout.item_carpark_voucher);
            layoutTagIds.put("layout/item_carpark_voucher_empty_0", R.layout.item_carpark_voucher_empty);
            layoutTagIds.put("layout/item_parking_history_0", R.layout.item_parking_history);
            layoutTagIds.put("layout/item_payment_empty_0", R.layout.item_payment_empty);
            layoutTagIds.put("layout/item_pending_payment_0", R.layout.item_pending_payment);
            layoutTagIds.put("layout/item_text_header_0", R.layout.item_text_header);
            layoutTagIds.put("layout/item_vehicle_header_0", R.layout.item_vehicle_header);
        }
    }

    /**
     * Maps a view tag back to its layout id, returning 0 for a null tag or one not in
     * LayoutTagMap. Example: "layout/item_text_header_0" gives R.layout.item_text_header, which
     * layoutIds maps to 23, while "layout/item_text_header_1" gives 0.
     */
    @Override
    public int d(String tag) {
        Integer layoutId;
        // The null test short-circuits before the lookup, and the same 0 is returned for a null
        // tag and for an unknown one, so callers cannot tell them apart.
        if (tag == null || (layoutId = LayoutTagMap.layoutTagIds.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }
}
