/*
 * A feedback form that trims the content and contact text and sends both to Backend.feedback. The
 * screen closes only when that call returns true; a false result shows a toast and keeps the
 * screen open so the user can send again.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.backend.Backend;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/** Feedback form: content (required) and contact, sent to the backend. */
public class FeedBackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_feedback);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        MyActionBar actionBar = findViewById(R.id.base_action_bar);
        actionBar.setTitle(getString(R.string.base_feedback_title));
        EditText etContent = findViewById(R.id.base_et_feedback_content);
        EditText etContact = findViewById(R.id.base_et_feedback_contact);
        findViewById(R.id.base_btn_feedback_submit).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            // Content made only of whitespace counts as empty because it was trimmed first; the
            // contact field may stay empty.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            // The boolean decides the outcome: true shows a success toast and finishes, while
            // false leaves the typed text in place.
            if (Backend.feedback(content, etContact.getText().toString().trim())) {
                ToastUtils.showShort("提交成功");
                finish();
            } else {
                ToastUtils.showShort("提交失败，请稍后再试");
            }
        });
    }
}
