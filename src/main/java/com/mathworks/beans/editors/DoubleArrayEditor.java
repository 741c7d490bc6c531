/*
 * Edits double[] property values by converting between arrays and bracketed text through the
 * static helpers doubleArrayToString and stringToDoubleArray, which getAsText and setAsText call
 * directly. The custom editor panel holds edits until apply copies its array back with setValue,
 * so apply has an effect only after getCustomEditor has built a panel. The icon is loaded once
 * into a static field and shared by all instances.
 */
package com.mathworks.beans.editors;

import com.mathworks.util.ResLoader;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.beans.PropertyEditorSupport;
import java.util.StringTokenizer;

/**
 * Property editor for double[] values, shown as text such as "[ 1.0; 2.0 ]".
 */
public class DoubleArrayEditor extends PropertyEditorSupport implements EnhancedPropertyEditor, ApplyPropertyEditor
{
    private static Image sIcon = null;

    /**
     * Panel built by the most recent getCustomEditor call and read by apply; it stays null until
     * the first getCustomEditor call.
     */
    private PrimitiveArrayEditPanel fEditPanel;
    
    public DoubleArrayEditor() 
    {
    }

    public String getAsText()
    {
        // A null value gives "[]".
        return doubleArrayToString((double[]) getValue());
    }
    
    public void setAsText(String text)
    {
        // Bad numbers surface as NumberFormatException and rows of unequal length as
        // IllegalArgumentException, so callers can catch IllegalArgumentException for both.
        setValue(stringToDoubleArray(text));
    }

    public boolean supportsCustomEditor()
    {
        return true;
    }

    public Component getCustomEditor()
    {
        // Each call builds a new panel that replaces the previous one, so apply reads only the
        // panel shown last.
        fEditPanel = new PrimitiveArrayEditPanel((double[]) getValue());
        return fEditPanel;
    }
    
    public void apply()
    {
        if (fEditPanel != null)
        {
            setValue(fEditPanel.getDoubleArray());
        }
    }

    public boolean hasAttachedData()
    {
        // No attached data is used, so getDataKey returns null and setData ignores its argument.
        return false;
    }

    public String getDataKey()
    {
        return null;
    }
    
    public void setData(Object data)
    {
    }

    public void setFrame(Frame frame) 
    {
    }
                              
    public Image getIcon()
    {
        if (sIcon == null) {
            sIcon = new ResLoader(getClass()).loadImage("resources/ArrayIconMono16.gif");
        }
        return sIcon;
    }

    public static final void STATIC______________()
    {
    }

    /**
     * Null or empty input gives "[]"; otherwise {1.0, 2.0} builds "[ 1.0; 2.0; ", then drops the
     * trailing "; " and closes with " ]" to give "[ 1.0; 2.0 ]".
     */
    public static final String doubleArrayToString(double[] value)
    {
        String text = "[]";
        
        if ((value != null) && (value.length > 0))
        {
            // The capacity is only an initial estimate; the buffer grows as needed.
            StringBuffer buffer = new StringBuffer(value.length * 6);
            buffer.append("[ ");
            for (int i = 0; i < value.length; i++)
            {
                buffer.append(value[i]).append("; ");
            }
            buffer.setLength(buffer.length()-2);
            buffer.append(" ]");
            text = buffer.toString();
        }
        
        return text;
    }
    
    /**
     * Null or empty text returns a zero-length array rather than null.
     */
    public static final double[] stringToDoubleArray(String value)
    {
        double[] array = new double[0];
        
        if ((value != null) && (value.length() != 0))
        {
            int semicolonIndex = value.indexOf(";");
            boolean hasSemicolons = (semicolonIndex >= 0);
            boolean hasCommas = (value.indexOf(",") >= 0);
            // With semicolons but no commas, a space before the first semicolon (at an index above
            // 0) also marks columns: in "[ 1 2 3; 3 4 5]" the text before ";" is "[ 1 2 3", whose
            // last space is at index 5, so the row path is taken; "1;2" has no space there and
            // takes the flat path.
            if ((!hasCommas) && (hasSemicolons))
            {
                String valueBeforeFirstSemicolon = value.substring(0,semicolonIndex);
                int lastSpaceIndex = valueBeforeFirstSemicolon.lastIndexOf(" ");
                hasCommas = !(lastSpaceIndex <= 0);
            }
            
            if ((hasSemicolons) && (hasCommas))
            {
                // Each token is one row, parsed by a recursive call; a token holds no semicolon,
                // so the recursion takes the flat path and stops there. Rows are sized by the
                // token count, so any blank tokens leave unused trailing slots, and only the first
                // index slots are filled.
                StringTokenizer tokenizer = new StringTokenizer(value, ";[]");
                double[][] rows = new double[tokenizer.countTokens()][];
                int index = 0;
                while (tokenizer.hasMoreElements())
                {
                    // Blank text outside the brackets or between semicolons is no row.
                    double[] row = stringToDoubleArray(tokenizer.nextToken());
                    if (row.length > 0)
                    {
                        rows[index++] = row;
                    }
                }
                
                // The row length comes from the first row, and a row of another length throws
                // IllegalArgumentException. "[ 1 2 3; 3 4 5]" gives 2 rows of 3, flattened row by
                // row into {1, 2, 3, 3, 4, 5}.
                array = new double[(index == 0) ? 0 : index * rows[0].length];
                for (int i = 0; i < index; i++)
                {
                    if (rows[i].length != rows[0].length)
                    {
                        throw new IllegalArgumentException(value);
                    }
                    for (int j = 0; j < rows[0].length; j++)
                    {
                        array[(i*rows[0].length)+j] = rows[i][j];
                    }
                }
            }
            else
            {
                // Spaces, semicolons, commas and brackets all separate numbers, so "[ 1, 2, 3, 4
                // ]" gives {1, 2, 3, 4}; a token that is not a number throws
                // NumberFormatException.
                StringTokenizer tokenizer = new StringTokenizer(value, " ;,[]");
                array = new double[tokenizer.countTokens()];
                int index = 0;
                while (tokenizer.hasMoreElements())
                {
                    array[index++] = Double.parseDouble(tokenizer.nextToken());
                }
            }
        }
        
        return array;
    }
    
    public static void main(String[] args)
    {
        String[] test = new String[] {
         "[ 1 2 3 4 ]",
         "[ 1, 2, 3, 4 ]",
         "[ 1; 2; 3; 4; 5 ]",
         "[ 1 2 3; 3 4 5]",
         "[ 1, 2 3; 3, 4 5]"
        };
        
        for (int index = 0; index < test.length; index++)
        {
            System.out.println("Case" + index + ": String = " + test[index]);
            double[] result = stringToDoubleArray(test[index]);
            // Printing the array object shows its identity string, not its elements; the following
            // line shows the elements.
            System.out.println("Becomes double: " + result);
            System.out.println("Becomes String: " + doubleArrayToString(result));
            System.out.println("--------------------------------------");
        }
    }
}
