package com.mathworks.beans.editors;

import java.util.StringTokenizer;

/**
 * Property editor for String[] values, shown in DoubleArrayEditor's form, such as "[ a; b ]".
 */
public class StringArrayEditor extends MWPropertyEditorSupport
{
    public String getAsText()
    {
        String[] value = (String[]) getValue();
        String text = "[]";
        if ((value != null) && (value.length > 0))
        {
            text = "[ " + String.join("; ", value) + " ]";
        }
        return text;
    }

    /**
     * Elements are separated by semicolons and trimmed. Text not inside brackets throws
     * IllegalArgumentException.
     */
    public void setAsText(String text)
    {
        String trimmed = text.trim();
        if (!trimmed.startsWith("[") || !trimmed.endsWith("]"))
        {
            throw new IllegalArgumentException(text);
        }
        StringTokenizer tokenizer = new StringTokenizer(trimmed.substring(1, trimmed.length() - 1).trim(), ";");
        String[] value = new String[tokenizer.countTokens()];
        for (int i = 0; i < value.length; i++)
        {
            value[i] = tokenizer.nextToken().trim();
        }
        setValue(value);
    }
}
