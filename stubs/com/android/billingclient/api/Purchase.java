// Stands in for Play Billing's Purchase: the store's purchase JSON.
package com.android.billingclient.api;

public final class Purchase {
    public final String originalJson;

    public Purchase(String originalJson) {
        this.originalJson = originalJson;
    }
}
