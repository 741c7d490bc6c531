/*
 * Stand-in for the UI toolkit's MWFontHandler, written for this project from its callers.
 */
package com.mathworks.mwt;

import java.awt.Component;

import com.mathworks.util.NativeJava;

public class MWFontHandler
{
    /**
     * This machine's font family names.
     */
    public static String[] getFontList()
    {
        return NativeJava.getFontList();
    }

    /**
     * The toolkit's hook, called once a font picker has a native peer. AWT falls back to a
     * default font for a name it lacks, so there is nothing to check here.
     */
    public static void checkFontAvailability(Component component)
    {
    }
}
