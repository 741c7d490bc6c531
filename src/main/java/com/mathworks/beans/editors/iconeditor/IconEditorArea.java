package com.mathworks.beans.editors.iconeditor;

import com.mathworks.mwt.MWCanvas;
import com.mathworks.mwt.MWImageCanvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* The drawing area: shows the icon's PixMap magnified, pixel by pixel, and
* paints pixels with the palette's colors where the mouse presses or drags.
*/
class IconEditorArea extends MWCanvas {
    private static final int SCALE = 8;
    
// Instance data -------------------------------------------------------------

    private ToolPalette fPalette;
    
    // The preview shows the icon at its real size: the PixMap's image, set
    // once, which newPixels() updates.
    
    private MWImageCanvas fPreview;
    
    private PixMap fPixMap;
    
// Constructors --------------------------------------------------------------

    IconEditorArea(ToolPalette palette, MWImageCanvas preview) {
        super((32 * SCALE) + 1, (32 * SCALE) + 1);
        
        fPalette = palette;
        fPreview = preview;
        fPixMap = new PixMap();
        fPreview.setImage(fPixMap.getImage());
        
        MouseAdapter pencil = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                paintPixel(e);
            }
            
            public void mouseDragged(MouseEvent e) {
                paintPixel(e);
            }
        };
        addMouseListener(pencil);
        addMouseMotionListener(pencil);
    }

// Private -------------------------------------------------------------------

    // The magnification that fits the PixMap into the area's current size.
    
    private int getScale() {
        Dimension size = fPixMap.getSize();
        int scale = Math.min((getSize().width - 1) / size.width, 
                             (getSize().height - 1) / size.height);
        return Math.max(scale, 1);
    }

    // Button 1 paints the foreground pixel, any other button the background
    // pixel. A point outside the PixMap changes nothing.
    
    private void paintPixel(MouseEvent e) {
        int scale = getScale();
        int x = Math.floorDiv(e.getX(), scale);
        int y = Math.floorDiv(e.getY(), scale);
        byte pixel;
        
        if ((e.getModifiersEx() & InputEvent.BUTTON1_DOWN_MASK) != 0) {
            pixel = fPalette.getForegroundPixel();
        } else {
            pixel = fPalette.getBackgroundPixel();
        }
        
        fPixMap.setPixel(x, y, pixel);
        fPixMap.newPixels();
        repaint(x * scale, y * scale, scale + 1, scale + 1);
        fPreview.repaint();
    }

// paint ---------------------------------------------------------------------

    // Every pixel of the area is painted, so there is no need to clear first.
    
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        int scale = getScale();
        Dimension size = fPixMap.getSize();
        int w = size.width * scale;
        int h = size.height * scale;
        
        // The space right of and below the grid.
        
        g.setColor(getBackground());
        g.fillRect(w + 1, 0, getSize().width, getSize().height);
        g.fillRect(0, h + 1, getSize().width, getSize().height);
        
        for (int x = 0; x < size.width; x++) {
            for (int y = 0; y < size.height; y++) {
                int px = x * scale;
                int py = y * scale;
                
                // Transparent pixels are white, crossed by a gray diagonal.
                
                if (fPixMap.isPixelTransparent(x, y)) {
                    g.setColor(Color.white);
                    g.fillRect(px, py, scale, scale);
                    g.setColor(Color.lightGray);
                    g.drawLine(px, py + scale, px + scale, py);
                } else {
                    g.setColor(new Color(fPixMap.getPixelValue(x, y)));
                    g.fillRect(px, py, scale, scale);
                }
                
                g.setColor(Color.lightGray);
                g.drawRect(px, py, scale, scale);
            }
        }
    }
}
