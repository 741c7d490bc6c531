package com.mathworks.beans.editors;

/**
 * Property editor for boolean values, shown as "true" or "false", which are also its tags.
 */
public class BooleanEditor extends MWPropertyEditorSupport
{
    private static final String[] TAGS = new String[] { "true", "false" };

    public String getAsText()
    {
        return String.valueOf(getValue());
    }

    /**
     * Any text but "true" or "false" throws IllegalArgumentException.
     */
    public void setAsText(String text)
    {
        if (!text.equals(TAGS[0]) && !text.equals(TAGS[1]))
        {
            throw new IllegalArgumentException(text);
        }
        setValue(Boolean.valueOf(text));
    }

    public String[] getTags()
    {
        return TAGS;
    }
}
