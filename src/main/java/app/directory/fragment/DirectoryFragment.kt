/*
 * Hosts a two-page directory pager with category and shop-list tabs, two mall radio buttons and a
 * search button. On view creation it parses a JSON mall list cached in shared preferences and
 * either shows the first two malls or, when the cache is empty, asks ShopViewModel for them with
 * MallListObserver as the observer. The chosen mall lives in the activity-scoped
 * ProductViewModel's propertyData, which sibling fragments and the search screen read. Mall clicks
 * are delayed through a Handler, and results from the search screen either reload the malls or are
 * passed up to the host activity.
 */
package app.directory.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mall.tenantmall.view.directory.SearchShopActivity
import com.onegalleface.ogf.R
import app.base.BaseFragment
import app.databinding.TabsBindingBase
import app.model.loyalty.PropertyModel
import app.model.resource.Resource
import app.storage.GsonHolder
import app.swipe.TenantMallListType
import app.viewmodel.ProductViewModel
import app.viewmodel.ShopViewModel

class DirectoryFragment : BaseFragment(), View.OnClickListener {


    private lateinit var binding: TabsBindingBase
    private lateinit var shopViewModel: ShopViewModel
    /**
     * Activity-scoped, so the selected mall in propertyData is shared with ShopListFragment and
     * other fragments of the same activity.
     */
    lateinit var searchViewModel: ProductViewModel


    private val resultObserver = MallListObserver(this)
    /**
     * Each click clears this handler before posting, so at most one delayed mall-selection task is
     * pending at a time.
     */
    private val handler = Handler()

    override fun onVisible() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requestCode is inherited from BaseFragment and is reused in onClick, so searches come
        // back to onActivityResult with REQUEST_CODE.
        requestCode = REQUEST_CODE

        shopViewModel = ViewModelProvider(this).get(ShopViewModel::class.java)
        searchViewModel = ViewModelProvider(requireActivity()).get(ProductViewModel::class.java)

        // The length of the directory_tabs array decides how many pages TabPagerAdapter serves.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, resources.getStringArray(R.array.directory_tabs))
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.mall1Button.setOnClickListener(this)
        binding.mall2Button.setOnClickListener(this)
        binding.searchButton.setOnClickListener(this)

        // read malls from storage prefs
        val gson = GsonHolder.gson
        val prefs = requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        // The empty default makes a missing key behave like an empty cache, which leads to
        // fetchMalls.
        val strMalls = prefs.getString("tenant_mall_list", "")
        val malls: ArrayList<PropertyModel>? = if (!strMalls.isNullOrEmpty()) {
            gson.fromJson(strMalls, TenantMallListType().type)
        } else null
        // A null parse result and an empty list both trigger a network fetch; otherwise the cached
        // list is shown without any request.
        if (malls == null || malls.isEmpty()) {
            fetchMalls()
        } else {
            showMalls(malls)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // The first extra present wins, checked as redirect, then redirect_and_finish, then
            // refresh; with none, returnCode stays 0 and nothing below happens.
            var returnCode = DEFAULT_VALUE
            if (data?.hasExtra("redirect") == true) {
                returnCode = data.getIntExtra("redirect", DEFAULT_VALUE)
            } else if (data?.hasExtra("redirect_and_finish") == true) {
                returnCode = data.getIntExtra("redirect_and_finish", DEFAULT_VALUE)
            } else if (data?.hasExtra("refresh") == true) {
                returnCode = data.getIntExtra("refresh", DEFAULT_VALUE)

                // Only a refresh value equal to REQUEST_CODE (2) reloads the malls, re-reading the
                // cache the same way onViewCreated does.
                if (returnCode > DEFAULT_VALUE && returnCode == REQUEST_CODE) {
                    // read malls from storage prefs
                    val gson = GsonHolder.gson
                    val prefs = requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                    val strMalls = prefs.getString("tenant_mall_list", "")
                    val malls: ArrayList<PropertyModel>? = if (!strMalls.isNullOrEmpty()) {
                        gson.fromJson(strMalls, TenantMallListType().type)
                    } else null
                    if (malls == null || malls.isEmpty()) {
                        fetchMalls()
                    } else {
                        showMalls(malls)
                    }
                }
            }

            // Any other positive code hands the intent to the host activity as its result; for
            // example redirect=5 is forwarded, while refresh=2 is handled here.
            if (returnCode > DEFAULT_VALUE && returnCode != REQUEST_CODE) {
                requireActivity().setResult(Activity.RESULT_OK, data)
            }
        }
    }


    private fun fetchMalls() {
        val context = requireContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo

        // Without an active network only a toast appears and the progress indicator is never
        // started.
        if (activeNetwork == null) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }

        if (activeNetwork != null) {
            showProgress()
            // Observed with the view lifecycle, so delivery stops once the view is destroyed.
            shopViewModel.fetchMalls().observe(viewLifecycleOwner, resultObserver)
        }
    }

    fun showMalls(malls: List<PropertyModel>) {
        // With zero or one mall the group is hidden and nothing else changes; with three or more,
        // only the first two get buttons.
        binding.mallGroup.visibility = if (malls.size > 1) View.VISIBLE else View.GONE

        if (malls.size > 1) {
            val mall1 = malls[0]
            binding.mall1Button.text = mall1.name
            // The mall id is kept in the tag so the selection can be compared by id below.
            binding.mall1Button.tag = mall1.id
            // The first mall becomes the default only if nothing is selected yet, keeping a choice
            // made earlier in the activity.
            if (searchViewModel.propertyData.value == null) {
                searchViewModel.propertyData.setValue(mall1)
            }

            val mall2 = malls[1]
            binding.mall2Button.text = mall2.name
            binding.mall2Button.tag = mall2.id

            // mark the second mall when it is the selected one
            binding.mall2Button.isChecked = if (searchViewModel.propertyData.value != null) {
                (searchViewModel.propertyData.value!!.id ?: "") == binding.mall2Button.tag
            } else false
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Both mall buttons are RadioButtons, so the cast holds; the search branch never casts.
        if (id == binding.mall1Button.id || id == binding.mall2Button.id) {
            val radio = v as RadioButton
            // Cancelling the pending task and posting a new one after 1000 ms means fast toggling
            // acts only on the last tapped mall.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(MallTabSelectTask(radio, this), 1000)
        } else if (id == binding.searchButton.id) {
            val context = requireContext()
            val bundle = Bundle()
            // The current selection, possibly null, goes to the search screen, whose result
            // returns through onActivityResult.
            bundle.putParcelable("selectedMall", searchViewModel.propertyData.value)
            val barcode = Intent(context, SearchShopActivity::class.java)
            barcode.putExtras(bundle)
            startActivityForResult(barcode, requestCode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_directory, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pending selection tasks are dropped so none runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Interface for host activities to listen to loading events
     */
    interface OnLoadCompleteListener {
        fun onLoadStarted()
        fun onLoadCompleted()
    }


    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state.
     */
    private class TabPagerAdapter(fm: FragmentManager, private val titles: Array<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Every position except 1 yields a CategoryFragment, so extra titles in the array
                // would show more category pages.
                0 -> CategoryFragment()
                1 -> ShopListFragment()
                else -> CategoryFragment()
            }
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    companion object {
        /**
         * Used both as the search request code and as the refresh value that triggers a mall
         * reload.
         */
        private const val REQUEST_CODE = 2
        private const val DEFAULT_VALUE = 0
    }
}
