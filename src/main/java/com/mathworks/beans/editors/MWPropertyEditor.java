package com.mathworks.beans.editors;

import java.awt.Frame;
import java.awt.Image;
import java.beans.PropertyEditor;

/**
 * The property editor an inspector works with. MWPropertyEditorSupport gives its defaults.
 */
public interface MWPropertyEditor extends PropertyEditor
{
    void invokeDialog();

    boolean hasCustomDialog();

    void updateComponentState();

    javax.swing.JComponent getInspectorRenderer();

    javax.swing.JComponent getInspectorEditor();

    Image getIcon();

    void setFrame(Frame frame);

    void setEditObject(Object[] targets);

    boolean hasAttachedData();

    String getDataKey();

    void setData(Object data);

    /**
     * True when the value is a bean whose own properties can be edited.
     */
    boolean canExpand();

    boolean supportsInPlaceEditing();

    boolean isTopLevelEditable();

    Object getIntrospectableValue();

    void setIntrospectableValue(Object value);

    /**
     * True when apply() takes a delayed value from the custom editor.
     */
    boolean canApply();

    void apply();
}
