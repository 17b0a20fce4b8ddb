/*
 * Reacts to a spin-and-win load result by showing or hiding the fragment's spin-win image. On
 * success it stores the first campaign of the result in the fragment's tenantInfo and loads that
 * campaign's icon URL into the image with Glide. A missing or empty URL hides the image instead.
 * On error it hides the image and shows the error message in a short toast, and other statuses
 * change nothing.
 */
package app.event;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.MallHomeBinding;
import app.model.loyalty.Campaign;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.response.model.SpinAndWinResult;
import kotlin.collections.CollectionsKt;

public final class BannerObserver implements Observer<Resource<? extends SpinAndWinResult>> {
    public final MallHomeFragment fragment;

    public BannerObserver(final MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Resource<? extends SpinAndWinResult> resource) {
        final MallHomeFragment fragment = this.fragment;
            switch (resource.status) {
                case SUCCESS:
                    SpinAndWinResult result = resource.data;
                    List<Campaign> campaigns = result != null ? result.getData() : null;
                    // A null or empty campaign list leaves tenantInfo null, and the null icon URL
                    // that follows hides the image.
                    fragment.tenantInfo = campaigns != null ? CollectionsKt.firstOrNull(campaigns) : null;
                    Campaign tenantInfo = fragment.tenantInfo;
                    String iconUrl = tenantInfo == null? null: tenantInfo.getIconUrl();
                    MallHomeBinding binding = fragment.binding;
                    // Null and "" are handled the same way: a campaign whose icon URL is "" hides
                    // the image and returns before the image is made visible.
                    if (iconUrl == null || iconUrl.length() == 0) {
                        binding.spinWinImage.setVisibility(View.GONE);
                        return;
                    } else {
                        Glide.with(fragment.requireContext()).load(fragment.tenantInfo == null? null: fragment.tenantInfo.getIconUrl()).into(binding.spinWinImage);
                    }
                    binding.spinWinImage.setVisibility(View.VISIBLE);
                    return;
                case ERROR:
                    fragment.binding.spinWinImage.setVisibility(View.GONE);
                    Context context = fragment.requireContext();
                    ErrorModel errorModel = resource.error;
                    String message;
                    // A null error model or a null message falls back to an empty string, so the
                    // toast is still shown.
                    if (errorModel == null || (message = errorModel.getErrorMessage()) == null) {
                        message = "";
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    break;
        }
    }
}
