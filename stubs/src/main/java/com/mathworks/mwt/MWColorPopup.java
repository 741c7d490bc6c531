/*
 * Stand-in for the UI toolkit's MWColorPopup, written for this project from its callers:
 * a floating grid of colour cells; a press and release on a cell picks it.
 */
package com.mathworks.mwt;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import com.mathworks.mwt.floater.FloaterCanvas;

public class MWColorPopup extends FloaterCanvas implements ItemSelectable
{
    private static final int CELL    = 10;
    private static final int COLUMNS = 16;

    private Vector<Color> fColors = new Vector<Color>();
    private int           fSelected = -1;
    private int           fHilite = -1;
    private ItemListener  fItemListener;

    public MWColorPopup()
    {
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    public void addColor(Color color)
    {
        fColors.addElement(color);
    }

    /**
     * Adds an ARGB colour; 0 is a fully transparent cell.
     */
    public void addColor(int argb)
    {
        addColor(new Color(argb, true));
    }

    public int getSelectedIndex()
    {
        return fSelected;
    }

    public void setSelectedIndex(int index)
    {
        fSelected = index;
        repaint();
    }

    public Object[] getSelectedObjects()
    {
        return fSelected < 0 ? null : new Object[] { fColors.elementAt(fSelected) };
    }

    public void addItemListener(ItemListener listener)
    {
        fItemListener = AWTEventMulticaster.add(fItemListener, listener);
    }

    public void removeItemListener(ItemListener listener)
    {
        fItemListener = AWTEventMulticaster.remove(fItemListener, listener);
    }

    public Dimension getPreferredSize()
    {
        int rows = (fColors.size() + COLUMNS - 1) / COLUMNS;
        return new Dimension(COLUMNS * CELL + 1, rows * CELL + 1);
    }

    public void paint(Graphics g)
    {
        for (int i = 0; i < fColors.size(); i++)
        {
            int x = (i % COLUMNS) * CELL;
            int y = (i / COLUMNS) * CELL;
            Color color = fColors.elementAt(i);
            g.setColor(color.getAlpha() == 0 ? Color.white : color);
            g.fillRect(x, y, CELL, CELL);
            g.setColor(Color.black);
            if (color.getAlpha() == 0)
            {
                g.drawLine(x, y + CELL, x + CELL, y);
            }
            g.drawRect(x, y, CELL, CELL);
            if (i == fSelected || i == fHilite)
            {
                g.setColor(Color.white);
                g.drawRect(x + 1, y + 1, CELL - 2, CELL - 2);
            }
        }
    }

    private int cellAt(int x, int y)
    {
        int index = (y / CELL) * COLUMNS + (x / CELL);
        boolean inside = x >= 0 && y >= 0 && x < COLUMNS * CELL && index < fColors.size();
        return inside ? index : -1;
    }

    protected void processMouseMotionEvent(MouseEvent e)
    {
        int hilite = cellAt(e.getX(), e.getY());
        if (hilite != fHilite)
        {
            fHilite = hilite;
            repaint();
        }
        super.processMouseMotionEvent(e);
    }

    /**
     * A release over a cell selects it, tells the item listeners and closes the popup.
     */
    protected void processMouseEvent(MouseEvent e)
    {
        int index = cellAt(e.getX(), e.getY());
        if (e.getID() == MouseEvent.MOUSE_RELEASED && index >= 0)
        {
            fHilite = -1;
            setSelectedIndex(index);
            if (fItemListener != null)
            {
                fItemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                                             fColors.elementAt(index), ItemEvent.SELECTED));
            }
            autoCollapse();
        }
        super.processMouseEvent(e);
    }
}
