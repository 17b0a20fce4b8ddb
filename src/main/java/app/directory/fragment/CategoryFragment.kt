/*
 * Shows a swipeable list of categories for the property currently held in the activity-shared
 * ProductViewModel. onCreate gets the two activity-scoped view models and starts observing
 * propertyData. onCreateView inflates mBinding, and onViewCreated needs that binding to wire the
 * refresh listener, adapter and section before calling loadShops. loadShops checks connectivity
 * and runs a TradeCategoryListLoader through a liveData builder, whose results go to
 * loadStateObserver. A swipe calls loadShops again.
 */
package app.directory.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.model.loyalty.PropertyModel
import app.databinding.RecyclerRefreshBinding3
import app.shop.list.items.CategoryItem
import com.mall.tenantmall.viewmodel.CategoryViewModel
import app.viewmodel.ProductViewModel
import app.viewmodel.TradeCategoryListLoader
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class CategoryFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only in onCreateView, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: RecyclerRefreshBinding3
    private lateinit var searchViewModel: ProductViewModel
    private lateinit var mViewModel: CategoryViewModel

    /**
     * Set in onAttach from the host activity or the parent fragment; it stays null when neither
     * implements the interface.
     */
    @JvmField var loadCompleteListener: DirectoryFragment.OnLoadCompleteListener? = null
    private val adapter = f<h_2>()
    @JvmField val section = l_2()
    /**
     * Starts as an empty list and is handed to section when the view is created.
     */
    @JvmField var items: List<CategoryItem> = ArrayList()
    private val itemClickListener = CategoryClickListener(this)
    @JvmField var selectedMall: PropertyModel? = null
    private val loadStateObserver = CategoryResourceObserver(this)
    private val shopObserver = CategoryMallObserver(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenId = 21

        mBinding.refreshLayout.setOnRefreshListener(this)
        adapter.d = itemClickListener
        mBinding.recyclerView.adapter = adapter

        section.M(items)
        adapter.t(section)

        loadShops()
    }

    /**
     * When offline it shows a toast, stops the refresh indicator and sends no request. Each call builds a new LiveData
     * observed with viewLifecycleOwner, so its observation ends when the view is destroyed.
     */
    fun loadShops() {
        val context = requireContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A network counts as available whenever activeNetworkInfo is non-null.
        val isConnected: Boolean = activeNetwork != null
        if (!isConnected) Toast.makeText(
            context,
            context.getString(R.string.no_internet_connection),
            Toast.LENGTH_SHORT
        ).show()
        // Swiping starts the refresh indicator, and with no request sent nothing else would stop
        // it.
        if (!isConnected) mBinding.refreshLayout.isRefreshing = false
        if (isConnected) {
            val vm = this.mViewModel
            val searchVM = this.searchViewModel

            // Null when propertyData has no value yet, and then the loader receives null as its
            // first argument.
            val searchProduct: String? = searchVM.propertyData.value?.id
            val params = TradeCategoryListLoader(searchProduct, null, null)
            // Adding Dispatchers.IO runs the loader block off the main thread inside the view
            // model's scope, so clearing the view model cancels it.
            liveData(
                vm.viewModelScope.coroutineContext + Dispatchers.IO,
                block = params
            ).observe(viewLifecycleOwner, loadStateObserver)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so other fragments of the same activity get
        // the same instances.
        mViewModel = ViewModelProvider(requireActivity()).get(CategoryViewModel::class.java)
        searchViewModel = ViewModelProvider(requireActivity()).get(ProductViewModel::class.java)
        // The owner is the fragment, not its view, so shopObserver gets updates from onCreate
        // until the fragment is destroyed, even while no view exists.
        searchViewModel.propertyData.observe(this, shopObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    )
            : View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recyclerview,
            container,
            false
        )
        return mBinding.root
    }

    override fun onVisible() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        var target: Any? = context
        // The host activity is checked first and the parent fragment second. If neither implements
        // the interface, the listener is left unchanged.
        if (target !is DirectoryFragment.OnLoadCompleteListener) {
            if (parentFragment !is DirectoryFragment.OnLoadCompleteListener) {
                return
            }
            target = parentFragment
        }
        loadCompleteListener = target as DirectoryFragment.OnLoadCompleteListener
    }

    override fun onRefresh() {
        loadShops()
    }

    companion object {
        const val initialPage = 0
    }
}
