/*
 * A home-screen row that shows a list inside a RecyclerView. It keeps the list and a type code,
 * and on each bind adds one child item per element to its own section adapter, with the child
 * class chosen by the code. It then hands that section to its outer adapter, attaches the click
 * handler, and hooks an e.l.a.a instance onto the RecyclerView. The codes match those
 * HomeDataObserver passes: 1 events, 2 marketplace, 3 promotions, 9 games.
 */
package app.event;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import java.util.ArrayList;

import app.common.model.RewardChannelModel;
import app.model.loyalty.PlayGame;
import app.data.points.RewardModel;
import app.databinding.RecyclerBindingBase;
import app.marketplace.handlers.SingleMarketplaceItem2;
import app.games.listener.GameSelectionListener;

public final class HomeListContainerItem extends e.m.a.m.a<RecyclerBindingBase> {
    public ArrayList<Object> items;
    public int type;
    public final e.m.a.f<e.m.a.h_2> adapter;
    public final e.m.a.l_2 sectionAdapter;
    public final e.m.a.j_2 clickHandler;

    /**
     * Both adapters and the click handler are created once per container item, so every bind
     * reuses them. Clicks reach the GameSelectionListener given here through ItemClickListener.
     */
    public HomeListContainerItem(ArrayList<Object> list, int type, GameSelectionListener gameSelectionListener) {
        this.items = list;
        this.type = type;
        this.adapter = new e.m.a.f<>();
        this.sectionAdapter = new e.m.a.l_2();
        this.clickHandler = new ItemClickListener(gameSelectionListener);
    }

    @Override
    public k.c0.a l(View view) {
        // Binding uses view_mall_home_list_container, the same layout that k reports, so the two
        // must change together.
        RecyclerBindingBase recyclerBindingBase = (RecyclerBindingBase) ViewDataBinding.h(null, view, R.layout.view_mall_home_list_container);
        return recyclerBindingBase;
    }

    @Override
    public int k() {
        return R.layout.view_mall_home_list_container;
    }

    @Override
    public void h(k.c0.a aVar, int i) {
        RecyclerBindingBase recyclerBindingBase = (RecyclerBindingBase) aVar;
        recyclerBindingBase.recyclerView.setAdapter(this.adapter);
        this.sectionAdapter.v();
        // items must hold the model class that matches the code, because the casts are unchecked
        // and a wrong element throws ClassCastException inside the loop. A code other than 1, 2, 3
        // or 9 adds no children.
        switch (this.type) {
            case 1:
                for (RewardChannelModel rewardChannelModel : (ArrayList<RewardChannelModel>) (ArrayList) this.items) {
                    e.m.a.l_2 itemAdapter = this.sectionAdapter;
                    itemAdapter.u(new SingleEventItem(rewardChannelModel));
                }
                break;
            case 2:
                for (RewardModel rewardModel : (ArrayList<RewardModel>) (ArrayList) this.items) {
                    e.m.a.l_2 itemAdapter2 = this.sectionAdapter;
                    itemAdapter2.u(new SingleMarketplaceItem2(rewardModel));
                }
                break;
            case 3:
                for (RewardChannelModel rewardChannelModel2 : (ArrayList<RewardChannelModel>) (ArrayList) this.items) {
                    e.m.a.l_2 itemAdapter3 = this.sectionAdapter;
                    itemAdapter3.u(new PromotionItem(rewardChannelModel2));
                }
                break;
            case 9:
                for (PlayGame playGame : (ArrayList<PlayGame>) (ArrayList) this.items) {
                    e.m.a.l_2 itemAdapter4 = this.sectionAdapter;
                    itemAdapter4.u(new SinglePlayGameItem(playGame));
                }
                break;
        }
        // The outer adapter receives the section only after it has been filled, and the click
        // handler is stored on it before it is set on the RecyclerView a second time.
        this.adapter.u();
        this.adapter.t(this.sectionAdapter);
        e.m.a.f<e.m.a.h_2> flexibleAdapter = this.adapter;
        flexibleAdapter.d = this.clickHandler;
        recyclerBindingBase.recyclerView.setAdapter(flexibleAdapter);
        // Gravity.START
        e.l.a.a snapHelper = new e.l.a.a(8388611);
        // The fling listener is set to null before a is called on the helper, so a recycled view
        // that was bound earlier has no fling listener at this step.
        recyclerBindingBase.recyclerView.setOnFlingListener(null);
        snapHelper.a(recyclerBindingBase.recyclerView);
    }
}
