/*
 * JUnit checks of the editors package through the java.beans entry points and the package's own
 * statics. The first test calls EditorManager.init() and then looks each editor up through
 * PropertyEditorManager, so that lookup relies on the registration. The other tests create editors
 * directly, and the customizer test calls EditorManager.getCustomEditor without calling init
 * itself. Each test states the text forms it expects, such as "[ 1.0; 2.0 ]" for arrays and
 * "Dialog, 14 point, bold, italic" for fonts. Refused text must raise IllegalArgumentException.
 */
package com.mathworks.beans.editors;

import static org.junit.Assert.*;

import com.mathworks.jmi.types.EnumPair;
import com.mathworks.mwt.MWImageResource;

import example.SampleBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class EditorsTest
{
    /** L1: each registered type's editor takes its text back and refuses bad text. */
    @Test
    public void registeredEditorsTakeTextBackAndRefuseBadText()
    {
        EditorManager.init();
        // Each row holds a type, text its editor must accept and give back unchanged, and text it
        // must refuse. The int[] row shows that integers still print with a decimal point, and
        // that "[ 1.5 ]" is refused for that type.
        Object[][] cases = {
            { Color.class, "255, 0, 0", "255, 0" },
            { Point.class, "3, 4", "3, x" },
            { Rectangle.class, "1, 2, 30, 40", "1, 2, 30" },
            { Dimension.class, "30, 40", "30, 40, 50" },
            { boolean.class, "false", "yes" },
            { char.class, "c", "cd" },
            { Font.class, "Dialog, 14 point, bold, italic", "Dialog, 14, bold" },
            { MWImageResource.class, "/com/mathworks/mwt/resources/new.gif", "/no/such.gif" },
            { String[].class, "[ a; b c ]", "a; b" },
            { double[].class, "[ 1.0; 2.5 ]", "[ 1; x ]" },
            { int[].class, "[ 1.0; 2.0 ]", "[ 1.5 ]" },
        };
        for (Object[] c : cases)
        {
            PropertyEditor editor = PropertyEditorManager.findEditor((Class) c[0]);
            // The name check proves the lookup found this package's editor and not a JDK default;
            // a null result fails here with a NullPointerException instead.
            assertTrue(editor.getClass().getName(), editor.getClass().getName().startsWith("com.mathworks.beans.editors."));
            editor.setAsText((String) c[1]);
            assertEquals(c[1], editor.getAsText());
            try
            {
                // Only IllegalArgumentException counts as a refusal; any other exception fails the
                // test, and accepting the text fails it through fail().
                editor.setAsText((String) c[2]);
                fail("took " + c[2]);
            }
            catch (IllegalArgumentException expected)
            {
            }
            // A refused text must leave the value that was accepted before it in place.
            assertEquals(c[1], editor.getAsText());
        }
        assertEquals(new Color(255, 0, 0), editorWithText(Color.class, "255, 0, 0").getValue());
        // On input, blanks alone may separate array elements, although output uses semicolons.
        assertArrayEquals(new int[] { 1, 2 }, (int[]) editorWithText(int[].class, "[ 1 2 ]").getValue());
    }

    private static PropertyEditor editorWithText(Class type, String text)
    {
        PropertyEditor editor = PropertyEditorManager.findEditor(type);
        editor.setAsText(text);
        return editor;
    }

    /** L2: the bean's customizer gives its editors for its own properties only. */
    @Test
    public void registeredCustomizerGivesItsEditors() throws Exception
    {
        SampleBean bean = new SampleBean();
        PropertyDescriptor fontName = null, color = null;
        // A property the bean lacks leaves its descriptor null, and that null is then passed to
        // the calls below.
        for (PropertyDescriptor pd : Introspector.getBeanInfo(SampleBean.class).getPropertyDescriptors())
        {
            if (pd.getName().equals("fontName")) fontName = pd;
            if (pd.getName().equals("color")) color = pd;
        }
        assertTrue(EditorManager.getCustomEditor(bean, fontName, null) instanceof FontNameEditor);
        // Only fontName gets an editor from the customizer; color, a bean of another class and a
        // null bean all give null.
        assertNull(EditorManager.getCustomEditor(bean, color, null));
        assertNull(EditorManager.getCustomEditor("not a sample bean", fontName, null));
        assertNull(EditorManager.getCustomEditor(null, fontName, null));
    }

    /** L3: matrix and flat text; the custom editor's array goes in through apply(). */
    @Test
    public void doubleArrayEditorParsesAndAppliesItsPanel()
    {
        // Rows split by semicolons are laid end to end, so "[ 1 2; 3 4 ]" gives 1, 2, 3, 4. Commas
        // separate values as blanks do, null gives an empty array, and blanks outside the brackets
        // are ignored.
        assertArrayEquals(new double[] { 1, 2, 3, 4 }, DoubleArrayEditor.stringToDoubleArray("[ 1 2; 3 4 ]"), 0);
        assertArrayEquals(new double[] { 1, 2, 3 }, DoubleArrayEditor.stringToDoubleArray("[ 1, 2, 3 ]"), 0);
        assertEquals(0, DoubleArrayEditor.stringToDoubleArray(null).length);
        assertArrayEquals(new double[] { 1, 2, 3, 4 }, DoubleArrayEditor.stringToDoubleArray(" [ 1 2; 3 4 ] "), 0);
        // Rows of unequal length are refused whether the longer row comes first or last.
        assertThrows(IllegalArgumentException.class, () -> DoubleArrayEditor.stringToDoubleArray("[ 1 2 3; 4 5 ]"));
        assertThrows(IllegalArgumentException.class, () -> DoubleArrayEditor.stringToDoubleArray("[ 1 2; 3 4 5 ]"));
        assertEquals("[]", DoubleArrayEditor.doubleArrayToString(new double[0]));

        DoubleArrayEditor editor = new DoubleArrayEditor();
        editor.setValue(new double[] { 1, 2 });
        // apply() with the panel untouched keeps the value that was set before.
        editor.apply();
        assertArrayEquals(new double[] { 1, 2 }, (double[]) editor.getValue(), 0);

        PrimitiveArrayEditPanel panel = (PrimitiveArrayEditPanel) editor.getCustomEditor();
        // The panel's first child is the text area, which shows the value as "[ 1.0; 2.0 ]"; text
        // typed there becomes the value only once apply() runs.
        TextArea text = (TextArea) panel.getComponent(0);
        assertEquals("[ 1.0; 2.0 ]", text.getText());
        text.setText("[ 5, 6, 7 ]");
        editor.apply();
        assertArrayEquals(new double[] { 5, 6, 7 }, (double[]) editor.getValue(), 0);
    }

    /** L4: main prints each parsing case. */
    @Test
    public void doubleArrayEditorMainPrintsItsCases()
    {
        // Standard output is swapped for a buffer so that main's printing can be read, and it is
        // restored in finally even when main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try
        {
            DoubleArrayEditor.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        String printed = buffer.toString();
        // contains() looks for each fragment anywhere in the output, so other printed lines around
        // them do not matter.
        assertTrue(printed, printed.contains("Case2: String = [ 1; 2; 3; 4; 5 ]"));
        assertTrue(printed, printed.contains("Becomes String: [ 1.0; 2.0; 3.0; 3.0; 4.0; 5.0 ]"));
    }

    /** L5: names to values and back; unknown names and other data are refused. */
    @Test
    public void enumEditorMapsTagsBothWays()
    {
        EnumEditor editor = new EnumEditor();
        assertEquals(EnumEditor.VALUE_KEY, editor.getDataKey());
        editor.setData(new EnumPair[] { new EnumPair("Left", 0), new EnumPair("Right", 2) });
        // Data that is not an EnumPair array is expected to be ignored, so the tags from the
        // earlier call remain.
        editor.setData("not tags");
        assertArrayEquals(new String[] { "Left", "Right" }, editor.getTags());
        editor.setAsText("Right");
        // Setting a tag gives its paired value, and setting a value gives its tag back.
        assertEquals(2, editor.getValue());
        editor.setValue(0);
        assertEquals("Left", editor.getAsText());
        try
        {
            editor.setAsText("Middle");
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
        // An unknown name leaves the last value, 0, unchanged.
        assertEquals(0, editor.getValue());
    }
}
