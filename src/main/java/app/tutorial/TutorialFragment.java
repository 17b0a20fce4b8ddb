/*
 * Tutorial page that shows one image. newInstance stores a drawable resource id under the "data"
 * argument, and onCreateView reads it back and loads it into the image view with Glide.
 */
package app.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.onegalleface.ogf.R;

import app.base.BaseFragment;
import app.binding.ImageOnlyBinding;

public final class TutorialFragment extends BaseFragment {
    public ImageOnlyBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);
        requestCode = 561;
        Bundle args = getArguments();
        // With no arguments at all, the id becomes -1. If arguments exist but lack the key, getInt
        // yields 0. Neither is a valid resource id.
        int resource = args != null ? args.getInt("data") : -1;
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is cleared
        // when the fragment is destroyed.
        Glide.with(this)
                .load(Integer.valueOf(resource))
                .into(mBinding.imageView);
        return mBinding.getRoot();
    }

    @Override
    public void onVisible() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Passing the id through arguments instead of a field lets the framework restore it when it
     * recreates the fragment.
     */
    public static final TutorialFragment newInstance(int resource) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle data = new Bundle();
        data.putInt("data", resource);
        fragment.setArguments(data);
        return fragment;
    }
}
