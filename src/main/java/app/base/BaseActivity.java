/*
 * Sets up the toolbar, title and loading views of a screen after setContentView, and turns
 * notifications posted to ResultCache.primaryCache into dialogs. onCreate gets the activity-scoped
 * SharedViewModel and observes the cache. Depending on the notification type, it either shows a
 * NotificationDialog or runs a fetcher on the IO dispatcher, whose LiveData result goes to
 * EdmDialogCallback or GiftVoucherDialogCallback. onActivityResult reads redirect extras from a
 * child's result and either calls onRedirect or forwards the result upward.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.cache.ResultCache;
import app.dialog.NotificationDialog;
import app.notification.model.NotificationModel;
import app.shared.viewmodel.EdmNotificationFetcher;
import app.shared.viewmodel.GreetingCardFetcher;
import app.shared.viewmodel.SharedViewModel;

import com.onegalleface.ogf.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import android.app.Activity;

public class BaseActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public View loadingView;
    public TextView titleView;
    /**
     * Compared against both the incoming request code and the redirect target. It is never
     * assigned in this class, so it stays 0 unless it is set elsewhere.
     */
    public int requestCode;
    public View submitView;

    private SharedViewModel viewModel;

    /**
     * A view with this id that is not a Toolbar counts as absent, and since the field stays null,
     * a later call searches again. The title is blanked so the action bar shows no title of its
     * own.
     */
    public final Toolbar initToolbar() {
        if (this.toolbar == null) {
            View findViewById = findViewById(R.id.actionbar_toolbar);
            if (!(findViewById instanceof Toolbar)) {
                findViewById = null;
            }
            this.toolbar = (Toolbar) findViewById;
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                setSupportActionBar(toolbar2);
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle("");
                }
            }
        }
        return this.toolbar;
    }

    /**
     * The lookups follow inflation because findViewById finds nothing before the layout exists.
     * Fields that are already set, for example by setMLoading, are kept.
     */
    public void setContentView(int i) {
        getDelegate().setContentView(i);
        initToolbar();
        if (this.titleView == null) {
            this.titleView = findViewById(R.id.toolbar_title);
        }
        if (this.loadingView == null) {
            this.loadingView = findViewById(R.id.progressContainer);
        }
    }

    /**
     * Disabling submitView keeps the submit action from firing again while work runs. Null views
     * are skipped.
     */
    public void showLoading() {
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view2 = this.submitView;
        if (view2 != null) {
            view2.setEnabled(false);
        }
    }

    public void hideLoading() {
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = this.submitView;
        if (view2 != null) {
            view2.setEnabled(true);
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModel viewModel2 = new ViewModelProvider(this).get(SharedViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProvider(this).…ionViewModel::class.java)");
        this.viewModel = (SharedViewModel) viewModel2;
        ResultCache resultCache = ResultCache.EMPTY;
        ResultCache.primaryCache.observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Object o) {
                NotificationModel notification = (NotificationModel) o;
                // A null value or type 0 means nothing to show. This check also drops the null
                // that is written back after each dispatch.
                if (notification != null && notification.getNotificationType() != 0) {
                    int type = notification.getNotificationType();
                    LiveData data;
                    // Type 27 fetches an EDM notification by numeric id and type 29 fetches a
                    // greeting card by string id. Any other type shows NotificationDialog with the
                    // model as its argument.
                    if (type != 27) {
                        if (type != 29) {
                            Intrinsics.checkNotNullParameter(notification, "notification");
                            NotificationDialog dialog = new NotificationDialog();
                            Bundle arguments = new Bundle();
                            arguments.putParcelable("notification", notification);
                            dialog.setArguments(arguments);
                            dialog.show(BaseActivity.this.getSupportFragmentManager(), "");
                        } else {
                            SharedViewModel model = BaseActivity.this.viewModel;
                            if (model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            String relatedId = notification.getRelatedId();
                            Intrinsics.checkNotNullParameter(relatedId, "relatedId");
                            // 5000 ms is the default timeout of the liveData builder
                            data = CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(model).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, new GreetingCardFetcher(relatedId, null));
                            data.observe(BaseActivity.this, new GiftVoucherDialogCallback<>(BaseActivity.this));
                        }
                    } else {
                        SharedViewModel model = BaseActivity.this.viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        // A non-numeric or out-of-range relatedId throws NumberFormatException
                        // here, before the caches are cleared.
                        int parseInt = Integer.parseInt(notification.getRelatedId());
                        data = CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(model).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, new EdmNotificationFetcher(parseInt, null));
                        data.observe(BaseActivity.this, new EdmDialogCallback<>(BaseActivity.this));
                    }
                    ResultCache resultCache2 = ResultCache.EMPTY;
                    // Clearing both caches stops the same notification from being shown again when
                    // LiveData redelivers its last value to a re-activated observer.
                    ResultCache.primaryCache.setValue(null);
                    ResultCache.secondaryCache.setValue(null);
                }
            }
        });
    }

    public void onRedirect(int i, int i2, Intent intent) {
    }

    /**
     * Acts only on RESULT_OK for requestCode. The target comes from the first extra present among
     * redirect, redirect_and_finish and refresh, or is 0 if none is. With requestCode 5:
     * redirect=5 calls onRedirect; redirect=7 forwards the intent via setResult and the activity
     * stays; redirect_and_finish=7 forwards and finishes; a target of 0 does nothing.
     */
    public void onActivityResult(int i, int i2, Intent intent) {
        int i3 = 0;
        super.onActivityResult(i, i2, intent);
        if (i == this.requestCode && i2 == -1) {
            if (intent != null && intent.hasExtra("redirect")) {
                i3 = intent.getIntExtra("redirect", 0);
            } else if (intent == null || !intent.hasExtra("redirect_and_finish")) {
                i3 = (intent == null || !intent.hasExtra("refresh")) ? i3 : intent.getIntExtra("refresh", 0);
            } else {
                i3 = intent.getIntExtra("redirect_and_finish", 0);
            }
            int i4 = this.requestCode;
            if (i3 == i4) {
                onRedirect(i, i2, intent);
            } else if (i3 > 0 && i3 != i4) {
                setResult(Activity.RESULT_OK, intent);
                // Finishing depends on whether redirect_and_finish is present, not on which extra
                // supplied the target. An intent carrying both extras therefore uses the redirect
                // value and still finishes.
                if (intent != null && intent.hasExtra("redirect_and_finish")) {
                    finish();
                }
            }
        }
    }

    public final View getMLoading() {
        return this.loadingView;
    }

    public final View getMSubmitView() {
        return this.submitView;
    }

    public final void setMLoading(View view) {
        this.loadingView = view;
    }

    public final void setMSubmitView(View view) {
        this.submitView = view;
    }
}
