/*
 * JUnit checks of FontEditor, FontNameEditor and FontPicker, driven through the AWT Choice
 * controls inside the picker. choices() gathers those controls by walking the component tree, and
 * choose() imitates a user's pick, because selecting a Choice in code sends no event. The tests
 * depend on the walk returning the controls in the order name, size, style.
 */
package com.mathworks.beans.editors;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FontsTest
{
    /** The picker's choices in order: name, size, style. */
    private static List<Choice> choices(Container container, List<Choice> found)
    {
        // The walk is depth-first in component order, so nested choices are collected in the order
        // they were added; found is filled in place and then returned.
        for (Component c : container.getComponents())
        {
            if (c instanceof Choice) found.add((Choice) c);
            else if (c instanceof Container) choices((Container) c, found);
        }
        return found;
    }

    /** Chooses an item as a user does: the choice sends an ItemEvent to its listeners. */
    private static void choose(Choice choice, String item)
    {
        // Choice.select sends no ItemEvent, so an event is dispatched by hand to reach the
        // listeners.
        choice.select(item);
        choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
    }

    /** L6: text, the enhanced picker as custom editor, apply(), and the introspectable value. */
    @Test
    public void fontEditorEditsThroughPickerAndIntrospectableFont()
    {
        FontEditor editor = new FontEditor();
        editor.setValue(new Font("Dialog", Font.BOLD, 12));
        assertEquals("Dialog, 12 point, bold", editor.getAsText());

        FontPicker picker = (FontPicker) editor.getCustomEditor();
        assertTrue(picker.getComponent(0) instanceof EnhancedFontPicker);
        List<Choice> controls = choices(picker, new ArrayList<Choice>());
        assertEquals("12", controls.get(1).getSelectedItem());
        choose(controls.get(1), "24");
        // A pick in the picker does not reach the editor's text before apply(). After apply(),
        // size 24 replaces 12 while the name and style stay.
        assertEquals("Dialog, 12 point, bold", editor.getAsText());
        editor.apply();
        assertEquals(new Font("Dialog", Font.BOLD, 24), editor.getValue());

        // The introspectable value exposes size and style as separate properties, and the test
        // expects the editor to take it back as Dialog, 18 point, italic.
        IntrospectableFont parts = (IntrospectableFont) editor.getIntrospectableValue();
        parts.setSize(18);
        parts.setBold(false);
        parts.setItalic(true);
        editor.setIntrospectableValue(parts);
        assertEquals("Dialog, 18 point, italic", editor.getAsText());
        try
        {
            // Any value other than the introspectable form is refused.
            editor.setIntrospectableValue("Dialog");
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
    }

    /** L7: the font names are this machine's. */
    @Test
    public void fontNameEditorOffersThisMachinesFonts()
    {
        // The test needs at least one font on the machine, because it reads names[0]. The editor's
        // tags must match the family list in the same order.
        String[] names = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        FontNameEditor editor = new FontNameEditor();
        assertArrayEquals(names, editor.getTags());
        editor.setAsText(names[0]);
        assertEquals(names[0], editor.getValue());
    }

    /** L8: a choice changes only its part of the font and tells the listeners; setEnabled greys. */
    @Test
    public void fontPickerChoicesChangeFontAndNotifyListeners()
    {
        FontPicker picker = new FontPicker(new Font("Dialog", Font.PLAIN, 11));
        List<ItemEvent> events = new ArrayList<ItemEvent>();
        picker.addItemListener(events::add);
        List<Choice> controls = choices(picker, new ArrayList<Choice>());

        // Picking a style keeps the name and size. The listener gets exactly one event, and its
        // item is the new font.
        choose(controls.get(2), "Bold Italic");
        assertEquals(new Font("Dialog", Font.BOLD | Font.ITALIC, 11), picker.getSelectedFont());
        assertEquals(1, events.size());
        assertEquals(picker.getSelectedFont(), events.get(0).getItem());

        picker.setEnabled(false);
        for (Choice control : controls)
        {
            assertFalse(control.isEnabled());
        }
        // The enhanced picker, built with no font, must also grey its choices when disabled, and
        // the first component of its inner group as well.
        FontPicker enhanced = new FontPicker(null, true);
        enhanced.setEnabled(false);
        for (Choice control : choices(enhanced, new ArrayList<Choice>()))
        {
            assertFalse(control.isEnabled());
        }
        Container group = (Container) ((Container) enhanced.getComponent(0)).getComponent(0);
        assertFalse(group.getComponent(0).isEnabled());
    }
}
