// Stand-in for the shortened name of androidx.databinding.DataBindingUtil (data-binding runtime, not served):
// d(..) = inflate(..), f(..) = setContentView(..), a_4 = the root mapper.
package k.l;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class f extends DataBindingUtil {

    public static final d a_4 = sMapper;

    protected f() {
    }

    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T f(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
