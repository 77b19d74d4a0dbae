// Stand-in for IndicatorSeekBar's OnSeekChangeListener (the library is not served here).
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /** Called whenever the progress is set, by a drag or by setProgress. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
