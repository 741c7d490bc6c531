/*
 * Gives empty defaults for the MWPropertyEditor operations on top of the standard JavaBeans
 * PropertyEditorSupport, so subclasses override only what they need. Most capability flags report
 * false, and the component and icon getters return null. The introspectable value is routed
 * through the inherited getValue and setValue.
 */
package com.mathworks.beans.editors;

import java.awt.Image;

/**
 * Base class for property editors, with default MWPropertyEditor behavior.
 */
public abstract class MWPropertyEditorSupport extends java.beans.PropertyEditorSupport implements com.mathworks.beans.editors.MWPropertyEditor {
    public void invokeDialog() {
    }
    public boolean hasCustomDialog() {
        return false;
    }
    public void updateComponentState() {
    }
    public javax.swing.JComponent getInspectorRenderer() {
        return null;
    }
    public javax.swing.JComponent getInspectorEditor() {
        return null;
    }
    public Image getIcon() {
        return null;
    }
    public void setFrame(java.awt.Frame frame) {
    }
    public void setEditObject(Object[] targets) {
    }
    public boolean hasAttachedData() {
        return false;
    }
    public String getDataKey() {
        return null;
    }
    public void setData(Object data) {
    }
    public boolean canExpand() {
        return false;
    }
    public boolean supportsInPlaceEditing() {
        return false;
    }
    /**
     * Unlike the other flags, this defaults to true, so an editor counts as top-level editable
     * unless a subclass overrides it.
     */
    public boolean isTopLevelEditable() {
        return true;
    }
    /**
     * Reads the editor's own value, so an override of getValue or setValue also changes this path.
     */
    public Object getIntrospectableValue() {
        return this.getValue();
    }
    public void setIntrospectableValue(Object value) {
        this.setValue(value);
    }
    /**
     * Reports false by default, and apply below does nothing.
     */
    public boolean canApply() {
        return false;
    }
    public void apply() {
    }
}
