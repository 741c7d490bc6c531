/*
 * Edits font-name strings as plain text and offers the font list, fetched once when the class
 * loads and shared by all instances, as the choice tags.
 */
package com.mathworks.beans.editors;

import com.mathworks.util.NativeJava;
import com.mathworks.util.ResLoader;

import java.awt.Image;

/**
 * An editor for font name properties, offering the available font names as tags.
 * 
 */

public class FontNameEditor extends MWPropertyEditorSupport implements EnhancedPropertyEditor
{
    private static Image    sIcon = null;
    private static String[] sTags = NativeJava.getFontList();
    
    
    public String getAsText() 
    {
        // The value is cast to String, and setAsText stores any text without checking it against
        // the tags.
        return (String) getValue();
    }
    
    public void setAsText(String fontname)
    {
        setValue(fontname);
    }
    
    public String[] getTags()
    {
        // Returns the shared static array itself.
        return sTags;
    }
    
    public Image getIcon()
    {
        if (sIcon == null) {
            sIcon = new ResLoader(getClass()).loadImage("resources/EnumIcon.gif");
        }
        return sIcon;
    }
}
