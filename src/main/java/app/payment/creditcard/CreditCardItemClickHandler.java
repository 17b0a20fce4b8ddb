package app.payment.creditcard;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.mall.payment.view.CreditCardListActivity;

import app.model.resource.Resource;
import app.payment.viewmodel.CreditCardListViewModel;
import app.payment.viewmodel.GetPreApprovalLinkCoroutineKt;

import e.m.a.j_2;

import h.a.g0;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardItemClickHandler implements j_2 {
    public final CreditCardListActivity activity;

    public CreditCardItemClickHandler(CreditCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void q(e.m.a.m.a item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the add-card row reacts; taps on any other item type are ignored.
        if (item instanceof CreditCardAddItem) {
            this.activity.showLoading();

            CreditCardListViewModel viewModel = this.activity.viewModel2;
            // With no view model, the request is skipped entirely.
            if (viewModel != null) {
                // Runs the request in the view model's scope and hands the result to the activity's observer
                LiveData data = k.n.a.<Resource<Object>>h(k.n.a.f(viewModel).j().plus(g0.b_3), 0L, (scope, continuation) -> GetPreApprovalLinkCoroutineKt.getPreApprovalLinkCoroutine(scope, continuation), 2);
                // Each tap builds a new LiveData and registers the activity's observer on it
                // again, tied to the activity as owner.
                data.observe(this.activity, this.activity.redirectObserver);
            }
        }
    }
}
