/*
 * Converts a Point to "x, y" text and back. The parser accepts exactly two whole numbers and
 * refuses anything else.
 */
package com.mathworks.beans.editors;

import java.awt.Point;

/**
 * Property editor for java.awt.Point, shown as "x, y".
 */
public class PointEditor extends MWPropertyEditorSupport
{
    public String getAsText()
    {
        Point value = (Point) getValue();
        return value.x + ", " + value.y;
    }

    public void setAsText(String text)
    {
        int[] xy = IntArrayEditor.stringToInts(text, 2);
        setValue(new Point(xy[0], xy[1]));
    }
}
