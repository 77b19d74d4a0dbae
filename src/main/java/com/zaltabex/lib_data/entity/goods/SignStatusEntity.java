package com.zaltabex.lib_data.entity.goods;

/**
 * Whether the user has signed an auto-renew subscription.
 */
public class SignStatusEntity {
    /**
     * Stays false when never set, which reads as not signed.
     */
    private boolean sign;

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
