package com.mathworks.beans.editors.iconeditor;

import com.mathworks.mwt.MWPanel;
import com.mathworks.mwt.decorations.Decorations;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
* A panel with a beveled look.
*/
class BevelPanel extends MWPanel {
    private Insets fInsets;
    
    BevelPanel(int top, int left, int right, int bottom) {
        // java.awt.Insets takes (top, left, bottom, right), but this constructor takes right
        // before bottom, so the last two arguments are swapped here.
        fInsets = new Insets(top, left, bottom, right);
    }
    
    BevelPanel() {
        this(1, 1, 1, 1);
    }
    
    public Insets getInsets() {
        return fInsets;
    }

        
    public void bufferedPaint(Graphics g) {
        int w = getSize().width;
        int h = getSize().height;
            
        // Paint the background.

        super.bufferedPaint(g);

        // Shadow on the top and left edges, darker shadow on the bottom and right.

        g.setColor(Decorations.getColor(7));
        // The left edge stops at h-2 so the corner pixel (0, h-1) is left to the darker bottom
        // line. The top line starts at x=1 because x=0 is already drawn.
        g.drawLine(0, h-2, 0, 0);
        g.drawLine(1, 0, w-1, 0);
        
        g.setColor(Decorations.getColor(9));
        // The right edge starts at y=1 because the top line already owns (w-1, 0). The last
        // drawable column and row are w-1 and h-1.
        g.drawLine(w-1, 1, w-1, h-1);
        g.drawLine(w-2, h-1, 0, h-1);
    }        
}
