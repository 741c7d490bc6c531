package com.mathworks.beans.editors;

/**
 * Property editor for char values, shown as the character itself.
 */
public class CharEditor extends MWPropertyEditorSupport
{
    public String getAsText()
    {
        return String.valueOf(getValue());
    }

    /**
     * Text that is not exactly one character throws IllegalArgumentException.
     */
    public void setAsText(String text)
    {
        if (text.length() != 1)
        {
            throw new IllegalArgumentException(text);
        }
        setValue(Character.valueOf(text.charAt(0)));
    }
}
