package com.mathworks.beans.editors;

import java.awt.Frame;
import java.awt.Image;
import java.beans.PropertyEditor;

/**
 * A property editor that gives the inspector an icon, takes its frame, and can be handed data
 * attached to the property it edits.
 */
public interface EnhancedPropertyEditor extends PropertyEditor
{
    Image getIcon();

    void setFrame(Frame frame);

    /**
     * True when the editor needs data from the property descriptor, found under getDataKey().
     */
    boolean hasAttachedData();

    String getDataKey();

    void setData(Object data);
}
