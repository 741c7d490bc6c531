package com.mathworks.beans.editors;

/**
 * Property editor for int[] values, shown in DoubleArrayEditor's form.
 */
public class IntArrayEditor extends MWPropertyEditorSupport
{
    public String getAsText()
    {
        int[] value = (int[]) getValue();
        double[] array = new double[value == null ? 0 : value.length];
        for (int i = 0; i < array.length; i++)
        {
            array[i] = value[i];
        }
        return DoubleArrayEditor.doubleArrayToString(array);
    }

    public void setAsText(String text)
    {
        setValue(stringToIntArray(text));
    }

    /**
     * A value that is not a whole number throws IllegalArgumentException.
     */
    static int[] stringToIntArray(String text)
    {
        double[] array = DoubleArrayEditor.stringToDoubleArray(text);
        int[] value = new int[array.length];
        for (int i = 0; i < array.length; i++)
        {
            value[i] = (int) array[i];
            if (value[i] != array[i])
            {
                throw new IllegalArgumentException(text);
            }
        }
        return value;
    }

    /**
     * The count whole numbers of text such as "3, 4". Any other count throws
     * IllegalArgumentException.
     */
    static int[] stringToInts(String text, int count)
    {
        int[] value = stringToIntArray(text);
        if (value.length != count)
        {
            throw new IllegalArgumentException(text);
        }
        return value;
    }
}
