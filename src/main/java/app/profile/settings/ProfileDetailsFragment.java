/*
 * Shows the stored user's profile in a data-bound layout and lets the user pick a new profile
 * photo. onCreateView inflates the binding, obtains a FileAppViewModel from this fragment's own
 * store and observes its file LiveData with fileObserver. onViewCreated and onResume parse the
 * "user" JSON from the my_prefs.xml preferences into a UserModel and feed it to a
 * ProfileFormViewModel. onSkipClick either requests storage and camera permissions or shows a
 * camera/gallery chooser built on a PickerHost. onActivityResult turns a picker result into an
 * array of Uris and launches ProcessPhotosCoroutine on the IO dispatcher in the view model's
 * scope.
 */
package app.profile.settings;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.model.member.UserModel;
import app.model.resource.Resource;
import app.picker.ImageSourceListener;
import app.picker.PickerHost;
import app.profile.edit.callbacks.ProfileClickHandler;
import app.core.user.form.ProfileFormViewModel;
import app.profile.viewmodel.FileAppViewModel;
import app.profile.viewmodel.ProcessPhotosCoroutine;
import app.storage.GsonHolder;
import app.ui.binding2.ProfileViewBinding;

import com.mall.user.view.profile.edit.EditProfileActivity;
import com.onegalleface.ogf.R;

import java.io.File;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import android.app.Activity;

/**
 * Acts as the layout's presenter through ProfileClickHandler; only onSkipClick and onBackClick do
 * work, and the other handlers just check their argument.
 */
public final class ProfileDetailsFragment extends BaseFragment implements ProfileClickHandler {
    public static final int STATE_NONE = 0;
    /**
     * Assigned in onCreateView; each later use throws an uninitialized-property exception if it is
     * still null, so this field must not be read before onCreateView has run.
     */
    public ProfileViewBinding binding;
    public FileAppViewModel viewModel;
    /**
     * Registered in onCreateView against the view lifecycle owner, so it stops getting updates
     * once the fragment's view is destroyed.
     */
    public final Observer<File> fileObserver = new ImageUploadObserver(this);
    public final Observer userObserver = new UserPrefsObserver(this);

    // Binds the stored user and this click handler to the layout.
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView, so binding is normally set here; the null branches below throw
        // rather than return.
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileViewBinding profileViewBinding = this.binding;
        if (profileViewBinding != null) {
            Context context = profileViewBinding.j.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "mBinding.root.context");
            Intrinsics.checkParameterIsNotNull(context, "context");
            // The user is kept as a JSON string under the key "user"; when nothing is stored the
            // default "" is what gets parsed.
            String string = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("user", "");
            UserModel userModel = GsonHolder.gson.fromJson(string, UserModel.class);
            // A fresh form model is built here, and onResume later updates this same instance
            // instead of replacing it.
            profileViewBinding.setProfileModel(new ProfileFormViewModel(userModel));
            ProfileViewBinding profileViewBinding2 = this.binding;
            if (profileViewBinding2 != null) {
                // Registering this fragment as presenter is what routes layout clicks to the
                // ProfileClickHandler methods below.
                profileViewBinding2.setPresenter(this);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    // Reloads the stored user into the bound profile model.
    @Override
    public void onResume() {
        // Runs again on each return to the fragment, for example after EditProfileActivity from
        // onBackClick closes, so user data saved meanwhile is shown without rebuilding the view.
        super.onResume();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String string = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("user", "");
        UserModel userModel = GsonHolder.gson.fromJson(string, UserModel.class);
        // A parse result of null leaves the screen unchanged and skips every binding access.
        if (userModel != null) {
            ProfileViewBinding profileViewBinding = this.binding;
            if (profileViewBinding != null) {
                ProfileFormViewModel profileFormViewModel = profileViewBinding.mProfileModel;
                // If no profile model was bound yet, the refresh is skipped silently instead of
                // throwing.
                if (profileFormViewModel != null) {
                    Intrinsics.checkNotNullParameter(userModel, "userModel");
                    profileFormViewModel.addressSource = userModel;
                    profileFormViewModel.updateFromUser();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    @SuppressLint({"MissingPermission"})
    public void onSkipClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getContext();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so the
        // chooser path needs both write storage and camera granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
            Context storageContext = getContext();
            if (ContextCompat.checkSelfPermission(storageContext, "android.permission.READ_EXTERNAL_STORAGE") == 0
                    || ContextCompat.checkSelfPermission(storageContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                // The chooser's item listener receives this PickerHost, which is constructed on
                // this fragment.
                PickerHost pickerHost = new PickerHost(this);
                AlertDialog dialog = null;
                Context dialogContext = getContext();
                if (dialogContext != null) {
                    // Item order matters: the listener gets the tapped index, 0 for the camera
                    // string and 1 for the gallery string.
                    String[] strArr = {dialogContext.getString(R.string.dialog_pick_camera), dialogContext.getString(R.string.dialog_pick_gallery)};
                    ImageSourceListener imageSourceListener = new ImageSourceListener(pickerHost);
                    // The neutral cancel button has a null listener, so tapping it only dismisses
                    // the dialog.
                    dialog = new AlertDialog.Builder(dialogContext).setTitle(dialogContext.getString(R.string.select_photo)).setItems(strArr, imageSourceListener).setNeutralButton(android.R.string.cancel, null).create();
                }
                dialog.show();
                return;
            }
        }
        // Any failed check ends here, requesting write storage and camera together under request
        // code 22.
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 22);
    }

    // Inflates the layout and obtains the view model from the view model store.
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding viewDataBinding = k.l.f.d(layoutInflater, R.layout.fragment_myprofile_details, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            inflater,\n            R.layout.fragment_myprofile_details,\n            container,\n            false\n        )");
        this.binding = (ProfileViewBinding) viewDataBinding;
        // AndroidViewModelFactory is given the Application so it can construct an AndroidViewModel
        // subclass such as FileAppViewModel.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());
        ViewModelStore store = getViewModelStore();
        // getCanonicalName returns null for local and anonymous classes, which is why such classes
        // are rejected below.
        String canonicalName = FileAppViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Matches ViewModelProvider's own default key format, so this lookup yields the same
        // instance that get(FileAppViewModel.class) would from this store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // The store is this fragment's, so the model outlives configuration changes but is cleared
        // along with the fragment.
        ViewModel model = new ViewModelProvider(store, factory).get(key, FileAppViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(MyProfileDetailViewModel::class.java)");
        this.viewModel = (FileAppViewModel) model;
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a later onCreateView can add it again without stacking duplicates.
        this.viewModel.file.observe(getViewLifecycleOwner(), this.fileObserver);
        // BaseFragment field set to 521 for this screen.
        this.screenId = 521;
        ProfileViewBinding profileViewBinding = this.binding;
        if (profileViewBinding != null) {
            View view = profileViewBinding.j;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    /**
     * Required by ProfileClickHandler; beyond the non-null check these three handlers do nothing
     * in this fragment.
     */
    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onDeleteClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onEditClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onSelectClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // app.profile.edit.callbacks.ProfileClickHandler
    public void onBackClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Intrinsics.checkNotNullParameter(context, "context");
        // onActivityResult here does not handle request code 5211, so changes made in that
        // activity reach this screen through the reload in onResume.
        startActivityForResult(new Intent(context, EditProfileActivity.class), 5211);
    }

    // Reads the images picked by the photo picker and hands them to the view model.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled camera leaves the MediaStore row made for its output empty, so it is removed.
        if (requestCode == 51337 && resultCode != Activity.RESULT_OK && getContext() != null) {
            // The capture location is read from pref_picker_info.xml under "latest_image"; only
            // the content row is deleted, the preference entry stays.
            String latestImage = getContext().getSharedPreferences("pref_picker_info.xml", Context.MODE_PRIVATE).getString("latest_image", null);
            if (latestImage != null) getContext().getContentResolver().delete(Uri.parse(latestImage), null, null);
        }
        // Only these two request codes with a result of -1 (RESULT_OK) are handled. Other
        // cancelled or foreign results do nothing.
        if ((requestCode == 51337 || requestCode == 61337) && resultCode == Activity.RESULT_OK) {
            // getContext() is null once the fragment is detached; then the array is empty and
            // nothing is launched.
            Context context = getContext();
            Uri[] uris;
            if (requestCode != 51337 && requestCode != 61337) {
                Log.w("PhotoPickerHelper", "requestCode given: " + requestCode
                        + " is not from PhotoPicker. Call isPhotoPickerResult() before call this method.");
                uris = new Uri[0];
            } else if (context != null) {
                resolve: {
                    if (resultCode == Activity.RESULT_OK) {
                        // This request code relies only on the returned data Uri; a missing intent
                        // or data yields null, which becomes an empty array below.
                        if (requestCode == 61337) {
                            Uri data;
                            if (intent != null && (data = intent.getData()) != null) {
                                uris = new Uri[]{data};
                            } else {
                                uris = null;
                            }
                        } else if (intent != null && intent.getData() != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                uris = new Uri[]{data};
                            } else {
                                context.getSharedPreferences("pref_picker_info.xml", Context.MODE_PRIVATE).edit().remove("latest_image").apply();
                                uris = null;
                            }
                        } else {
                            // Camera results come back without data; use the saved capture location.
                            String latestImage = context.getSharedPreferences("pref_picker_info.xml", Context.MODE_PRIVATE).getString("latest_image", null);
                            // TextUtils.isEmpty treats null and "" alike, so a missing key also
                            // takes the clearing branch.
                            if (!TextUtils.isEmpty(latestImage)) {
                                try {
                                    uris = new Uri[]{Uri.parse(latestImage)};
                                    // break resolve leaves the labeled block with uris set,
                                    // skipping the removal below, so the saved location stays
                                    // stored after success.
                                    break resolve;
                                } catch (Exception e) {
                                    // If Uri.parse throws, execution falls through to clear the
                                    // key and leave uris null.
                                    e.printStackTrace();
                                }
                                context.getSharedPreferences("pref_picker_info.xml", Context.MODE_PRIVATE).edit().remove("latest_image").apply();
                                uris = null;
                            } else {
                                context.getSharedPreferences("pref_picker_info.xml", Context.MODE_PRIVATE).edit().remove("latest_image").apply();
                                uris = null;
                            }
                        }
                    } else {
                        uris = null;
                    }
                }
                // Folding null into an empty array lets the single length check below cover every
                // failure path the same way.
                if (uris == null) {
                    uris = new Uri[0];
                }
            } else {
                uris = new Uri[0];
            }
            // Example: a result carrying one data Uri gives length 1 and starts processing; a
            // camera result with no stored location gives length 0 and nothing runs.
            if (uris.length != 0) {
                FileAppViewModel fileAppViewModel = this.viewModel;
                // viewModel is assigned in onCreateView; reaching here without it throws.
                if (fileAppViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(uris, "uriArray");
                CoroutineScope scope = ViewModelKt.getViewModelScope(fileAppViewModel);
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared rather than when the view goes away, and the IO dispatcher keeps the Uri
                // processing off the main thread.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessPhotosCoroutine(fileAppViewModel, uris));
            }
        }
    }
}
