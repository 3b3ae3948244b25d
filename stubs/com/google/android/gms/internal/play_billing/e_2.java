// Stands in for Play Billing's immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

import collections.ReadOnlyList;

public final class e_2 extends ReadOnlyList {
    private e_2(Object[] items) {
        super(items);
    }

    public static e_2 l(Collection items) {
        return new e_2(items.toArray());
    }
}
