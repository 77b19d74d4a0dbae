// Stand-in for the pickerview library's WheelView (the library is not served here): a plain view, since no code of the app uses it beyond its layouts.
package com.lvfq.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
