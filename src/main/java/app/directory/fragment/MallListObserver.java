/*
 * Caches and shows the mall list when a Resource of malls arrives with status ordinal 0 on a
 * DirectoryFragment. The list is written as JSON through GsonHolder into the private my_prefs.xml
 * preferences under tenant_mall_list, then passed to showMalls. Any other status is ignored.
 */
package app.directory.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.model.resource.Resource;
import app.storage.GsonHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MallListObserver implements Observer {
    public final DirectoryFragment fragment;

    public MallListObserver(DirectoryFragment directoryFragment) {
        this.fragment = directoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DirectoryFragment directoryFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(directoryFragment, "this$0");
        if (resource.status.ordinal() == 0) {
            Object data = resource.data;
            if (data != null && data instanceof List) {
                ArrayList list = (ArrayList) data;
                // An empty or non-List result neither overwrites the cache nor calls showMalls, so
                // the copy cached by an earlier load stays.
                if (!list.isEmpty()) {
                    Context context = directoryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                            "context.getSharedPreferences(\"my_prefs.xml\", Context.MODE_PRIVATE)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Cache the mall list as JSON
                    editor.putString("tenant_mall_list", GsonHolder.gson.toJson(list)).apply();
                    // apply writes asynchronously, so showMalls runs without waiting for the write
                    // to reach disk.
                    directoryFragment.showMalls(list);
                }
            }
        }
    }
}
