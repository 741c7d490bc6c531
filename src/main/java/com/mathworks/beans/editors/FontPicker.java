package com.mathworks.beans.editors;

import com.mathworks.mwt.MWFontHandler;
import com.mathworks.mwt.MWPanel;
import com.mathworks.mwt.decorations.Decorations;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

/**
 * Visual editor for fonts. It uses a BasicFontPicker, or in enhanced mode
 * an EnhancedFontPicker which also shows:
 *
 *  (1) A <i>font group</i> containing a small rectangle displaying a sample string 
 *      and the current settings for the font.
 * 
 */
public class FontPicker extends MWPanel implements ItemSelectable
{
    // Lists of valid values for the size, styles  
    // and names. Sorta constant.
    protected static final String[] SIZES  = new String[] { "9", "10", "12", "14", "18", "24", "36", "48" };
    protected static final String[] STYLES = new String[] { "Plain", "Bold", "Italic", "Bold Italic"};
    /**
     * Font names are read once, when the class loads.
     */
    protected static final String[] NAMES  = MWFontHandler.getFontList();
                                           
    // The currently selected font.
    private   Font   fSelectedFont;

    // The UI for the FontPicker. It is an instance of either
    // BasicFontPicker or EnhancedFontPicker.
    private   Component fPicker;

    // Simple registry for ItemListeners.
    private   ItemListener fItemListener;

    
    /**
     * EnhancedFontPicker also reads its sample label and sample string from this bundle. A missing
     * bundle fails class initialization.
     */
    protected static ResourceBundle sRes = ResourceBundle.getBundle("com.mathworks.beans.editors.resources.RES_Editors");


    /**
     * Creates a new instance of FontPicker. The font supplied is used as
     * the initial selection - if null it defaults to Decorations.getFont(0).
     */
    public FontPicker(Font selection, boolean enhanced)
    {
        super();

        setLayout(new BorderLayout());
                 
        // Save the default selection.
        fSelectedFont = selection == null ? Decorations.getFont(0) : selection;

        // Depending on the enhanced flag - create the appropriate UI component.
        if (enhanced)
        {
            // The UI components call back into this picker while they are being built.
            // fSelectedFont must therefore already be set, because EnhancedFontPicker's
            // updateControls() reads getSelectedFont().
            fPicker = new EnhancedFontPicker(this);
        }
        else
        {
            fPicker = new BasicFontPicker(this); 
        }
        add(fPicker,BorderLayout.CENTER);
    }


    /**
     * Creates a basic FontPicker with the supplied initial selection.
     */
    public FontPicker(Font selection)
    {
        this(selection,false);
    }


    /**
     * Creates a basic FontPicker with the default selection.
     */
    public FontPicker()
    {
        this(null,false);
    }
    

    /**
     * Gets the currently selected font.
     */
    public Font getSelectedFont()
    {
        return fSelectedFont;
    }

    
    /**
     * Sets the current selection for the font picker.
     */
    public void setSelectedFont(Font newSelection) 
    {
        // Unlike the constructor, this does not replace null with a default font.
        fSelectedFont = newSelection;

        updateControls();
    }

    
    /**
     * Overrides the inherited setEnabled to ensure the picker and it's controls
     * are in agreement.
     */
    public void setEnabled(boolean flag)
    {
        // The superclass is updated first, so updateControls() sees the new enabled state.
        super.setEnabled(flag);
        
        updateControls();
    }

    
    /**
     * Implements the ItemSelectable interface.
     */
    public Object[] getSelectedObjects()
    {
        return new Object[]{getSelectedFont()};
    }

    
    /**
     * Adds the specified item listener to receive item events from
     * this item selectable.
     */
    public void addItemListener(ItemListener listener)
    {
        // AWTEventMulticaster chains the listeners; adding null leaves the chain unchanged.
        fItemListener = AWTEventMulticaster.add(fItemListener,listener);
    }

    
    /**
     * Removes an item listener previously added through addItemListener().
     */
    public void removeItemListener(ItemListener listener)
    {
        fItemListener = AWTEventMulticaster.remove(fItemListener,listener);
    }
    

    /**
     * Ensures the current component used for the picker is in sync
     * with this FontPicker's selection and enabled state.
     */
    private void updateControls()
    {
        if (fPicker instanceof BasicFontPicker)
        {
            ((BasicFontPicker) fPicker).updateControls();
        }
        else if (fPicker instanceof EnhancedFontPicker)
        {
            ((EnhancedFontPicker) fPicker).updateControls();
        }
    }


    /**
     * This method is called when the selection changes, it
     * in turn fires an ItemEvent to all registered listeners.
     */
    protected void fireItemEvent()
    {
        // No event is built when no listener is registered.
        if (fItemListener != null)
        {
            // The event's item is the selected font, with state SELECTED.
            ItemEvent event = new ItemEvent(this,ItemEvent.ITEM_STATE_CHANGED,getSelectedFont(),ItemEvent.SELECTED);
            fItemListener.itemStateChanged(event);
        }
    }
    
    
    public void addNotify()
    {
        super.addNotify();
        
        // The check runs once this panel has a native peer.
        MWFontHandler.checkFontAvailability(this);
    }
    
}
