package com.mathworks.beans.editors;

import com.mathworks.mwt.MWPanel;
import com.mathworks.mwt.decorations.Decorations;

import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The controls for a font's name, size and style. A choice in any of them changes the owner's
 * selected font.
 */
class BasicFontPicker extends MWPanel implements ItemListener
{
    private FontPicker fOwner;
    private Choice     fName;
    private Choice     fSize;
    private Choice     fStyle;


    BasicFontPicker(FontPicker owner)
    {
        fOwner = owner;

        setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));

        fName  = addChoice(FontPicker.NAMES);
        fSize  = addChoice(FontPicker.SIZES);
        // The style's index in STYLES is its Font style constant.
        fStyle = addChoice(FontPicker.STYLES);

        updateControls();
    }


    private Choice addChoice(String[] items)
    {
        Choice choice = new Choice();
        for (int i = 0; i < items.length; i++)
        {
            choice.add(items[i]);
        }
        choice.addItemListener(this);
        add(choice);
        return choice;
    }


    /**
     * Shows the owner's selected font and enabled state. A name or size missing from the lists
     * leaves that control as it was.
     */
    protected void updateControls()
    {
        Font font = fOwner.getSelectedFont();
        if (font != null)
        {
            fName.select(font.getName());
            fSize.select(String.valueOf(font.getSize()));
            fStyle.select(font.getStyle());
        }

        boolean enabled = fOwner.isEnabled();
        fName.setEnabled(enabled);
        fSize.setEnabled(enabled);
        fStyle.setEnabled(enabled);
    }


    /**
     * Only the part whose control was chosen changes; the rest is kept from the selected font.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Font font = fOwner.getSelectedFont();
        if (font == null)
        {
            font = Decorations.getFont(0);
        }

        if (e.getSource() == fName)
        {
            font = new Font(fName.getSelectedItem(), font.getStyle(), font.getSize());
        }
        else if (e.getSource() == fSize)
        {
            font = font.deriveFont(Float.parseFloat(fSize.getSelectedItem()));
        }
        else
        {
            font = font.deriveFont(fStyle.getSelectedIndex());
        }

        fOwner.setSelectedFont(font);
        fOwner.fireItemEvent();
    }
}
