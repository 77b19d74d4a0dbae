package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the user module offers other modules.
 */
public interface IUserModuleProvider extends IProvider {
    /** Refreshes the stored user from the server by the stored token. */
    void updateUserInfoByToken();
}
