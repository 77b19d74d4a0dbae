/*
 * Shows a two-button confirmation dialog. The constructor sets the message and the button labels
 * and wires both buttons, while the setters store the callbacks those buttons call later. Either
 * button runs its callback, if one is set, and then dismisses the dialog.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/** A question with a cancel and a confirm button; each button runs its listener and closes the dialog. */
public class CommonTipsDialog extends Dialog {
    /** What a button does. */
    public interface OnClick {
        void onClick();
    }

    private OnClick confirmListener;
    private OnClick cancelListener;

    public CommonTipsDialog(Context context, String content) {
        // The short form uses the standard cancel and confirm labels in Chinese.
        this(context, content, "取消", "确定");
    }

    public CommonTipsDialog(Context context, String content, String cancelText, String confirmText) {
        super(context, R.style.base_DialogStyle);
        setContentView(R.layout.base_dialog_common_tips);
        ((TextView) findViewById(R.id.base_tv_tips_content)).setText(content);
        TextView tvCancel = findViewById(R.id.base_tv_tips_cancel);
        TextView tvConfirm = findViewById(R.id.base_tv_tips_confirm);
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        // The listener fields are read at click time, so the setters still take effect when called
        // after construction or after show.
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick();
            }
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick();
            }
            dismiss();
        });
    }

    public void setConfirmListener(OnClick listener) {
        confirmListener = listener;
    }

    public void setCancelListener(OnClick listener) {
        cancelListener = listener;
    }
}
