/*
 * Keeps a one-second timer's state and publishes its display text and percent progress through
 * LiveData. startDownTime starts or restarts an Rx interval that counts currentDuration down to
 * zero, or in mode 3 shows elapsed time counting up; stopTime disposes the interval but keeps the
 * counters, and resumeTime restarts from them.
 */
package com.zenvatro.module_zhuanzhu.model

import androidx.lifecycle.MutableLiveData

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zenvatro.module_zhuanzhu.utils.TimeUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

class ZhuanZhuModel : BaseViewModel2() {
    var disposable: Disposable? = null              // 定时器
    var duration = 0                                // 总时长
    var currentDuration = 0                         // 当前剩余时长
    var currentTimePosition = 0                     // 当前选中的时间
    var currentTypePosition = 0                     // 当前选中的模式
    var isEndTime = false                           // 当前时长是否结束

    val timeShowData = MutableLiveData<String>()    // 时间显示
    val progressData = MutableLiveData<Int>()       // 当前进度

    fun getProgress(): Int {
        var max = -1
        // Option 0 gives 25, 1 gives 60, 2 gives 120; option 3 and any other value give -1.
        when (currentTimePosition) {
            0 -> {
                max = 25
            }
            1 -> {
                max = 60
            }
            2 -> {
                max = 120
            }
            3 -> {
                max = -1
            }
        }
        return max
    }

    var timeModel = 0                               // 当前启动类型，3 为顺数模式，其余为倒计时

    /**
     * 启动倒计时
     *
     * @param timeModel 时间类型
     * @param duration  总时长  【秒】
     */
    fun startDownTime(timeModel: Int, duration: Int, isFirst: Boolean) {
        if (isFirst) {
            this.timeModel = timeModel
            this.duration = duration
            currentDuration = duration
        } else {
            if (timeModel == 3) {
                //顺数模式下不处理
            } else {
                this.timeModel = timeModel
                currentDuration = duration
            }
        }
        // Any running timer is disposed first so only one interval ticks at a time.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        val schedulerSecond: Long = 1000
        Observable.interval(schedulerSecond, schedulerSecond, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : io.reactivex.Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    this@ZhuanZhuModel.disposable = d
                }

                fun onNext(tick: Long) {
                    //倒计时模式
                    if (this@ZhuanZhuModel.timeModel != 3) {
                        if (currentDuration > 0) {
                            --currentDuration
                            val time: String = TimeUtils.msecToTime(currentDuration * 1000)
                            var progress = 0
                            // Example: duration 1500 and currentDuration 1125 give 375/1500 =
                            // 0.25, so progress 25.
                            val elapsedFraction: Double = (this@ZhuanZhuModel.duration - currentDuration.toDouble()) / this@ZhuanZhuModel.duration
                            progress = (formatTwoDecimal(elapsedFraction) * 100).toInt()
                            progressData.postValue(progress)
                            timeShowData.postValue(time)
                        } else {
                            // Reached one tick after currentDuration hits 0: marks the end, posts
                            // 100 and stops the timer.
                            isEndTime = true
                            progressData.postValue(100)
                            if (disposable != null && !disposable!!.isDisposed) {
                                disposable!!.dispose()
                            }
                        }
                        // 模式3.顺数模式
                    } else {
                        // currentDuration goes below the total and then negative, so the shown
                        // value is elapsed time; starting from 0, five ticks leave -5 and show
                        // 5000 ms. This mode never stops by itself.
                        --currentDuration
                        val time: String = TimeUtils.msecToTime((this@ZhuanZhuModel.duration - currentDuration) * 1000)
                        timeShowData.postValue(time)
                    }
                }

                override fun onNext(tick: Any) {
                    // The interval emits Long values, so the untyped callback forwards to the Long
                    // overload.
                    onNext(tick as Long)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    fun resumeTime() {
        // Passing false keeps the original total, so progress continues from where stopTime left
        // it.
        startDownTime(timeModel, currentDuration, false)
    }

    fun stopTime() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * 保留两位小数
     */
    fun formatTwoDecimal(num: Double): Double {
        // BigDecimal(Double) takes the exact binary value before HALF_UP rounding, e.g. 0.125
        // becomes 0.13 and 0.004 becomes 0.0.
        return BigDecimal(num).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

}
