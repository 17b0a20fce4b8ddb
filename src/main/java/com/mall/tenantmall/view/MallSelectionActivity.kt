/*
 * onCreate connects the adapter to sectionList, sets it on the recycler, gives the title view the
 * save listener and then calls loadMalls. loadMalls checks for an active network, and only then
 * shows loading and observes a one-shot liveData fetch whose results go to MallSelectionObserver.
 * Taps arrive in q, which flips the tapped card's selected flag.
 */
package com.mall.tenantmall.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.liveData
import app.base.BaseActivity
import app.databinding.TextRecyclerBindingBase
import app.event.MallSelectionObserver
import app.event.MallSelectionSaveListener
import app.event.PropertyCardItem
import app.model.resource.Resource
import app.viewmodel.MallSelectionGetPropertyList
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

/**
 * Lets the user pick the malls the home screen shows. The malls come from the server, preselected
 * from the stored "tenant_mall_list" (MallSelectionObserver); a tap toggles a card; the apply
 * button stores the list and returns "refresh" = 1 (MallSelectionSaveListener).
 */
class MallSelectionActivity : BaseActivity(), j_2 {

    lateinit var mBinding: TextRecyclerBindingBase
    private val adapter = f<h_2>()
    /**
     * A plain field, reachable from other classes without a getter. The same object is passed to
     * the adapter in onCreate.
     */
    @JvmField val sectionList = l_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mall_selection)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        titleView?.text = getString(R.string.select_mall)

        adapter.d = this
        adapter.t(sectionList)
        mBinding.itemsRecycler.adapter = adapter
        mBinding.titleText.setOnClickListener(MallSelectionSaveListener(this))
        loadMalls()
    }

    private fun loadMalls() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Without an active network the user sees a toast and no request is made, so the list
        // stays as onCreate built it.
        if (activeNetwork == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
        if (activeNetwork != null) {
            showLoading()
            // This liveData is not held by a ViewModel and runs on the IO dispatcher only, so each
            // onCreate, including one after a configuration change, fetches the malls again.
            liveData<Resource<Any>>(Dispatchers.IO) {
                MallSelectionGetPropertyList().invokeSuspend(this)
            }.observe(this, MallSelectionObserver(this))
        }
    }

    /**
     * A tap on a mall card selects or deselects it.
     */
    override fun q(item: e.m.a.m.a<*>, view: View) {
        if (item is PropertyCardItem) {
            // selected != true turns null or false into true and true into false, so a mall with
            // no flag yet becomes selected on its first tap.
            item.property.selected = item.property.selected != true
            item.m()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
