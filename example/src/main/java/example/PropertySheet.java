/*
 * Builds an AWT window that shows every property of a bean with an editor for it and writes edits
 * back into the bean. The constructor introspects the bean and makes one Row per property. Each
 * Row picks its editor, loads the current value through the getter, and shows the editor's text in
 * a choice when the editor has tags, or in a text field otherwise. Typed text, a chosen tag and
 * the custom editor dialog all end in take(), which calls the setter, prints the change and shows
 * the text again. Refusals from the editor or the setter go to the shared status label.
 */
package example;

import com.mathworks.beans.editors.ApplyPropertyEditor;
import com.mathworks.beans.editors.EditorManager;
import com.mathworks.beans.editors.EnhancedPropertyEditor;
import com.mathworks.beans.editors.MWPropertyEditor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

/**
 * A small property sheet doing an inspector's part for the editors: a row for each property of
 * a bean, with its editor's text and, where the editor has one, a button for its custom editor.
 * Each change the bean takes is printed on standard output.
 */
public class PropertySheet extends Frame
{
    /**
     * Shared by every row: the getters are read once when the row is built, and take() writes
     * through the setters.
     */
    private Object fBean;
    /**
     * Shared by all rows; it shows the latest refusal and is cleared by the next successful write.
     */
    private Label  fStatus = new Label();

    public PropertySheet(Object bean) throws IntrospectionException
    {
        super("Property Sheet");
        fBean = bean;

        // Zero rows lets the grid grow by one row per property, with two columns: the name label
        // and the editor cell.
        Panel grid = new Panel(new GridLayout(0, 2, 4, 2));
        // Stopping at Object.class leaves out Object's own "class" property, which has no setter.
        for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors())
        {
            grid.add(new Label(pd.getName()));
            grid.add(new Row(pd).fCell);
        }
        add(grid, BorderLayout.CENTER);
        add(fStatus, BorderLayout.SOUTH);

        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                dispose();
            }
        });
        // Runs after every row is added, so the frame is sized to fit them all.
        pack();
    }

    /**
     * One property: its editor, and the field or choice that shows the editor's text.
     */
    private class Row
    {
        private PropertyDescriptor fDescriptor;
        private PropertyEditor     fEditor;
        private Panel              fCell = new Panel(new BorderLayout());
        private TextField          fText;
        private Choice             fChoice;

        Row(PropertyDescriptor pd) throws IntrospectionException
        {
            fDescriptor = pd;
            // The bean's own customizer comes first.
            fEditor = EditorManager.getCustomEditor(fBean, pd, null);
            if (fEditor == null)
            {
                // Used only when the bean gives no editor of its own; the lookup goes by the
                // property's type.
                fEditor = PropertyEditorManager.findEditor(pd.getPropertyType());
            }
            if (fEditor instanceof EnhancedPropertyEditor && ((EnhancedPropertyEditor) fEditor).hasAttachedData())
            {
                EnhancedPropertyEditor enhanced = (EnhancedPropertyEditor) fEditor;
                // Hands the editor whatever the descriptor holds under the editor's key, such as
                // the alignment tags that SampleBean stores there.
                enhanced.setData(pd.getValue(enhanced.getDataKey()));
            }
            try
            {
                fEditor.setValue(pd.getReadMethod().invoke(fBean));
            }
            catch (ReflectiveOperationException e)
            {
                // The getter's failure ends construction of the whole sheet, with the cause's text
                // as the message.
                throw new IntrospectionException(e.toString());
            }

            // Non-null tags, such as BooleanEditor's "true" and "false", get a choice; any other
            // editor gets a text field that commits when Enter is pressed.
            String[] tags = fEditor.getTags();
            if (tags != null)
            {
                fChoice = new Choice();
                for (String tag : tags)
                {
                    fChoice.add(tag);
                }
                fChoice.addItemListener(e -> setText(fChoice.getSelectedItem()));
                fCell.add(fChoice, BorderLayout.CENTER);
            }
            else
            {
                fText = new TextField(24);
                fText.addActionListener(e -> setText(fText.getText()));
                fCell.add(fText, BorderLayout.CENTER);
            }
            if (fEditor.supportsCustomEditor())
            {
                Button button = new Button("...");
                button.addActionListener(e -> openCustomEditor());
                fCell.add(button, BorderLayout.EAST);
            }
            // This must run after the choice or the field exists, because showText writes into
            // whichever one was made.
            showText();
        }

        /**
         * Exactly one of fChoice and fText is set, so only one branch can apply.
         */
        private void showText()
        {
            if (fChoice != null)
            {
                fChoice.select(fEditor.getAsText());
            }
            else
            {
                fText.setText(fEditor.getAsText());
            }
        }

        /**
         * A refused text shows its message and leaves the bean as it was.
         */
        private void setText(String text)
        {
            try
            {
                // If this throws, take() is skipped. For example, "3" for a Point gives one number
                // where two are needed, so the status reads Refused "3" and the old text comes
                // back.
                fEditor.setAsText(text);
                take();
            }
            catch (IllegalArgumentException e)
            {
                fStatus.setText("Refused \"" + text + "\": " + e.getMessage());
                showText();
            }
        }

        /**
         * The bean's setter takes the editor's value.
         */
        private void take()
        {
            try
            {
                // Reflective failures are turned into IllegalArgumentException, so setText and the
                // OK handler report them in the status label as well.
                fDescriptor.getWriteMethod().invoke(fBean, fEditor.getValue());
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalArgumentException(e.toString());
            }
            System.out.println(fDescriptor.getName() + " = " + fEditor.getAsText());
            fStatus.setText("");
            // Shows the editor's own form of the value, so " 5 ,6" typed for a Point reads "5, 6"
            // after the write.
            showText();
        }

        private void openCustomEditor()
        {
            // The dialog is modal, so setVisible at the end blocks until OK or closing disposes
            // it.
            Dialog dialog = new Dialog(PropertySheet.this, fDescriptor.getName(), true);
            Component editor = fEditor.getCustomEditor();
            Button ok = new Button("OK");
            // The dialog closes even when the value is refused.
            ok.addActionListener(e -> {
                try
                {
                    apply();
                }
                catch (IllegalArgumentException ex)
                {
                    fStatus.setText("Refused: " + ex.getMessage());
                }
                dialog.dispose();
            });
            // Closing without OK skips apply(), so the bean keeps its value.
            dialog.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    dialog.dispose();
                }
            });
            dialog.add(editor, BorderLayout.CENTER);
            dialog.add(ok, BorderLayout.SOUTH);
            dialog.pack();
            dialog.setVisible(true);
        }

        private void apply()
        {
            // ApplyPropertyEditor is checked first, and an MWPropertyEditor applies only when
            // canApply() says so.
            if (fEditor instanceof ApplyPropertyEditor)
            {
                ((ApplyPropertyEditor) fEditor).apply();
            }
            else if (fEditor instanceof MWPropertyEditor && ((MWPropertyEditor) fEditor).canApply())
            {
                ((MWPropertyEditor) fEditor).apply();
            }
            // Runs in every case, writing whatever value the editor holds now.
            take();
        }
    }

    public static void main(String[] args) throws IntrospectionException
    {
        // Runs before any row looks up an editor.
        EditorManager.init();
        new PropertySheet(new SampleBean()).setVisible(true);
    }
}
