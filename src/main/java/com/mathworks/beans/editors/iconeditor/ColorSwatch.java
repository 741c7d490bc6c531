package com.mathworks.beans.editors.iconeditor;

import com.mathworks.mwt.MWCanvas;
import com.mathworks.mwt.MWColorPopup;
import com.mathworks.mwt.floater.DragForwarder;
import com.mathworks.mwt.floater.Floater;
import com.mathworks.mwt.floater.FloaterOwner;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
* The color swatch used to show and select the current foreground and
* background colors.
*/
class ColorSwatch extends MWCanvas implements MouseListener, 
    FloaterOwner, ItemListener, MouseMotionListener {
        
    // Constants for finding which part of a swatch a pixel coordinate is in.
    
    private static final int NO_PART = -1;
    private static final int FG_PART = 0;
    private static final int BG_PART = 1;
    private static final int SWAP_PART = 2;
    
// Instance data -------------------------------------------------------------
    
    // The current foreground and background colors.
    
    private byte fSelectedFG;
    private byte fSelectedBG;
        
    // A colormap to find the actual colors from.
    
    private ColorMap fColorMap = ColorMap.newColorMap(ColorMap.MAC_ICON);
                
    // Two popup pickers for picking the FG and BG colors. Only one of the
    // popups should ever be visible.
    
    private MWColorPopup fPopupFG;
    private MWColorPopup fPopupBG;
    
    // True if we're tracking the mouse and should highlight.
    
    private boolean fTracking;
    
    // True if the swap button should be highlighted.
    
    private boolean fHiliteSwap;
        
// Constructors --------------------------------------------------------------

    ColorSwatch() {
        super(48, 40);
        
        // Initial foreground is pixel 1, initial background is the transparent
        // pixel (or pixel 0 if there is none).
        
        fSelectedFG = 1;
        // A negative transparent pixel means there is none. The cast keeps only the low 8 bits.
        fSelectedBG = (byte) (fColorMap.getTransparentPixel() >= 0 ? 
                                fColorMap.getTransparentPixel() : 0);
        
        // The mask turns the signed byte back into a 0..255 popup index.
        int fgIdx = 0xFF & fSelectedFG;
        int bgIdx = 0xFF & fSelectedBG;

        // Create the top (foreground) popup.
        
        fPopupFG = new MWColorPopup();
        fPopupFG.setFloaterOwner(this);
        fPopupFG.addItemListener(this);
        // The popup is filled before setSelectedIndex so the selected index already exists.
        fillPopup(fPopupFG);
        fPopupFG.setSelectedIndex(fgIdx);
        
        // Create the bottom (background) popup.
        
        fPopupBG = new MWColorPopup();
        fPopupBG.setFloaterOwner(this);
        fPopupBG.addItemListener(this);
        fillPopup(fPopupBG);
        fPopupBG.setSelectedIndex(bgIdx);
                
        // Currently not tracking, and we don't have the swap button hilited.
        
        fTracking = false;
        fHiliteSwap = false;
        
        // This component listens for all sorts of stuff.
        
        addMouseListener(this);
        addMouseMotionListener(this);

        // Also pass events along to the popups the easy way.
        
        DragForwarder f = new DragForwarder(fPopupFG);
        addMouseListener(f);
        addMouseMotionListener(f);
        
        f = new DragForwarder(fPopupBG);
        addMouseListener(f);
        addMouseMotionListener(f);
    }

// Private -------------------------------------------------------------------

    // Fill a popup with colors. The transparent pixel gets a fully
    // transparent entry at its own index.

    private void fillPopup(MWColorPopup popup) {
        int index;
        
        // Fill the popup with colors. Always use the index of the transparent
        // color as 100% transparent color.
        
        int transparentPixel = fColorMap.getTransparentPixel();
        
        // There is one popup entry per map entry, so popup indices match pixel indices exactly.
        for (index = 0; index < fColorMap.getMapSize(); index++) {
            if (index == transparentPixel) {
                popup.addColor(0);
            } else {
                popup.addColor(fColorMap.getColor((byte) index));
            }
        }
    }
            
// Public --------------------------------------------------------------------

    ColorMap getColorMap() {
        return fColorMap;
    }
    
    byte getSelectedFG() {
        return fSelectedFG;
    }
    
    void setSelectedFG(byte i) {
        fSelectedFG = i;
        // The mask keeps indices 128..255 from reaching the popup as negative numbers.
        fPopupFG.setSelectedIndex(0xFF & i);
    }

    byte getSelectedBG() {
        return fSelectedBG;
    }
            
    void setSelectedBG(byte i) {
        fSelectedBG = i;
        fPopupBG.setSelectedIndex(0xFF & i);
    }

    // Draw the swap part, which is the arrows.
    
    private void drawSwap(Graphics g, int x, int y, int w, int h) {

        // Use a translated coordinate system for ease of drawing.
        
        g.translate(x, y);

        // When hilited, invert the arrows look.
        
        if (fHiliteSwap) {
            // While the pointer is over the swap part during tracking, this draws white arrows on
            // black. Otherwise it draws black arrows on the background color.
            g.setColor(Color.black);
            g.fillRect(0, 0, w, h);
            g.setColor(Color.white);
        } else {
            g.setColor(getBackground());
            g.fillRect(0, 0, w, h);
            g.setColor(Color.black);
        }
        
        // Draw the swap arrows. The swap gadget looks like two arrows:
        //     |
        //     |
        //    \|/
        //     v
        // --->|
        // |   v
        // |  /|\
        // |   |    
        // |___|   

        // Top arrow.
        
        g.drawLine(3, 1, 3, 1);
        // Each arrowhead is a triangle 1, 3 and 5 pixels wide.
        g.drawLine(2, 2, 4, 2);
        g.drawLine(1, 3, 5, 3);

        // Buttom arrow.
        
        g.drawLine(w-2, h-4, w-2, h-4);
        g.drawLine(w-3, h-5, w-3, h-3);
        g.drawLine(w-4, h-6, w-4, h-2);
        
        // Connect the two arrows.
        
        g.drawLine(3, 4, 3, h-4);
        g.drawLine(w-5, h-4, 4, h-4);
        
        // Restore the graphics translation.
        
        g.translate(-x, -y);
    }

    // Draw the given swatch. Draw the swatches with a triangle on the right
    // side hinting at the presence of a menu.

    private void drawSwatch(Graphics g, byte index, int x, int y, int w, int h) {

        // Use a translated coordinate system for ease of drawing.
        
        g.translate(x, y);
        
        // Draw the swatch outline.
                
        g.setColor(Color.black);
        // drawRect covers w-1 by h-1 pixels, which leaves the last column and row free for the
        // drop shadow.
        g.drawRect(0, 0, w-2, h-2);

	    // Draw a line for the bottom dropshadow of the swatch. Draw a line for
        // the side dropshadow of the swatch.
        	
        g.drawLine(2, h-1, w-1, h-1);
        g.drawLine(w-1, 2, w-1, h-2);
            
        // Fill the rectangle with the correct color, or for the transparent
        // color, colored in such as to obviously indicate transparent.
        
        // Special case for transparent.
        
        if (index == fColorMap.getTransparentPixel()) {
            g.setColor(Color.white);
            g.fillRect(1, 1, w-3, h-3);
            g.setColor(Color.black);
            // Two overlapping outlines offset by 3 pixels mark transparency. For a 32x26 swatch
            // each outline is 15x13.
            g.drawRect(4, 4, w - 17, h-13);
            g.drawRect(7, 7, w - 17, h-13);    
            
        // Regular colors.
        
        } else {
            
            // Fill the interior of the swatch with the color
            
            g.setColor(fColorMap.getColor(index));
            g.fillRect(1, 1, w-3, h-3);

            // The color of the triangle will be black, unless the swatch
            // color is black, then white.
            
            if (fColorMap.getColor(index).equals(Color.black)) {
                g.setColor(Color.white);
            } else {
                g.setColor(Color.black);
            }
        }
        
        // Draw the little triangle which hints that the swatch is actually
        // a menu button.
        
        int my = (h / 2) - 1;
        
        g.drawLine(w - 5, my, w - 5, my);
        g.drawLine(w - 6, my - 1, w - 6, my + 1);
        g.drawLine(w - 7, my - 2, w - 7, my + 2);
            
        // Restore the graphics translation.
        
        g.translate(-x, -y);    
    }

    private int findPart(Point point) {
        int x, y, w, h;
        int part = NO_PART;
        
        x = point.x;
        y = point.y;
        w = getSize().width;
        h = getSize().height;

        // The component is split into thirds. For 48x40, w1=16, h1=13, w2=32 and h2=26.
        int w1 = w / 3;
        int h1 = h / 3;
        int w2 = w1 * 2;
        int h2 = h1 * 2;
        
        // Where is the mouse?
        
        if ((x < w2) && (y < h2)) {
            part = FG_PART;
        } else if ((x >= w1) && (y >= h1)) {
            part = BG_PART;
        } else if (
            (x < w1) && (y >= h2) && 
            (x >= 0) && (y < h)
        ) {
            part = SWAP_PART;
        }
        
        return part;
    }
    
// FloaterOwner implementation of methods ------------------------------------    
    
    public void floaterAutoCollapsed(Floater floater) {
	
    }

// ItemListener implementation of methods ------------------------------------

    public void itemStateChanged(ItemEvent e) {
        ItemSelectable sel;
        
        sel = e.getItemSelectable();
        
        if (sel == fPopupFG) {
            // The cast wraps popup indices 128..255 into negative bytes, the same storage used
            // everywhere else for indices.
            fSelectedFG = (byte) fPopupFG.getSelectedIndex();
        } else if (sel == fPopupBG) {
            fSelectedBG = (byte) fPopupBG.getSelectedIndex();
        }
        
        repaint();
    }

// paint ---------------------------------------------------------------------

    public void paint(Graphics g) {
        int w, h, x, y;
        
        w = getSize().width;
        h = getSize().height;
        
        x = w / 3;
        y = h / 3;
        
        // The FG and BG swatches will be 67% of the space and overlap.
        // The swap button will be the other 33% of the space and abut the two 
        // swatches.
        
        drawSwatch(g, fSelectedBG, x, y, w - x, h - y);
        drawSwatch(g, fSelectedFG, 0, 0, x * 2, y * 2);
        drawSwap(g, 1, (y * 2) + 1, x - 2, h - (y * 2) - 2);
    }

// MouseListener implementation of methods -----------------------------------

    public void mouseClicked(MouseEvent e) {
    }
    
    public void mouseEntered(MouseEvent e) {
    }
    
    public void mouseExited(MouseEvent e) {
    }
    
    public void mousePressed(MouseEvent e) {        
        int part;
        
        part = findPart(e.getPoint());
        
        switch (part) {
        
        case FG_PART:
            // Only one popup may be open at a time, so the other popup is closed first. Pressing
            // again on an open popup's swatch closes it.
            if (fPopupBG.isShowing()) {
                fPopupBG.collapse();
            }
            
            if (fPopupFG.isShowing()) {
                fPopupFG.collapse();
            } else {
                // The FG popup opens at the right edge of the FG swatch, level with its top.
                fPopupFG.show(this, (getSize().width / 3 * 2) - 1, 0);
            }
            break;
            
        case BG_PART:           
            if (fPopupFG.isShowing()) {
                fPopupFG.collapse();
            }
            
            if (fPopupBG.isShowing()) {
                fPopupBG.collapse();
            } else {
                // The BG popup opens at the right edge of the component, level with the top of the
                // BG swatch.
                fPopupBG.show(this, getSize().width - 1, getSize().height / 3);
            }
            break;
            
        case SWAP_PART:
            if (fPopupFG.isShowing()) {
                fPopupFG.collapse();
            }
            
            if (fPopupBG.isShowing()) {
                fPopupBG.collapse();
            } 

            // The press only starts tracking. The swap itself happens in mouseReleased, and only
            // if the release is still over the swap part.
            fTracking = true;
			fHiliteSwap = true;

            repaint();
            break;
            
        default:
            if (fPopupFG.isShowing()) {
                fPopupFG.collapse();
            }
            
            if (fPopupBG.isShowing()) {
                fPopupBG.collapse();
            }
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (fTracking) {
            // Tracking ends and the highlight clears on every release. Moving off the swap part
            // before release cancels the swap.
            boolean isOnSwap = (findPart(e.getPoint()) == SWAP_PART);
            byte temp;

			fTracking = false;
            
            if (fHiliteSwap) {
                fHiliteSwap = false;
                repaint();
            }
            
            if (isOnSwap) {
                temp = fSelectedBG;
                setSelectedBG(fSelectedFG);
                setSelectedFG(temp);
                repaint();
            }
        }
    }

// MouseMotionListener implementation of methods -----------------------------

    public void mouseDragged(MouseEvent e) {
        if (fTracking) {
            boolean oldHilite = fHiliteSwap;
            boolean isOnSwap = (findPart(e.getPoint()) == SWAP_PART);
            
            // The highlight follows the pointer on and off the swap part. A repaint happens only
            // when the highlight changes.
            fHiliteSwap = isOnSwap;
            
            if (fHiliteSwap != oldHilite) {
                repaint();
            }
        }
    }

    public void mouseMoved(MouseEvent e) {
    }
}
