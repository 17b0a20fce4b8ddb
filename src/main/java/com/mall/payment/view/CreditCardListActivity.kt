/*
 * Lists the user's saved credit cards for one order, lets the user pick one, and charges the order
 * with that card. onCreate reads the order from the intent, attaches a single Groupie section to
 * the list, and requests the cards. Each request runs as a liveData block on the view model's
 * scope with the IO dispatcher, and this activity's lifecycle observes it. StateObserver handles
 * the replies: kind 0 fills the list, kind 1 handles the charge result and reports it to the
 * static paymentService, and kind 2 opens a web view under request code 161, whose reply
 * onActivityResult handles.
 */
package com.mall.payment.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.onegalleface.ogf.R

import app.base.BaseActivity
import app.data.points.CreditCardModel
import app.data.points.LinksModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus as Status
import app.response.model.ResultModel
import app.response.model.ResultOrderModel
import app.payment.PaymentManager
import app.payment.creditcard.CreditCardAddItem
import app.payment.creditcard.CreditCardItem
import app.payment.creditcard.CreditCardItemClickHandler
import app.ui.ListBinding
import app.payment.viewmodel.CreditCardListViewModel
import app.payment.viewmodel.getCardListCoroutine
import app.payment.viewmodel.paymentChargeCardCoroutine
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

import kotlinx.coroutines.Dispatchers

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class CreditCardListActivity : BaseActivity(), CreditCardItem.CreditCardListener {

  companion object {
    /**
     * Read by the charge handling in StateObserver; while it is null, charge results are not
     * reported anywhere.
     */
    @JvmField
    var paymentService: PaymentManager? = null

    @JvmStatic
    fun start(context: Context, orderModel: ResultOrderModel) {
      val intent = Intent(context, CreditCardListActivity::class.java)
      // The order is stored under the "order" key, which onCreate reads back with
      // getParcelableExtra.
      intent.putExtra("order", orderModel)
      context.startActivity(intent)
    }
  }

  private lateinit var binding: ListBinding
  @JvmField var viewModel2: CreditCardListViewModel? = null
  private var order: ResultOrderModel? = null

  private val adapter = GroupAdapter<GroupieViewHolder>()
  /**
   * Holds one CreditCardItem per card plus a CreditCardAddItem footer; which card is chosen lives
   * in each card model's selected flag.
   */
  private var section = Section()

  @JvmField val redirectObserver: Observer<Resource<Any>> = StateObserver(2, this)
  private val cardListObserver: Observer<Resource<Any>> = StateObserver(0, this)
  private val payObserver: Observer<Resource<Any>> = StateObserver(1, this)

  /**
   * Observer shared by the requests of this screen; [kind] selects which result it handles.
   */
  class StateObserver<T : Any>(private val kind: Int, private val activity: CreditCardListActivity) : Observer<T> {

    // The kind given at construction picks the branch; LOADING and other statuses fall through and
    // do nothing, because callers show loading before they start a request.
    override fun onChanged(o: T) {
      val resource = o as Resource<Any>
      when (kind) {
        0 -> { //cardListObserver
          when (resource.status) {
            Status.SUCCESS -> {
              activity.hideLoading()
              if (resource.data is List<*>)
              {
                // The check above only proves the data is a List, so this cast also assumes an
                // ArrayList of CreditCardModel.
                val cardList = resource.data as ArrayList<CreditCardModel>
                // Clearing the items and the footer before adding again keeps a refresh from
                // duplicating rows: three cards always give three items and one footer.
                activity.section.clear()
                activity.section.removeFooter()
                cardList.forEach {
                  activity.section.add(CreditCardItem(it, activity))
                }
                activity.section.setFooter(CreditCardAddItem())
                activity.section.notifyChanged()
              }
            }
            Status.ERROR -> {
              activity.hideLoading()
            }
            else -> {

            }
          }
        }
        1 -> { //payObserver
          when (resource.status) {
            Status.SUCCESS -> {
              activity.hideLoading()
              // A SUCCESS status alone is not enough; the ResultModel's result flag must also be
              // true, otherwise the screen stays open without loading.
              if (resource.data is ResultModel && (resource.data as ResultModel).result) {
                activity.finish()

                /**
                 * Gives back result to Payment service, generates new Date & Time
                 */
                paymentService?.run {
                  // Formats the current time as day/month/year with a 12-hour clock and AM/PM
                  // marker; the amount falls back to 0.0 when there is no order.
                  val date1 = DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a").print(DateTime())
                  this.onValueChanged(activity.order?.paymentAmount ?: 0.0, 1,
                      date1)
                }
              }

            }
            Status.ERROR -> {
              // On error the screen closes and the error goes to the payment service's listener
              // with the value 1.
              activity.finish()
              paymentService?.run {
                listener.onItemClick(resource.error, 1)
              }
            }
            else -> {

            }
          }
        }
        2 -> { //redirectObserver
          when (resource.status) {
            Status.SUCCESS -> {
              if (resource.data is LinksModel) {
                val links = resource.data as LinksModel
                // The web view gets the pre-approval link, or an empty string when it is null, and
                // the 161 code matches the check in onActivityResult.
                activity.startActivityForResult(
                    PaymentWebViewActivity.createIntent(activity, links.preApprovalLink ?: "", links), 161)
              }
            }
            else -> {

            }
          }
        }
      }
    }
  }

  /**
   * Keeps a single selection: each card's flag becomes true only when it equals the clicked card,
   * so the selected argument is not used.
   */
  override fun onCreditCardClick(view: View, creditCard: CreditCardModel, selected: Boolean) {
    section.groups.filterIsInstance<CreditCardItem>().forEach {
      it.creditCard.selected = it.creditCard == creditCard
    }
    section.notifyChanged()
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_card_list)

    // Show the Up button in the action bar.
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    initToolbar()?.run {
      setNavigationIcon(R.drawable.back_icon)
    }

    order = intent?.getParcelableExtra("order")

    viewModel2 = ViewModelProvider(this).get(CreditCardListViewModel::class.java)

    adapter.add(section)

    binding.list.adapter = adapter

    adapter.setOnItemClickListener(CreditCardItemClickHandler(this))

    refreshCards()

    // Tapping the root view charges the selected card. With no order id nothing happens at all,
    // and no loading is shown.
    binding.root.setOnClickListener {
      val selectedCard = section.groups.filterIsInstance<CreditCardItem>().firstOrNull {
        it.creditCard.selected
      }
      if (selectedCard != null) {
        order?.id?.let { orderId ->
          showLoading()
          viewModel2?.let { viewModel ->
            liveData<Resource<Any>>(viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                block = { paymentChargeCardCoroutine(orderId, selectedCard.creditCard.cardId) })
                .observe(this, payObserver)
          }
        }
      } else {
        Toast.makeText(this, getString(R.string.error_credit_card_not_selected), Toast.LENGTH_SHORT).show()
      }
    }
  }

  private fun refreshCards() {
    val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connMgr.activeNetworkInfo
    // With no active network only a toast is shown and no request is made, so the list keeps
    // whatever it showed before.
    if (networkInfo == null) {
      Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
    }
    if (networkInfo != null) {
      showLoading()
      viewModel2?.let { viewModel ->
        liveData<Resource<Any>>(viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
            block = { getCardListCoroutine() })
            .observe(this, cardListObserver)
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 161) {
      if (resultCode == Activity.RESULT_OK) {

        /**
         * Get the redirect code from the redirect, redirect_and_finish or refresh extras
         */
        val redirectCode = when {
          data != null && data.hasExtra("redirect") -> data.getIntExtra("redirect", 0)
          data != null && data.hasExtra("redirect_and_finish") -> data.getIntExtra("redirect_and_finish", 0)
          data != null && data.hasExtra("refresh") -> data.getIntExtra("refresh", 0)
          else -> 0
        }

        /**
         * Check if user should refresh page
         */
        if (redirectCode == 161) {
          refreshCards()
        } else if (redirectCode > 0 && redirectCode != 161) {
          setResult(Activity.RESULT_OK, data)
          if (data != null && data.hasExtra("redirect_and_finish")) {

            /**
             * Close current activity
             */
            finish()
          }
        }
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    // The Up button closes the screen without setting any result.
    when (item.itemId) {
      android.R.id.home -> {
        // This ID represents the Home or Up button.

        finish()

        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }
}
