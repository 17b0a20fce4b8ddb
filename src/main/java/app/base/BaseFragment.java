package app.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.resource.ErrorModel;
import app.picker.ErrorDialogHelper;

/**
 * Base of the app's fragments: the request code of its screen, an optional progress view and the
 * same result redirect protocol as BaseActivity.
 */
public class BaseFragment extends Fragment {
    public int requestCode;
    public int screenId;
    public View progressView;
    /** Disabled while the progress shows, as BaseActivity does with its submit view. */
    public View actionView;

    /**
     * Subclass hook, called each time the fragment resumes.
     */
    public void onVisible() {
    }

    /**
     * Subclass hook, called when a result targets this fragment's own requestCode.
     */
    public void onRedirectResult(int requestCode, int resultCode, Intent data) {
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    public void showProgress() {
        if (this.progressView != null) {
            this.progressView.setVisibility(View.VISIBLE);
        }
        if (this.actionView != null) {
            this.actionView.setEnabled(false);
        }
    }

    public void hideProgress() {
        if (this.progressView != null) {
            this.progressView.setVisibility(View.GONE);
        }
        if (this.actionView != null) {
            this.actionView.setEnabled(true);
        }
    }

    public void showError(ErrorModel error) {
        ErrorDialogHelper.instance.showError(requireContext(), error);
    }

    /**
     * Acts only on this.requestCode with RESULT_OK (-1), as BaseActivity does. The target code is
     * read from "redirect", then "redirect_and_finish", then "refresh". A target equal to
     * requestCode calls onRedirectResult; any other positive target passes the result up to the
     * activity, which finishes if it came from "redirect_and_finish".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            int target = 0;
            if (data != null && data.hasExtra("redirect")) {
                target = data.getIntExtra("redirect", 0);
            } else if (data != null && data.hasExtra("redirect_and_finish")) {
                target = data.getIntExtra("redirect_and_finish", 0);
            } else if (data != null && data.hasExtra("refresh")) {
                target = data.getIntExtra("refresh", 0);
            }
            if (target == this.requestCode) {
                onRedirectResult(requestCode, resultCode, data);
            } else if (target > 0 && getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, data);
                if (data.hasExtra("redirect_and_finish")) {
                    getActivity().finish();
                }
            }
        }
    }
}
