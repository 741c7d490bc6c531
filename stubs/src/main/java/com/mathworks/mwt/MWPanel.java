/*
 * Stand-in for the UI toolkit's MWPanel, written for this project from its callers:
 * an AWT panel whose painting goes through bufferedPaint().
 */
package com.mathworks.mwt;

import java.awt.Graphics;
import java.awt.Panel;

public class MWPanel extends Panel
{
    private boolean fOpaque = true;

    public void setOpaque(boolean opaque)
    {
        fOpaque = opaque;
    }

    public void paint(Graphics g)
    {
        bufferedPaint(g);
        super.paint(g);
    }

    /**
     * The paint hook for subclasses. Paints the background when the panel is opaque.
     */
    public void bufferedPaint(Graphics g)
    {
        if (fOpaque)
        {
            g.setColor(getBackground());
            g.fillRect(0, 0, getSize().width, getSize().height);
        }
    }
}
