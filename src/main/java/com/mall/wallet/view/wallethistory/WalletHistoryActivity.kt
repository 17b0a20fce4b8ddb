/*
 * Hosts the points, spending and vouchers history fragments in a ViewPager with matching tabs.
 * onCreate sets the adapter first and then links the TabLayout, so the tab labels come from
 * getPageTitle. Only after that does it select the starting page from the "tab" extra. newIntent
 * builds the launch intent that carries that extra.
 */
package com.mall.wallet.view.wallethistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.base.BaseActivity
import app.ui.binding3.AbstractTabsBinding
import app.wallet.history.tab.PointHistoryFragment
import app.wallet.history.tab.SpendingHistoryFragment
import app.wallet.history.tab.WalletHistoryFragment
import com.google.android.material.tabs.TabLayout
import com.onegalleface.ogf.R

/**
 * Wallet history in three tabs: points, spending and vouchers. The "tab" extra picks the tab shown
 * first.
 */
class WalletHistoryActivity : BaseActivity() {

    lateinit var mBinding: AbstractTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_history)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)
        titleView?.text = getString(R.string.menu_history)

        mBinding.viewPager.adapter = HistoryPagerAdapter(supportFragmentManager)
        // This must follow setting the adapter, because the tabs are built from its page titles.
        findViewById<TabLayout>(R.id.tabs)?.setupWithViewPager(mBinding.viewPager)
        // Defaults to 0, the points tab. ViewPager keeps the index within the three pages, so 5
        // shows vouchers.
        mBinding.viewPager.currentItem = intent?.getIntExtra(EXTRA_TAB, 0) ?: 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the shown tab is resumed, so each tab loads its first page when it is first created.
     */
    class HistoryPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The page count comes from TITLES. A title added there adds a page, and getItem fills
         * that page with the vouchers fragment.
         */
        override fun getCount(): Int = TITLES.size

        /**
         * Position 2 and any other index get the vouchers fragment. The pager calls this only when
         * the fragment for that page does not exist yet.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> PointHistoryFragment()
            1 -> SpendingHistoryFragment()
            else -> WalletHistoryFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = TITLES[position]
    }

    companion object {
        const val EXTRA_TAB = "tab"

        /** Tab titles, in tab order: 0 points, 1 spending, 2 vouchers. */
        val TITLES = arrayOf("Points", "Spending", "Vouchers")

        /**
         * tab is the page index, 0 to 2, in TITLES order.
         */
        fun newIntent(context: Context, tab: Int): Intent {
            val intent = Intent(context, WalletHistoryActivity::class.java)
            intent.putExtra(EXTRA_TAB, tab)
            return intent
        }
    }
}
