/*
 * Puts an image into an ImageView: a blank url clears the view's image tag and shows a
 * placeholder, while any other url is fetched with Glide unless the image tag already equals that
 * url.
 */
package app.swipe;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.onegalleface.ogf.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class ImageLoader {

    // Shows the placeholder for an empty url, otherwise loads the url unless the view's tag already holds it.
    public static final void load(ImageView view, String url, Drawable placeHolder) {
        String previousTag = null;
        previousTag = view.getTag(R.id.image)!= null ?
                view.getTag(R.id.image).toString(): null;
        // A null placeHolder falls back to the ogf_placeholder drawable, which is then used for
        // the blank case and for Glide's loading and error states alike.
        Drawable placeholder = placeHolder !=null ? placeHolder : AppCompatResources.getDrawable(view.getContext(), R.drawable.ogf_placeholder);
        if (TextUtils.isEmpty(url)) {
            view.setTag(R.id.image, null);
            view.setImageDrawable(placeholder);
        } else if(TextUtils.isEmpty(previousTag) || !TextUtils.equals(previousTag,url))
        {
            com.bumptech.glide.Glide.with(view).asDrawable().load(url).placeholder(placeholder).error(placeholder).into(view);

        }
    }
}
