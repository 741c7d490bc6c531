/*
 * Converts a Dimension to "width, height" text and back. Parsing goes through IntArrayEditor, so
 * the text must hold exactly two whole numbers.
 */
package com.mathworks.beans.editors;

import java.awt.Dimension;

/**
 * Property editor for java.awt.Dimension, shown as "width, height".
 */
public class DimensionEditor extends MWPropertyEditorSupport
{
    public String getAsText()
    {
        Dimension value = (Dimension) getValue();
        return value.width + ", " + value.height;
    }

    public void setAsText(String text)
    {
        int[] size = IntArrayEditor.stringToInts(text, 2);
        setValue(new Dimension(size[0], size[1]));
    }
}
