package com.mathworks.beans.editors;

import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

/**
 * Any class which will have some properties customized
 * using the editors defined in this package should
 * implement this interface.
 *
 * EditorManager does not create EditorCustomizer instances,
 * so an EditorCustomizer has to register itself with
 * EditorManager.registerCustomEditor().
 *
 */

public interface EditorCustomizer {
    /*
     * hasCustomEditorForProperty(PropertyDescriptor pd)
     * This method returns true if property described by pd is customized. 
     */
    boolean hasCustomEditorForProperty(PropertyDescriptor pd);
    /*
     * getCustomPropertyEditor(PropertyDescriptor pd, PropertyEditor pe)
     *
     * Return the customized editor for the property described by pd.
     * pe is the editor that would otherwise be used for the property.
     */
    PropertyEditor getCustomPropertyEditor(PropertyDescriptor pd, PropertyEditor pe);
}
