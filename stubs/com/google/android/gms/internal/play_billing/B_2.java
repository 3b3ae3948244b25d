// Stands in for Compose's Key(nativeKeyCode): the key value of a native key code.
package com.google.android.gms.internal.play_billing;

public final class B_2 {
    public static long b(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
