/*
 * Groupie row that shows a section title next to a tappable first text. bind puts the title in the
 * second text and attaches a HostClickListener built from this item to the first text. It then
 * tints the first text's compound drawables with the accent colour, which it resolves through the
 * stored context. Each item is created with an index and a TitleClickListener.
 */
package app.event;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.databinding.TextPairBinding;
import app.ui.util.ViewTinter;

public final class TitleItem extends BindableItem<TextPairBinding> {
    public Context context;
    public TitleClickListener listener;
    public int index;
    public String title;

    public TitleItem(Context mContext, int mIndex, String mTitle, TitleClickListener onClickListener) {
        this.context = mContext;
        this.index = mIndex;
        this.title = mTitle;
        this.listener = onClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_title_main;
    }

    @Override
    public void bind(@NonNull TextPairBinding viewBinding, int position) {
        TextView textView = viewBinding.secondText;
        textView.setText(this.title);
        viewBinding.firstText.setOnClickListener(new HostClickListener(this));
        ViewTinter.tintCompoundDrawables(viewBinding.firstText, ContextCompat.getColor(context, R.color.colorAccent));
        viewBinding.o();
    }

    @Override
    public TextPairBinding initializeViewBinding(@NonNull View view) {
        TextPairBinding bind = TextPairBinding.bind(view);
        return bind;
    }



    /**
     * Callback type that each TitleItem holds together with its index; onTitleSelected receives an
     * int index.
     */
    public interface TitleClickListener {
        void onTitleSelected(int index);
    }
}
