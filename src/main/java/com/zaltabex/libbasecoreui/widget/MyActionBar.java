package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;

/**
 * A screen's title bar: back icon, centred title and an optional text button on the right (shown
 * once it has a text). Title and right text come from app:base_title / app:base_rightText or the
 * setters. The back icon goes back in its activity unless setLeftIconClick replaces that.
 */
public class MyActionBar extends RelativeLayout {
    private final TextView tvTitle;
    private final TextView tvRight;
    private View.OnClickListener leftIconClick;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.base_layout_action_bar, this);
        ImageView ivBack = findViewById(R.id.base_iv_back);
        tvTitle = findViewById(R.id.base_tv_title);
        tvRight = findViewById(R.id.base_tv_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        // Both attributes are optional. A missing one reads as null, which leaves the title empty
        // and hides the right text.
        setTitle(a.getString(R.styleable.MyActionBar_base_title));
        setRightText(a.getString(R.styleable.MyActionBar_base_rightText));
        // A TypedArray must be recycled once it has been read.
        a.recycle();
        ivBack.setOnClickListener(v -> {
            if (leftIconClick != null) {
                leftIconClick.onClick(v);
            } else {
                Context c = getContext();
                // The view's context may be a wrapper such as a ContextThemeWrapper, so it is
                // unwrapped until an activity is reached.
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                // Outside an activity, the back icon does nothing.
                if (c instanceof Activity) {
                    ((Activity) c).onBackPressed();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setLeftIconClick(View.OnClickListener click) {
        leftIconClick = click;
    }

    /** The click on the right text; the value passed is always 0. */
    public void setRightTextClick(OnBaseClick<Integer> click) {
        // No listener is set on the right text until this is called.
        tvRight.setOnClickListener(v -> click.onClick(0));
    }
}
