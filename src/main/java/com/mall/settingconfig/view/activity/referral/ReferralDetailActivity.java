/*
 * Shows the details of a referral campaign that arrives in the launching intent's "campaign"
 * extra. onCreate sets up the layout, the up arrow, the back icon and the title. If a campaign is
 * present, it builds a header item and a web-page item from it and passes both to the presenter,
 * then attaches the adapter to the recycler view.
 */
package com.mall.settingconfig.view.activity.referral;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.binding.RecyclerBinding;
import app.items.ReferralHeaderItem;
import app.items.WebPageItem;
import app.model.loyalty.CampaignRefer;
import app.referral.listener.ReferralPhotoOpener;
import app.referral.listener.WebLinkOpener;

import e.m.a.f;
import e.m.a.h_2;
import e.m.a.l_2;

/**
 * Refer Details.
 */

public final class ReferralDetailActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestCode = 551;
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_referral_detail);
    campaign = getIntent().getParcelableExtra("campaign");

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    Toolbar toolbar = initToolbar();
    if (toolbar != null) {
      toolbar.setNavigationIcon(R.drawable.back_icon);
    }
    if (titleView != null) {
      titleView.setText(getString(R.string.more_details));
    }
    // The adapter gets the presenter before any item is added and before the adapter is attached
    // to the list.
    adapter.t(presenter);

    CampaignRefer refer = campaign;
    // Without a campaign extra no items are built, and getHtml is never called on null.
    if (refer != null) {
      presenter.J(new ReferralHeaderItem(refer, new ReferralPhotoOpener(refer, this)));
      presenter.u(new WebPageItem(refer.getHtml(), new WebLinkOpener(this)));
    }
    mBinding.recyclerView.setAdapter(adapter);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The up arrow enabled in onCreate reports android.R.id.home, and pressing it simply closes
    // this screen.
    if (id == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  public RecyclerBinding mBinding;
  public f<h_2> adapter = new f<>();
  public l_2 presenter = new l_2();
  /**
   * This is null when the intent carried no "campaign" extra.
   */
  public CampaignRefer campaign;
}
