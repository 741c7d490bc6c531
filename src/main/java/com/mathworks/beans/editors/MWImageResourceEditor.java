package com.mathworks.beans.editors;

import com.mathworks.mwt.MWImageResource;

/**
 * Property editor for MWImageResource, shown as the image's resource path, such as
 * "/com/mathworks/mwt/resources/new.gif".
 */
public class MWImageResourceEditor extends MWPropertyEditorSupport
{
    public String getAsText()
    {
        return ((MWImageResource) getValue()).getName();
    }

    /**
     * A path that names no resource on the class path throws IllegalArgumentException.
     */
    public void setAsText(String text)
    {
        if (!text.startsWith("/") || MWImageResource.class.getResource(text) == null)
        {
            throw new IllegalArgumentException(text);
        }
        setValue(new MWImageResource(text));
    }
}
