/*
 * Hosts a two-tab pager of marketplace lists with a cart action in the toolbar menu. The title
 * comes from the "display_name" extra that newIntent sets, and falls back to the marketplace tab
 * name. A tab's list type is its position plus one, so the order of titles and the fragment types
 * must stay aligned. The cart action checks the login state first; a signed-in user gets the cart
 * started for a result.
 */
package com.mall.tenantmall.view.marketplace

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.base.BaseActivity
import app.databinding.TabPagerBinding
import app.event.MarketplaceListFragment
import app.marketplace.handlers.MarketplaceListExitListener
import app.storage.UserStore
import com.mall.tenantmall.view.cart.ShoppingCartActivity
import com.onegalleface.ogf.R

/**
 * The marketplace in two tabs, each a paged MarketplaceListFragment: type 1 the marketplace, type 2
 * the reward catalogue. The cart icon opens the cart, or asks a guest to sign in.
 */
class MarketplaceListActivity : BaseActivity() {

    lateinit var mBinding: TabPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_marketplace_list)
        // Also the request code of the cart launch in onOptionsItemSelected.
        requestCode = 17
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)
        titleView?.text = intent?.getStringExtra("display_name") ?: getString(R.string.marketplace_tab)

        val titles = arrayOf(getString(R.string.marketplace_tab), getString(R.string.reward_catalogue_tab))
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps the off-screen tab at STARTED, so only the
        // visible list is resumed.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Position 0 gives type 1 and position 1 gives type 2.
            override fun getItem(position: Int): Fragment = MarketplaceListFragment.newInstance(position + 1)
            // The page count comes from titles, so a new tab needs a new title here.
            override fun getCount(): Int = titles.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // menu_voucher_cart supplies the action_cart item handled below.
        menuInflater.inflate(R.menu.menu_voucher_cart, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_cart -> {
                // A guest never reaches the cart and sees the sign-in dialog instead.
                if (!UserStore.isLoggedIn(this)) {
                    showSignInDialog()
                } else {
                    startActivityForResult(Intent(this, ShoppingCartActivity::class.java), requestCode)
                }
                // The click is consumed in both cases, so the base class never handles the cart
                // item.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * OK returns "redirect_and_finish" 6 (MarketplaceListExitListener), which the caller turns into
     * the sign-in screen.
     */
    fun showSignInDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.please_sign_in_to_continue))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, MarketplaceListExitListener(this))
            .create().show()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, title: String?): Intent {
            val intent = Intent(context, MarketplaceListActivity::class.java)
            intent.putExtra("display_name", title)
            return intent
        }
    }
}
