/*
 * A lazily created singleton that looks up the user module's provider by its ARouter route on
 * every call.
 */
package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds the modules' providers through their ARouter routes.
 */
public class ProviderManager {
    public static final String USER_MODULE_PROVIDER = "/usermodule/provider/USER_MODULE_PROVIDER";

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile ProviderManager instance;

    private ProviderManager() {
    }

    public static ProviderManager getInstance() {
        if (instance == null) {
            synchronized (ProviderManager.class) {
                if (instance == null) {
                    instance = new ProviderManager();
                }
            }
        }
        return instance;
    }

    public IUserModuleProvider getUserModuleProvider() {
        // The cast assumes that the route is registered for an IUserModuleProvider.
        return (IUserModuleProvider) ARouter.getInstance().build(USER_MODULE_PROVIDER).navigation();
    }
}
