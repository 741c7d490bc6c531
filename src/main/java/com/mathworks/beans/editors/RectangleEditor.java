/*
 * Converts a Rectangle to "x, y, width, height" text and back. For example, "1, 2, 30, 40" parses
 * to x 1, y 2, width 30 and height 40.
 */
package com.mathworks.beans.editors;

import java.awt.Rectangle;

/**
 * Property editor for java.awt.Rectangle, shown as "x, y, width, height".
 */
public class RectangleEditor extends MWPropertyEditorSupport
{
    public String getAsText()
    {
        Rectangle value = (Rectangle) getValue();
        return value.x + ", " + value.y + ", " + value.width + ", " + value.height;
    }

    public void setAsText(String text)
    {
        int[] bounds = IntArrayEditor.stringToInts(text, 4);
        setValue(new Rectangle(bounds[0], bounds[1], bounds[2], bounds[3]));
    }
}
