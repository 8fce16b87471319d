/*
 * Holds sixteen package-private static Typeface slots that classes in this package can share;
 * nothing in this class sets or reads them, so each stays null until other code assigns it.
 */
package com.evreto.kabali.font;

import android.graphics.Typeface;

public class IconTypefaces {
    static Typeface typefaceSlot1;
    static Typeface typefaceSlot2;
    static Typeface typefaceSlot3;
    static Typeface typefaceSlot4;
    static Typeface typefaceSlot5;
    static Typeface typefaceSlot6;
    static Typeface typefaceSlot7;
    static Typeface typefaceSlot8;
    static Typeface typefaceSlot9;
    static Typeface typefaceSlot10;
    static Typeface typefaceSlot11;
    static Typeface typefaceSlot12;
    static Typeface typefaceSlot13;
    static Typeface typefaceSlot14;
    static Typeface typefaceSlot15;
    static Typeface typefaceSlot16;
}
