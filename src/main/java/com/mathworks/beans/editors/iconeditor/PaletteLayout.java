package com.mathworks.beans.editors.iconeditor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
* Lays out the "Flowed" children of a palette one under another at their
* preferred sizes, with a gap between them and a margin round them.
*/
class PaletteLayout implements LayoutManager {
    
// Instance data -------------------------------------------------------------

    // The space between two children.
    
    private int fGap;
    
    // The space left and right of the children, and above and below them.
    
    private int fHMargin;
    private int fVMargin;

// Constructors --------------------------------------------------------------

    PaletteLayout(int gap, int hMargin, int vMargin) {
        fGap = gap;
        fHMargin = hMargin;
        fVMargin = vMargin;
    }

// LayoutManager implementation of methods -----------------------------------

    // "Flowed" is the only constraint, so the children need no bookkeeping.

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        int w = 0;
        int h = 0;
        
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Dimension d = parent.getComponent(i).getPreferredSize();
            w = Math.max(w, d.width);
            h += d.height + (i > 0 ? fGap : 0);
        }
        
        return new Dimension(w + (2 * fHMargin) + insets.left + insets.right,
                             h + (2 * fVMargin) + insets.top + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        int x = insets.left + fHMargin;
        int y = insets.top + fVMargin;
        
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component child = parent.getComponent(i);
            Dimension d = child.getPreferredSize();
            child.setBounds(x, y, d.width, d.height);
            y += d.height + fGap;
        }
    }
}
