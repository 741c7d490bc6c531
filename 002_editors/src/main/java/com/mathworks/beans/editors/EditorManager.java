package com.mathworks.beans.editors;

import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.HashMap;

/*
* This class registers the property editors for common types and keeps
* the customized editors registered for target class keys.
*/

public class EditorManager {
    private static boolean sEditorsRegistered = false;

    public static void init() {
        if (!sEditorsRegistered) {
            PropertyEditorManager.registerEditor(java.awt.Color.class, ColorEditor.class);
            PropertyEditorManager.registerEditor(java.awt.Point.class, PointEditor.class);
            PropertyEditorManager.registerEditor(java.awt.Rectangle.class, RectangleEditor.class);
            PropertyEditorManager.registerEditor(java.awt.Dimension.class, DimensionEditor.class);
            PropertyEditorManager.registerEditor(boolean.class, BooleanEditor.class);
            PropertyEditorManager.registerEditor(char.class, CharEditor.class);
            PropertyEditorManager.registerEditor(java.awt.Font.class, FontEditor.class);
            PropertyEditorManager.registerEditor(com.mathworks.mwt.MWImageResource.class, MWImageResourceEditor.class);
            // The String[] class is taken from an empty array instance, and the editor is
            // registered for that exact array class.
            PropertyEditorManager.registerEditor(java.lang.reflect.Array.newInstance(String.class, 0).getClass(), StringArrayEditor.class);
            PropertyEditorManager.registerEditor(new double[]{}.getClass(), DoubleArrayEditor.class);
            PropertyEditorManager.registerEditor(new int[]{}.getClass(), IntArrayEditor.class);
        }
    }

    //customized editors
    private static HashMap<Object, EditorCustomizer> sCustomEditorMap = new HashMap<Object, EditorCustomizer>();

    public static void registerCustomEditor(EditorCustomizer customEditor) {
        if (customEditor != null) {
            // Only one customizer is kept per target class key, so a later registration with an
            // equal key replaces the earlier one. Null is ignored.
            sCustomEditorMap.put(customEditor.getTargetClassKey(), customEditor);
        }
    }

    /**
     * Returns null when the key is null, nothing is registered for it, or the customizer declines
     * this property. Callers then keep their own editor.
     */
    public static PropertyEditor getCustomEditor(Object targetClassKey, PropertyDescriptor prop, PropertyEditor existingEditor) {
        PropertyEditor customEditor = null;
        if (targetClassKey != null && sCustomEditorMap.containsKey(targetClassKey) && sCustomEditorMap.get(targetClassKey).hasCustomEditorForProperty(prop)) {
            customEditor = sCustomEditorMap.get(targetClassKey).getCustomPropertyEditor(prop, existingEditor);
        }
        return customEditor;
    }
}
