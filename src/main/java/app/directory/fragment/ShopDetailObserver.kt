/*
 * Turns a Resource from shop-detail loading into ShopDetailActivity state. On SUCCESS with a
 * Tenant payload, it stores the tenant in shopInfo and passes items to loadingAdapter's u in a
 * fixed order: the tenant item, then an optional earn-points flag, an optional vouchers flag and
 * an optional about-us item. Last, it binds shopInfo into mBinding. Both SUCCESS and LOADING call
 * hideLoading, and any other status changes nothing.
 */
package app.directory.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.model.resource.Resource
import app.model.loyalty.Tenant
import app.model.resource.ResourceStatus
import app.shop.list.items.AboutUsItem
import app.shop.list.items.ShopDetailFlagItem
import app.shop.list.items.ShopDetailTenantItem
import com.mall.tenantmall.view.directory.ShopDetailActivity
import com.onegalleface.ogf.R

class ShopDetailObserver(private val shopDetailActivity: ShopDetailActivity) : Observer<Resource<Any>>{
    override fun onChanged(resource: Resource<Any>) {
        when(resource.status){
            ResourceStatus.SUCCESS -> {
                // Called before the payload type is checked, so the loading state is cleared even
                // when the data is not a Tenant.
                shopDetailActivity.hideLoading()
                val mAdapter = shopDetailActivity.loadingAdapter
                // Only a Tenant payload is shown. Any other data leaves the rows and binding
                // unchanged.
                when (val data = resource.data) {
                    is Tenant -> {
                        shopDetailActivity.shopInfo = data
                        val shopInfo = shopDetailActivity.shopInfo
                        mAdapter.u(
                            ShopDetailTenantItem(
                                shopInfo,
                                shopDetailActivity
                            )
                        )

                        // Comparing with true treats null like false. A tenant whose canEarnPoint
                        // is null gets no earn-points flag.
                        if (shopInfo?.canEarnPoint == true) {
                            val earnPoints = ShopDetailFlagItem(
                                ContextCompat.getDrawable(shopDetailActivity, R.drawable.icon_earn_point),
                                shopDetailActivity.getString(R.string.earn_points)
                            )
                            mAdapter.u(earnPoints)
                        }

                        if (shopInfo?.acceptVouchers == true) {
                            val vouchersAccepted = ShopDetailFlagItem(
                                ContextCompat.getDrawable(shopDetailActivity, R.drawable.icon_vouchers_accepted),
                                shopDetailActivity.getString(R.string.vouchers_accepted)
                            )
                            mAdapter.u(vouchersAccepted)
                        }

                        // When aboutUs is null, no about-us item is created.
                        shopInfo?.aboutUs?.let {
                            mAdapter.u(AboutUsItem(shopDetailActivity.getString(R.string.about_us), it))
                        }

                        // The binding is updated only after every item for this tenant has been
                        // passed to the adapter.
                        shopDetailActivity.mBinding.setData(shopDetailActivity.shopInfo)
                    }
                }
            }
            ResourceStatus.LOADING -> {
                shopDetailActivity.hideLoading()
            }
            else -> {
            }
        }
    }

}
