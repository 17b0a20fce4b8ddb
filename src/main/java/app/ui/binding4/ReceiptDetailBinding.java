/*
 * Abstract data-binding base for a receipt detail layout: it keeps references to three text views
 * and one image view, and declares setReceipt, which the concrete binding implements to store the
 * receipt and flag the views for rewriting.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.mall.picker.ReceiptDetails;

public abstract class ReceiptDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

// views
  public final TextView dateView;
  public final TextView nameView;
  public final ImageView imageView;
  public final TextView totalView;


  public ReceiptDetails mReceipt;


  /**
   * The txtItem argument becomes nameView; the view and guideline arguments are accepted but not
   * kept on this class.
   */
  public ReceiptDetailBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView txtItem, final View view,
                                 final TextView dateView, final Guideline guideline,
                                 final ImageView imageView, final TextView totalView) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = txtItem;
    this.dateView = dateView;
    this.imageView = imageView;
    this.totalView = totalView;
  }

  public abstract void setReceipt(ReceiptDetails receipt);

}
