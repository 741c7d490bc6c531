package com.mathworks.beans.editors;

import com.mathworks.mwt.MWImageResource;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Array;
import java.util.HashMap;

/*
 * <code>EditorManager</code> registers the
 * property editors which are to be used by the
 * editing service. 
 * To add a new editor to the current list, extend
 * PropertyEditorSupport and register it in init().
 * 
 */
public class EditorManager {

    private static boolean sEditorsRegistered = false;

    /*
     * Any code which wants to use the editor
     * service in com.mathworks.beans.editors should call this method.
     * Although not necessary, there is no harm in
     * calling this method multiple times
     */
    public static void init() {

        if(!sEditorsRegistered) {

            PropertyEditorManager.registerEditor(Color.class,
                                                 ColorEditor.class);
            PropertyEditorManager.registerEditor(Point.class,
                                                 PointEditor.class);
            PropertyEditorManager.registerEditor(Rectangle.class,
                                                 RectangleEditor.class);
            PropertyEditorManager.registerEditor(Dimension.class,
                                                 DimensionEditor.class);
            // These keys are the primitive types, so Boolean and Character properties are not
            // covered by these editors.
            PropertyEditorManager.registerEditor(boolean.class,
                                                 BooleanEditor.class);
            PropertyEditorManager.registerEditor(char.class, 
                                                 CharEditor.class);
            PropertyEditorManager.registerEditor(Font.class, 
                                                 FontEditor.class);
            PropertyEditorManager.registerEditor(MWImageResource.class, 
                                                 MWImageResourceEditor.class);
            // The key is the exact array class String[], so the editor does not cover Object[] or
            // other element types.
            PropertyEditorManager.registerEditor(Array.newInstance(String.class, 0).getClass(),
                                                 StringArrayEditor.class);
            PropertyEditorManager.registerEditor((new double[0]).getClass(), 
                                                 DoubleArrayEditor.class);
            PropertyEditorManager.registerEditor((new int[0]).getClass(), 
                                                 IntArrayEditor.class);
        } 
    }

    private static HashMap<Class, EditorCustomizer> sCustomEditorMap = new HashMap<Class, EditorCustomizer>();

    /**
     * Some times all instances of a class may be customized. In this case, register
     * the class here, and implement the interface EditorCustomizer.
     *
     * EditorManager does not create the customizers itself, so each
     * EditorCustomizer must call this method to register.
     *      
     */
    public static void registerCustomEditor( Class aClass, 
                                             EditorCustomizer customizer) {
        // A null class or customizer is ignored without error. Registering the same class again
        // replaces the earlier customizer.
        if (aClass != null && customizer != null) {
            sCustomEditorMap.put(aClass, customizer);
        }
    }

    public static PropertyEditor getCustomEditor(Object bean, 
                                                 PropertyDescriptor pd,
                                                 PropertyEditor pe) {
        PropertyEditor result = null;
        // Lookup uses the bean's exact runtime class, so a customizer registered for a superclass
        // or interface is never consulted for a subclass. The customizer is asked only if it
        // accepts this property.
        if ( bean != null && sCustomEditorMap.containsKey(bean.getClass()) &&
             sCustomEditorMap.get(bean.getClass()).hasCustomEditorForProperty(pd) ) { 
            result = sCustomEditorMap.get(bean.getClass()).getCustomPropertyEditor(pd, pe);
        }
        // Null means no custom editor: the bean is null, its class has no customizer, or the
        // customizer declined the property. Callers keep using pe in that case.
        return result;
    }
}
