package com.mathworks.beans.editors;

import java.beans.PropertyEditorManager;
import java.lang.reflect.Array;

/**
 * Registers this package's editors with the JavaBeans PropertyEditorManager.
 */
public class EditorManager 
{
    private static boolean sEditorsRegistered = false;
    
    // Caches to classes for defered loading of these values.
    static Class colorClass;
    static Class colorEditorClass;
    static Class pointClass;
    static Class pointEditorClass;
    static Class rectangleClass;
    static Class rectangleEditorClass;
    static Class dimensionClass;
    static Class dimensionEditorClass;
    static Class booleanEditorClass;
    static Class charEditorClass;
    static Class fontClass;
    static Class fontEditorClass;
    static Class mwImageResourceClass;
    static Class mwImageResourceEditorClass;
    static Class stringClass;
    static Class stringArrayEditorClass;
    static Class doubleArrayEditorClass;
    static Class intArrayEditorClass;

    public static void init()
    {
        if (!sEditorsRegistered)
        {
            // Each class is looked up by name on first use and cached in its static field.
            // Registering a type again replaces the editor it had before.
            PropertyEditorManager.registerEditor(colorClass!=null ? colorClass : (colorClass = loadClass("java.awt.Color")),
                                                 colorEditorClass!=null ? colorEditorClass : (colorEditorClass = loadClass("com.mathworks.beans.editors.ColorEditor")));
            PropertyEditorManager.registerEditor(pointClass!=null ? pointClass : (pointClass = loadClass("java.awt.Point")),
                                                 pointEditorClass!=null ? pointEditorClass : (pointEditorClass = loadClass("com.mathworks.beans.editors.PointEditor")));
            PropertyEditorManager.registerEditor(rectangleClass!=null ? rectangleClass : (rectangleClass = loadClass("java.awt.Rectangle")),
                                                 rectangleEditorClass!=null ? rectangleEditorClass : (rectangleEditorClass = loadClass("com.mathworks.beans.editors.RectangleEditor")));
            PropertyEditorManager.registerEditor(dimensionClass!=null ? dimensionClass : (dimensionClass = loadClass("java.awt.Dimension")),
                                                 dimensionEditorClass!=null ? dimensionEditorClass : (dimensionEditorClass = loadClass("com.mathworks.beans.editors.DimensionEditor")));
            // Primitive TYPE classes are used here, so these editors apply to boolean and char
            // properties, not to Boolean or Character.
            PropertyEditorManager.registerEditor(Boolean.TYPE,
                                                 booleanEditorClass!=null ? booleanEditorClass : (booleanEditorClass = loadClass("com.mathworks.beans.editors.BooleanEditor")));
            PropertyEditorManager.registerEditor(Character.TYPE,
                                                 charEditorClass!=null ? charEditorClass : (charEditorClass = loadClass("com.mathworks.beans.editors.CharEditor")));
            PropertyEditorManager.registerEditor(fontClass!=null ? fontClass : (fontClass = loadClass("java.awt.Font")),
                                                 fontEditorClass!=null ? fontEditorClass : (fontEditorClass = loadClass("com.mathworks.beans.editors.FontEditor")));
            PropertyEditorManager.registerEditor(mwImageResourceClass!=null ? mwImageResourceClass : (mwImageResourceClass = loadClass("com.mathworks.mwt.MWImageResource")),
                                                 mwImageResourceEditorClass!=null ? mwImageResourceEditorClass : (mwImageResourceEditorClass = loadClass("com.mathworks.beans.editors.MWImageResourceEditor")));
            // A zero-length array is created only to obtain the String[] class object.
            PropertyEditorManager.registerEditor(Array.newInstance(stringClass!=null ? stringClass : (stringClass = loadClass("java.lang.String")), 0).getClass(), 
                                                 stringArrayEditorClass!=null ? stringArrayEditorClass : (stringArrayEditorClass = loadClass("com.mathworks.beans.editors.StringArrayEditor")));
            // The double[] and int[] classes are obtained the same way.
            PropertyEditorManager.registerEditor((new double[0]).getClass(), 
                                                 doubleArrayEditorClass!=null ? doubleArrayEditorClass : (doubleArrayEditorClass = loadClass("com.mathworks.beans.editors.DoubleArrayEditor")));
            PropertyEditorManager.registerEditor((new int[0]).getClass(), 
                                                 intArrayEditorClass!=null ? intArrayEditorClass : (intArrayEditorClass = loadClass("com.mathworks.beans.editors.IntArrayEditor")));
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, which is unchecked. During init() it stops
     * registration of every editor that follows it.
     */
    static Class loadClass(String theClassName) 
    {
        Class loadedClass = null;
        try
        {
            loadedClass = Class.forName(theClassName);
        }
        catch (ClassNotFoundException theError)
        {
            throw new NoClassDefFoundError(theError.getMessage());
        }

        return loadedClass;
    }
}
