/*
 * Shows account settings for the stored user and manages linked social accounts. onCreateView
 * inflates the binding and obtains a TextViewModel; onViewCreated parses the "user" JSON from
 * my_prefs.xml, binds it through a ProfileFormViewModel and calls updateLinkedAccounts so only
 * rows for linked providers are visible. Layout callbacks open the password, phone number and
 * email/SMS screens. Taps on the linked-account rows reach onClick, which maps the view id to an
 * account type for showUnlinkDialog; that dialog's OK button goes to AccountDialogClickListener,
 * and showUnlinkResult reports an outcome with a RetryDialogClickListener on its OK button.
 */
package app.profile.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.model.member.UserModel;
import app.model.resource.Resource;
import app.profile.edit.callbacks.ProfileClickHandler;
import app.core.user.form.ProfileFormViewModel;
import app.profile.viewmodel.TextViewModel;
import app.storage.GsonHolder;
import app.ui.binding2.AccountLinkBindingBase;

import com.mall.user.view.profile.change.ChangePasswordActivity;
import com.mall.user.view.profile.change.ChangePhoneNumberActivity;
import com.mall.user.view.profile.change.EmailAndSMSSettingActivity;
import com.onegalleface.ogf.R;


import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

/**
 * Implements ProfileClickHandler for the layout's presenter callbacks and View.OnClickListener for
 * the two linked-account rows.
 */
public final class ProfileSettingsFragment extends BaseFragment implements ProfileClickHandler, View.OnClickListener {
    public static final int STATE_NONE = 0;
    /**
     * Set in onCreateView; every method here throws an uninitialized-property exception if it is
     * read before then.
     */
    public AccountLinkBindingBase binding;
    /**
     * Obtained in onCreateView from this fragment's own view model store.
     */
    public TextViewModel viewModel;
    public final Observer linkedAccountsObserver = new ResultObserver(this);
    public final Observer unlinkObserver = new TextLoadObserver(this);

    // Binds the stored user and wires the linked account buttons.
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AccountLinkBindingBase binding = this.binding;
        if (binding != null) {
            // Registering this fragment as the layout's model routes layout clicks to the
            // ProfileClickHandler methods below.
            binding.setModel(this);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            Intrinsics.checkParameterIsNotNull(context, "context");
            // The stored user is a JSON string under "user"; "" is the default when nothing is
            // saved.
            String string = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("user", "");
            UserModel userModel = GsonHolder.gson.fromJson(string, UserModel.class);
            // With no parsed user the form model is not bound and the linked-account rows keep the
            // visibility the layout gives them.
            if (userModel != null) {
                AccountLinkBindingBase binding2 = this.binding;
                if (binding2 != null) {
                    binding2.setViewModel(new ProfileFormViewModel(userModel));
                    updateLinkedAccounts(userModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            AccountLinkBindingBase binding3 = this.binding;
            if (binding3 != null) {
                // Both rows share this listener; onClick tells them apart by view id.
                binding3.linkedAccountDetail.setOnClickListener(this);
                AccountLinkBindingBase binding4 = this.binding;
                if (binding4 != null) {
                    binding4.linkedAccountHint.setOnClickListener(this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    // Inflates the layout and obtains the view model.
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding viewDataBinding = k.l.f.d(layoutInflater, R.layout.fragment_myprofile_settings, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            inflater,\n            R.layout.fragment_myprofile_settings,\n            container,\n            false\n        )");
        this.binding = (AccountLinkBindingBase) viewDataBinding;
        // ViewModelProvider(this) uses the fragment as store owner with the default factory, so
        // the model survives configuration changes.
        androidx.lifecycle.ViewModel model = new ViewModelProvider(this).get(TextViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(MyProfileSettingViewModel::class.java)");
        this.viewModel = (TextViewModel) model;
        // BaseFragment field set to 522 for this screen.
        this.screenId = 522;
        AccountLinkBindingBase binding = this.binding;
        if (binding != null) {
            View view = binding.j;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onSelectClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Intrinsics.checkNotNullParameter(context, "context");
        // Called through the layout presenter; opens ChangePasswordActivity with request code
        // 5222.
        startActivityForResult(new Intent(context, ChangePasswordActivity.class), 5222);
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onEditClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens EmailAndSMSSettingActivity with request code 5223.
        startActivityForResult(new Intent(context, EmailAndSMSSettingActivity.class), 5223);
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onDeleteClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens ChangePhoneNumberActivity with request code 5221.
        startActivityForResult(new Intent(context, ChangePhoneNumberActivity.class), 5221);
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onBackClick(View view) {
        // Required by ProfileClickHandler; this handler and onSkipClick do nothing here beyond the
        // non-null check.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onSkipClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    // 1 = Facebook, 2 = Google
    public final void showUnlinkDialog(int accountType) {
        // accountName.element starts empty. Any accountType other than 1 or 2 leaves it empty, and then
        // no dialog is shown.
        Ref.ObjectRef<String> accountName = new Ref.ObjectRef<>();
        accountName.element = "";
        // The two checks are independent ifs, but since the values exclude each other at most one
        // assignment happens.
        if (accountType == 1) {
            String facebook = getString(R.string.facebook);
            Intrinsics.checkNotNullExpressionValue(facebook, "getString(R.string.facebook)");
            accountName.element = facebook;
        }
        if (accountType == 2) {
            String google = getString(R.string.google);
            Intrinsics.checkNotNullExpressionValue(google, "getString(R.string.google)");
            accountName.element = google;
        }
        // Example: accountType 2 sets the name to the google string, passes this check and shows
        // unlink_message formatted with that name.
        if (!TextUtils.isEmpty(accountName.element)) {
            // The listener gets the account name held at this point.
            AlertDialog.Builder positiveButton = new AlertDialog.Builder(getContext()).setTitle(getString(R.string.app_name_title)).setMessage(getString(R.string.unlink_message, accountName.element)).setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new AccountDialogClickListener(this, accountName.element));
            // Cancel has a null listener, so it only dismisses; OK passes this fragment and the
            // account name to AccountDialogClickListener.
            positiveButton.show();
        }
    }

    public final void showUnlinkResult(String accountName, boolean success) {
        // The message is unlink_success or unlink_fail formatted with accountName, and in both
        // cases the single OK button is handled by a RetryDialogClickListener for this fragment.
        new AlertDialog.Builder(getContext()).setTitle(getString(R.string.app_name_title)).setMessage(getString(success ? R.string.unlink_success : R.string.unlink_fail, accountName)).setPositiveButton(android.R.string.ok, new RetryDialogClickListener(this)).show();
    }

    public final void updateLinkedAccounts(UserModel userModel) {
        AccountLinkBindingBase binding = this.binding;
        if (binding != null) {
            // Hiding all three views first means a row shown by an earlier call disappears if the
            // provider is no longer in the list.
            binding.linkedAccountTitle.setVisibility(View.GONE);
            AccountLinkBindingBase binding2 = this.binding;
            if (binding2 != null) {
                binding2.linkedAccountDetail.setVisibility(View.GONE);
                AccountLinkBindingBase binding3 = this.binding;
                if (binding3 != null) {
                    binding3.linkedAccountHint.setVisibility(View.GONE);
                    // A null array leaves all three views hidden and returns.
                    String[] oAuths2 = userModel.getOAuths2();
                    if (oAuths2 != null) {
                        // The title shows only when at least one entry exists; an empty array
                        // leaves everything hidden and the loop does nothing.
                        if (oAuths2.length != 0) {
                            AccountLinkBindingBase bindingTitle = this.binding;
                            if (bindingTitle != null) {
                                bindingTitle.linkedAccountTitle.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                        // Duplicate entries just set VISIBLE again, and entries that match neither
                        // provider are ignored.
                        for (String account : oAuths2) {
                            // The comparison ignores letter case, so an entry differing from the
                            // facebook string only in case still shows its row.
                            if (StringsKt.equals(account, getString(R.string.facebook), true)) {
                                AccountLinkBindingBase binding4 = this.binding;
                                if (binding4 != null) {
                                    binding4.linkedAccountDetail.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                            if (StringsKt.equals(account, getString(R.string.google), true)) {
                                AccountLinkBindingBase binding5 = this.binding;
                                if (binding5 != null) {
                                    binding5.linkedAccountHint.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view or any id other than the two linked-account rows is ignored.
        if (view != null) {
            int id = view.getId();
            if (id == R.id.linked_to_fb) {
                showUnlinkDialog(1);
            } else if (id == R.id.linked_to_google) {
                showUnlinkDialog(2);
            }
        }
    }
}
