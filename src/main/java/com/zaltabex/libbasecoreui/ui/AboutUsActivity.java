/*
 * Shows the about screen: a white status bar, the title bar text, the app's label from its
 * ApplicationInfo and this package's version name from PackageManager.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/** The app's name and version. */
public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_about_us);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        MyActionBar actionBar = findViewById(R.id.base_action_bar);
        actionBar.setTitle(getString(R.string.base_about_us_title));
        PackageManager pm = getPackageManager();
        ((TextView) findViewById(R.id.base_tv_about_name)).setText(getApplicationInfo().loadLabel(pm));
        String version;
        try {
            // Looks up the app's own package; if the name is not found, an empty version goes into
            // the format string instead of the screen failing.
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.base_tv_about_version)).setText(getString(R.string.base_about_us_version, version));
    }
}
