/*
 * Reads a notification passed in the launching intent and, by its type, starts one background
 * request whose results go to an observer built with this activity. Type 11 runs
 * ApproveRequestLoader with the notification's id, related id and approve flag as coroutine live
 * data. Type 33 observes the points from the wallet view model. Observation is bound to this
 * activity's lifecycle, so updates stop once it is destroyed. Any other type, or a missing "data"
 * extra, starts nothing.
 */
package com.mall.onegalleface.view.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.carpark.ExpiringPointObserver;
import app.carpark.LoadingObserver;
import app.model.resource.Resource;
import app.notification.model.NotificationModel;
import app.notification.viewmodel.ApproveRequestLoader;
import app.notification.viewmodel.FormViewModel;
import app.ui.binding.ProgressBindingBase;
import app.wallet.viewmodel.MyPointsViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

public final class NotificationLoadingTransparentActivity extends BaseActivity {

  public static final int DEFAULT_FLAG;
  public NotificationModel notificationData;
  public FormViewModel notificationViewModel;
  public MyPointsViewModel walletViewModel;

  /**
   * Receives the result of the type 11 approve request.
   */
  public final Observer<Resource<Object>> notificationObserver = new LoadingObserver(this);
  /**
   * Receives the points result for type 33.
   */
  public final Observer<Resource<Object>> walletObserver = new ExpiringPointObserver(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ProgressBindingBase mBinding = DataBindingUtil
        .setContentView(this, R.layout.activity_data);

    // ViewModelProvider scoped to this activity returns the same view model instances across
    // configuration changes.
    notificationViewModel = new ViewModelProvider(this).get(FormViewModel.class);
    walletViewModel = new ViewModelProvider(this).get(MyPointsViewModel.class);

    if (getIntent() != null) {
      if (getIntent().hasExtra("data")){
        notificationData = getIntent().getParcelableExtra("data");
      }
    }

    int notificationType = 0;
    // Without notification data the type stays 0 and no request is started.
    if (notificationData != null) {
      notificationType = notificationData.getNotificationType();
      switch (notificationType) {
        // The IO dispatcher is added to the view model's coroutine context, so the loader runs off
        // the main thread and is cancelled when that view model is cleared.
        case 11:
          // Approve request runs as live data in the view model's scope
          CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(notificationViewModel).getCoroutineContext().plus(Dispatchers.getIO()),
              CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ApproveRequestLoader(notificationData.getId(),
                  notificationData.getRelatedId(), notificationData.isApprove(), null))
              .observe(this, notificationObserver);
          break;

        case 33:
          walletViewModel.getPoints()
              .observe(this, walletObserver);
          break;

      }
    }
    
  }

  static {
    // Assigned once, when the class is first loaded.
    DEFAULT_FLAG = 0;
  }
}
