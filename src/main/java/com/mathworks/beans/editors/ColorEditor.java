package com.mathworks.beans.editors;

import java.awt.Color;

/**
 * Property editor for java.awt.Color, shown as its red, green and blue, such as "255, 0, 0".
 */
public class ColorEditor extends MWPropertyEditorSupport
{
    public String getAsText()
    {
        Color value = (Color) getValue();
        return value.getRed() + ", " + value.getGreen() + ", " + value.getBlue();
    }

    /**
     * A part outside 0 to 255 throws IllegalArgumentException.
     */
    public void setAsText(String text)
    {
        int[] rgb = IntArrayEditor.stringToInts(text, 3);
        setValue(new Color(rgb[0], rgb[1], rgb[2]));
    }
}
