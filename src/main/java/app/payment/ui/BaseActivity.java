/*
 * On creation, inflates the activity_basic layout and sets its toolbar as the support action bar;
 * subclasses get both by calling super.onCreate.
 */
package app.payment.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.onegalleface.ogf.R;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }
}
