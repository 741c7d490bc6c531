package com.mathworks.beans.editors;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.TextArea;

/**
 * DoubleArrayEditor's custom editor: the array as editable text, in DoubleArrayEditor's form.
 */
public class PrimitiveArrayEditPanel extends Panel
{
    private TextArea fText;

    public PrimitiveArrayEditPanel(double[] value)
    {
        setLayout(new BorderLayout());
        fText = new TextArea(DoubleArrayEditor.doubleArrayToString(value), 4, 40);
        add(fText, BorderLayout.CENTER);
    }

    /**
     * Text that is not an array throws NumberFormatException.
     */
    public double[] getDoubleArray()
    {
        return DoubleArrayEditor.stringToDoubleArray(fText.getText());
    }
}
