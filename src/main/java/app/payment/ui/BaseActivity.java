package app.payment.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.onegalleface.ogf.R;

import k.b.c.h_2;

public abstract class BaseActivity extends h_2 {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the toolbar lookup finds no view.
        setContentView(R.layout.activity_basic);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }
}
