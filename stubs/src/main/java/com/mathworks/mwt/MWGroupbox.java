/*
 * Stand-in for the UI toolkit's MWGroupbox, written for this project from its callers:
 * a panel drawing a titled frame round its children.
 */
package com.mathworks.mwt;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import com.mathworks.mwt.decorations.Decorations;

public class MWGroupbox extends MWPanel
{
    private String fTitle;

    public MWGroupbox(String title)
    {
        fTitle = title;
        setFont(Decorations.getFont(0));
    }

    public Insets getInsets()
    {
        int top = getFontMetrics(getFont()).getHeight();
        return new Insets(top + 2, 6, 6, 6);
    }

    public void bufferedPaint(Graphics g)
    {
        super.bufferedPaint(g);
        FontMetrics fm = g.getFontMetrics(getFont());
        int y = fm.getHeight() / 2;
        g.setColor(Decorations.getColor(7));
        g.drawRect(1, y, getSize().width - 3, getSize().height - y - 2);
        g.setColor(getBackground());
        g.fillRect(6, 0, fm.stringWidth(fTitle) + 4, fm.getHeight());
        g.setFont(getFont());
        Decorations.drawLabel(g, fTitle, 8, fm.getAscent(), false, isEnabled());
    }
}
