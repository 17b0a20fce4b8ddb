/*
 * AndroidViewModel that keeps the Application and holds a File in MutableLiveData, unset at first,
 * which survives configuration changes.
 */
package app.profile.viewmodel;

import android.app.Application;

import java.io.File;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class FileAppViewModel extends AndroidViewModel {

    public final Application application;

    public final MutableLiveData<File> file = new MutableLiveData<>();

    public FileAppViewModel(Application application) {
        super(application);
        this.application = application;
    }
}
