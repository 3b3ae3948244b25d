/*
 * Value type for a key code stored as a long, with named constants for particular keys. The static
 * initializer sets unknownKey to 0 and fills the named long fields from B_2.b results. It also
 * calls B_2.b and ComposeHelpers.keyCodes for many other numbers whose results it does not keep.
 * equals, hashCode and toString all work on the code field, and codesEqual compares raw long codes
 * without creating objects.
 */
package app.keys;

import runtime.ComposeHelpers;

import com.google.android.gms.internal.play_billing.B_2;

public final class KeyCode {


    /**
     * The wrapped code; equality and hashing use only this value.
     */
    public final long code;
    public static final int unknownKey;

    public static final long keyBack;

    public static final long keyDpadUp;

    public static final long keyDpadDown;

    public static final long keyDpadLeft;

    public static final long keyDpadRight;

    public static final long keyDpadCenter;

    public static final long keyTab;

    public static final long keyEnter;

    public static final long keyEscape;

    public static final long keyPageUp;

    public static final long keyPageDown;

    public static final long numPadEnter;


    // Registers every supported key code; only a few of them are kept in fields.
    static {
        // unknownKey is a plain int 0, unlike the other constants, which are longs.
        unknownKey = 0;
        B_2.b(0);
        B_2.b(1);
        B_2.b(2);
        B_2.b(3);
        // This block runs once, when KeyCode is first initialized, and sets each final key field
        // exactly once, in the order the calls appear.
        keyBack = B_2.b(4);
        ComposeHelpers.keyCodes(259, 260, 261, 262, 263);
        ComposeHelpers.keyCodes(280, 281, 282, 283, 5);
        B_2.b(6);
        keyDpadUp = B_2.b(19);
        keyDpadDown = B_2.b(20);
        keyDpadLeft = B_2.b(21);
        keyDpadRight = B_2.b(22);
        keyDpadCenter = B_2.b(23);
        ComposeHelpers.keyCodes(268, 269, 270, 271, 24);
        ComposeHelpers.keyCodes(25, 26, 27, 28, 7);
        ComposeHelpers.keyCodes(8, 9, 10, 11, 12);
        ComposeHelpers.keyCodes(13, 14, 15, 16, 81);
        ComposeHelpers.keyCodes(69, 17, 70, 18, 29);
        ComposeHelpers.keyCodes(30, 31, 32, 33, 34);
        ComposeHelpers.keyCodes(35, 36, 37, 38, 39);
        ComposeHelpers.keyCodes(40, 41, 42, 43, 44);
        ComposeHelpers.keyCodes(45, 46, 47, 48, 49);
        ComposeHelpers.keyCodes(50, 51, 52, 53, 54);
        ComposeHelpers.keyCodes(55, 56, 57, 58, 59);
        B_2.b(60);
        keyTab = B_2.b(61);
        B_2.b(62);
        B_2.b(63);
        B_2.b(64);
        B_2.b(65);
        keyEnter = B_2.b(66);
        B_2.b(67);
        B_2.b(112);
        keyEscape = B_2.b(111);
        ComposeHelpers.keyCodes(113, 114, 115, 116, 117);
        ComposeHelpers.keyCodes(118, 119, 120, 121, 122);
        ComposeHelpers.keyCodes(123, 124, 277, 278, 279);
        ComposeHelpers.keyCodes(68, 71, 72, 76, 73);
        ComposeHelpers.keyCodes(74, 75, 77, 78, 79);
        B_2.b(80);
        B_2.b(82);
        B_2.b(83);
        B_2.b(84);
        keyPageUp = B_2.b(92);
        keyPageDown = B_2.b(93);
        ComposeHelpers.keyCodes(94, 95, 96, 97, 98);
        ComposeHelpers.keyCodes(99, 100, 101, 102, 103);
        ComposeHelpers.keyCodes(104, 105, 106, 107, 108);
        ComposeHelpers.keyCodes(109, 110, 188, 189, 190);
        ComposeHelpers.keyCodes(191, 192, 193, 194, 195);
        ComposeHelpers.keyCodes(196, 197, 198, 199, 200);
        ComposeHelpers.keyCodes(201, 202, 203, 125, 131);
        ComposeHelpers.keyCodes(132, 133, 134, 135, 136);
        ComposeHelpers.keyCodes(137, 138, 139, 140, 141);
        ComposeHelpers.keyCodes(142, 143, 144, 145, 146);
        ComposeHelpers.keyCodes(147, 148, 149, 150, 151);
        ComposeHelpers.keyCodes(152, 153, 154, 155, 156);
        B_2.b(157);
        B_2.b(158);
        B_2.b(159);
        numPadEnter = B_2.b(160);
        ComposeHelpers.keyCodes(161, 162, 163, 126, 127);
        ComposeHelpers.keyCodes(85, 86, 130, 87, 88);
        ComposeHelpers.keyCodes(89, 90, 128, 222, 129);
        ComposeHelpers.keyCodes(226, 272, 273, 274, 275);
        ComposeHelpers.keyCodes(91, 164, 165, 166, 167);
        ComposeHelpers.keyCodes(168, 169, 170, 171, 172);
        ComposeHelpers.keyCodes(173, 174, 175, 176, 177);
        ComposeHelpers.keyCodes(178, 179, 180, 181, 182);
        ComposeHelpers.keyCodes(183, 184, 185, 186, 187);
        ComposeHelpers.keyCodes(204, 205, 206, 207, 208);
        ComposeHelpers.keyCodes(209, 210, 211, 212, 213);
        ComposeHelpers.keyCodes(214, 215, 216, 217, 218);
        ComposeHelpers.keyCodes(219, 220, 221, 223, 224);
        ComposeHelpers.keyCodes(276, 225, 229, 230, 231);
        ComposeHelpers.keyCodes(232, 233, 234, 235, 236);
        ComposeHelpers.keyCodes(237, 238, 239, 240, 241);
        ComposeHelpers.keyCodes(242, 243, 244, 245, 246);
        ComposeHelpers.keyCodes(247, 248, 249, 250, 251);
        ComposeHelpers.keyCodes(252, 253, 254, 255, 256);
        ComposeHelpers.keyCodes(257, 258, 264, 265, 266);
        ComposeHelpers.keyCodes(267, 284, 285, 286, 287);
        B_2.b(288);
    }

    /**
     * Compares two codes as raw longs, so callers can check keys without creating KeyCode
     * wrappers: codesEqual(66, 66) is true.
     */
    public static final boolean codesEqual(long first, long second) {
        return first == second;
    }


    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their codes match; any non-KeyCode argument, null included,
        // gives false.
        return (obj instanceof KeyCode) && this.code == ((KeyCode) obj).code;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so a code of 66 hashes to 66.
        return Long.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // A code of 66 prints as Key code: 66.
        return "Key code: " + this.code;
    }

    /**
     * Wraps any long without checking it against the constants above.
     */
    public KeyCode(long j) {
        this.code = j;
    }

}
