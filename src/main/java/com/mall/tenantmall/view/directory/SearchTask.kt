/*
 * Timer task that runs the shop-list filter for one captured query on the timer's thread.
 */
package com.mall.tenantmall.view.directory

import java.util.TimerTask

class SearchTask(private val activity: ShopListActivity, private val query: String) : TimerTask() {

    override fun run() {
        ShopListActivity.filterShopItems(activity, query)
    }

}
