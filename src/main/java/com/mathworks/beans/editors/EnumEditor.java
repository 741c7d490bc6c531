/*
 * Edits properties limited to a fixed set of EnumPair tags, which setData supplies under the key
 * "EnumTags". Text becomes a value by matching tag names, and a value becomes text by equals
 * against each tag's object value. Until tags arrive, getTags is empty, setAsText throws and
 * getAsText returns null.
 */
package com.mathworks.beans.editors;

import com.mathworks.jmi.types.EnumPair;
import com.mathworks.util.ResLoader;

import java.awt.Frame;
import java.awt.Image;
import java.beans.PropertyEditorSupport;

/**
 * EnumEditor handles the special case of properties
 * that have only certain legal values, supplied as EnumPair tags.
 */
public class EnumEditor extends PropertyEditorSupport implements EnhancedPropertyEditor
{
    public static final String VALUE_KEY = "EnumTags";

    private static Image sIcon = null;
    
    /**
     * Null until setData receives an EnumPair[].
     */
    private EnumPair[] fTags;

    private void setTags(EnumPair[] tags)
    {
        fTags = tags;
    }

    public String[] getTags()
    {
        String[] stringTags;
        if (fTags != null)
        {
            stringTags = new String[fTags.length];
            for (int i = 0; i < fTags.length; i++)
            {
                stringTags[i] = fTags[i].getName();
            }
        }
        else
        {
            stringTags = new String[0];
        }
        
        return stringTags;
    }

    public void setAsText(String text)
    {
        // The first tag whose name matches wins, so later tags with the same name are never
        // chosen; a matching tag whose object value is null is treated like no match and throws
        // IllegalArgumentException.
        Object realValue = null;
        if (fTags != null)
        {
            for (int i = 0; i < fTags.length; i++)
            {
                // Null text throws NullPointerException here once any tags are set.
                if (text.equals(fTags[i].getName()))
                {
                    realValue = fTags[i].getObjectValue();
                    break;
                }
            }
        }
        
        if (realValue != null)
        {
            setValue(realValue);
        }
        else
        {
            throw new IllegalArgumentException(text);
        }
    }
    
    
    public String getAsText()
    {
        // Stays null when the value is null, no tags are set, or no tag's object value equals the
        // value.
        String asText = null;
        Object value = getValue();
        if (value != null && fTags != null)
        {
            for (int i = 0; i < fTags.length; i++)
            {
                if (fTags[i].getObjectValue().equals(value))
                {
                    asText = fTags[i].getName();
                    break;
                }
            }
        }
        
        return asText;
    }
    
    public Image getIcon()
    {
        if (sIcon == null) {
            sIcon = new ResLoader(getClass()).loadImage("resources/EnumIcon.gif");
        }
        return sIcon;
    }
   
    public void setFrame(Frame frame) 
    {
    }
   
    public boolean hasAttachedData()
    {
        return true;
    }

    public String getDataKey()
    {
        return VALUE_KEY;
    }
    
    public void setData(Object data)
    {
        // Data of any other type is ignored and the previous tags are kept.
        if (data instanceof EnumPair[])
        {
            setTags((EnumPair[]) data);
        }
    }
}
