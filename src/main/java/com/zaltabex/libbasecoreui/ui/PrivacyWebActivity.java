/*
 * Shows one agreement page in a WebView. start packs a ProtocolType into the intent as a
 * Serializable extra, and onCreate reads it back to choose both the action bar title and the asset
 * URL to load. When the extra is missing, the privacy policy is shown.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/** Shows one agreement page (privacy policy, user agreement, purchase or subscription notice). */
public class PrivacyWebActivity extends AppCompatActivity {
    /**
     * Intent key used by both start and onCreate; the two must match for the type to arrive.
     */
    private static final String EXTRA_TYPE = "protocol_type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_privacy_web);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        PrivacyConstantsUtils.ProtocolType type =
                (PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(EXTRA_TYPE);
        // An intent built without the extra arrives here as null; the fallback keeps
        // type.getTitle() and type.getUrl() below from failing.
        if (type == null) {
            type = PrivacyConstantsUtils.ProtocolType.PRIVACY;
        }
        MyActionBar actionBar = findViewById(R.id.base_action_bar);
        actionBar.setTitle(type.getTitle());
        WebView webView = findViewById(R.id.base_web_view);
        webView.loadUrl(type.getUrl());
    }
}
