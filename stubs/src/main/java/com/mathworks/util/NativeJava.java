/*
 * Stand-in for the maker's utility NativeJava: here only the font list, taken from AWT.
 */
package com.mathworks.util;

import java.awt.GraphicsEnvironment;

public class NativeJava
{
    /**
     * This machine's font family names.
     */
    public static String[] getFontList()
    {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    }
}
