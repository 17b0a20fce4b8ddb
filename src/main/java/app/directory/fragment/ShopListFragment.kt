/*
 * Lists the shops of the selected mall in a RecyclerView with pull-to-refresh. The mall id comes
 * from the activity-scoped ProductViewModel's propertyData and is passed to
 * LevelViewModel.fetchShopByProperty, whose results go to FloorResourceObserver, while changes of
 * the selected mall go to FloorMallObserver. The view models are obtained in onCreate, before
 * onViewCreated starts the first request, and onRefresh repeats that request.
 */
package app.directory.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.onegalleface.ogf.R
import app.base.BaseFragment
import app.databinding.RecyclerRefreshBinding3
import app.directory.fragment.DirectoryFragment.OnLoadCompleteListener
import app.shop.list.items.LevelItem
import app.model.loyalty.PropertyModel
import app.model.resource.Resource
import app.viewmodel.LevelViewModel
import app.viewmodel.ProductViewModel
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import java.util.ArrayList

class ShopListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {


    lateinit var binding: RecyclerRefreshBinding3
    private lateinit var levelViewModel: LevelViewModel
    private lateinit var searchViewModel: ProductViewModel
    private val adapter = f<h_2>()
    @JvmField val itemGroup = l_2()
    @JvmField var items: MutableList<LevelItem> = ArrayList()
    /**
     * Set in onAttach from the host activity if it implements OnLoadCompleteListener, otherwise
     * from the parent fragment; stays null if neither does.
     */
    @JvmField var listener: OnLoadCompleteListener? = null
    private val adapterListener = FloorClickListener(this)
    private val loadObserver = FloorResourceObserver(this)
    private val mallObserver = FloorMallObserver(this)


    override fun onVisible() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestCode = 22

        binding.refreshLayout.setOnRefreshListener(this)
        adapter.d = adapterListener
        binding.recyclerView.adapter = adapter
        itemGroup.M(items)
        adapter.t(itemGroup)

        fetchMalls()
    }

    private fun fetchMalls() {
        val context = requireContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo

        if (activeNetwork == null) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            // Stops the refresh spinner, since no request will run to end it.
            binding.refreshLayout.isRefreshing = false
        }

        if (activeNetwork != null) {
            // With no mall selected, levelId is passed as null; each call attaches the observer to
            // a new LiveData tied to the current view.
            levelViewModel.fetchShopByProperty(levelId = searchViewModel.propertyData.value?.id).observe(viewLifecycleOwner, loadObserver)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        levelViewModel = ViewModelProvider(requireActivity()).get(LevelViewModel::class.java)
        searchViewModel = ViewModelProvider(requireActivity()).get(ProductViewModel::class.java)

        // The fragment itself is the owner because no view exists yet in onCreate, so this
        // observer stays attached across view recreation.
        searchViewModel.propertyData.observe(this, mallObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recyclerview, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity takes precedence over the parent fragment when both implement the
        // interface.
        if (context is OnLoadCompleteListener) {
            listener = context
        } else if (parentFragment is OnLoadCompleteListener) {
            listener = parentFragment as OnLoadCompleteListener
        }
    }

    override fun onRefresh() {
        fetchMalls()
    }


    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
