package com.zaltabex.module_host;

import java.lang.reflect.Field;

/**
 * The app's Application for tests. ARouter keeps the context of its first init for the whole process and
 * starts screens from it; Robolectric makes a new Application for every test in one process, so each test
 * points ARouter at its own.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The class and field are found by name, so a renamed field fails app start instead of
            // leaving a stale context.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // The field is static, so no instance is passed.
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
