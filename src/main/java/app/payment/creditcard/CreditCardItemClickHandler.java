/*
 * Reacts to list rows by their type: only a CreditCardAddItem does anything, showing the
 * activity's loading state and fetching a pre-approval link. The request runs in a liveData
 * builder on the IO dispatcher within the activity's CreditCardListViewModel scope, and its
 * Resource result goes to the activity's redirectObserver.
 */
package app.payment.creditcard;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.mall.payment.view.CreditCardListActivity;

import app.model.resource.Resource;
import app.payment.viewmodel.CreditCardListViewModel;
import app.payment.viewmodel.GetPreApprovalLinkCoroutineKt;

import e.m.a.j_2;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

public final class CreditCardItemClickHandler implements j_2 {
    public final CreditCardListActivity activity;

    public CreditCardItemClickHandler(CreditCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void q(e.m.a.m.a item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        if (item instanceof CreditCardAddItem) {
            this.activity.showLoading();

            CreditCardListViewModel viewModel = this.activity.viewModel2;
            // If viewModel2 is null, loading is shown but no request is made.
            if (viewModel != null) {
                // Runs the request in the view model's scope and hands the result to the activity's observer
                LiveData data = CoroutineLiveDataKt.<Resource<Object>>liveData(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext().plus(Dispatchers.getIO()), CoroutineLiveDataKt.DEFAULT_TIMEOUT, (scope, continuation) -> GetPreApprovalLinkCoroutineKt.getPreApprovalLinkCoroutine(scope, continuation));
                // liveData runs its block only while observed; with the activity as owner, the
                // request follows the activity's lifecycle.
                data.observe(this.activity, this.activity.redirectObserver);
            }
        }
    }
}
