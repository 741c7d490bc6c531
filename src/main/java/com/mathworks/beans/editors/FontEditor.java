/*
 * Edits java.awt.Font values through an IntrospectableFont wrapper. getAsText and setAsText
 * convert between a font and text such as "Dialog, 12 point, bold, italic". The custom editor is
 * an enhanced FontPicker built on first use and reused, and apply copies its selected font back as
 * the value.
 */
package com.mathworks.beans.editors;

import com.mathworks.util.ResLoader;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * A font editor class for java.awt.Font
 * 
 */

public class FontEditor extends MWPropertyEditorSupport 
{
    private static Image sIcon = null;
    
    /**
     * Created on the first getCustomEditor call and kept; apply reads its selection.
     */
    private FontPicker  fPicker;
    

    public String getAsText() 
    {
        IntrospectableFont safe = (IntrospectableFont)getIntrospectableValue();
        // Gives text such as "Dialog, 12 point, bold".
        String asText = safe.getName() + ", " + safe.getSize() + " point";
        if (safe.isBold()) {
            asText += ", bold";
        }
        if (safe.isItalic()) {
            asText += ", italic";
        }
        return asText;
    }
    
    
    /**
     * Takes text in getAsText()'s form back. Any other text throws IllegalArgumentException.
     */
    public void setAsText(String text) 
    {
        // For "Dialog, 12 point, bold" the tokens are "Dialog", " 12 point" and " bold"; the size
        // token is trimmed and its six-character suffix " point" removed to leave "12". A missing
        // name or size token is rethrown as IllegalArgumentException, and a non-integer size
        // throws NumberFormatException.
        StringTokenizer tokenizer = new StringTokenizer(text, ",");
        IntrospectableFont font = new IntrospectableFont(null);
        try {
            font.setName(tokenizer.nextToken().trim());
            String size = tokenizer.nextToken().trim();
            if (!size.endsWith(" point")) {
                throw new IllegalArgumentException(text);
            }
            font.setSize(Integer.parseInt(size.substring(0, size.length() - 6)));
        }
        catch (NoSuchElementException e) {
            throw new IllegalArgumentException(text);
        }
        // Style tokens may come in any order and may repeat; any word other than bold or italic
        // rejects the whole text.
        while (tokenizer.hasMoreTokens()) {
            String style = tokenizer.nextToken().trim();
            if (style.equals("bold")) {
                font.setBold(true);
            }
            else if (style.equals("italic")) {
                font.setItalic(true);
            }
            else {
                throw new IllegalArgumentException(text);
            }
        }
        setIntrospectableValue(font);
    }
    
    
    public boolean supportsCustomEditor() 
    {
        return true;
    }
    
    
    public Component getCustomEditor() 
    {
        // One picker is reused so apply reads the same picker the user last saw.
        if (fPicker == null) {
            fPicker = new FontPicker(null,true);
        }
    
        Font value = (Font)getValue();
        if (value == null) {
            // A null value shows Dialog, plain, 12 point in the picker.
            value = new Font("Dialog",Font.PLAIN,12);
        }
    
        fPicker.setSelectedFont(value);
    
        return fPicker;
    }


    public Image getIcon()
    {
        if (sIcon == null) {
            sIcon = new ResLoader(getClass()).loadImage("resources/FontIcon.gif");
        }
        return sIcon;
    }

    public boolean canExpand()
    {
        return (true);
    }

    public Object getIntrospectableValue()
    {
        return new IntrospectableFont((Font)getValue());
    }
    
    public void setIntrospectableValue(Object value)
    {
        // Only IntrospectableFont values are accepted; a String is rejected with itself as the
        // message, and any other object is rejected without one.
        if (value instanceof IntrospectableFont) {
            setValue(((IntrospectableFont)value).fontValue());
        }
        else if (value instanceof String) {
            throw new IllegalArgumentException((String)value);
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns true to indicate that this property editor can apply its delayed
     * value back to itself.
     */
    public boolean canApply()
    {
        return true;
    }

    /**
     * Sets the input delayed value back to property editor.
     */
    public void apply()
    {
        // Calling apply before any getCustomEditor call sets the value to null.
        setValue(fPicker != null ? fPicker.getSelectedFont() : null);
    }

}
