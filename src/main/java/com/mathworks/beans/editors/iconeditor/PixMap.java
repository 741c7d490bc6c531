package com.mathworks.beans.editors.iconeditor;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ColorModel;
import java.awt.image.MemoryImageSource;

/**
* Class which encapsulates pixel maps or bitmaps. Pixels are stored as
* bytes representing indices into a ColorMap.
*/
class PixMap {
    private static final int DEFAULT_SIZE = 32;

// Instance data -------------------------------------------------------------

    // A colormap to find the actual colors from.
    
    private ColorMap fColorMap = ColorMap.newColorMap(ColorMap.MAC_ICON);
    
    // The actual 8 bit indexed bitmap data.
    
    private byte[] fPixMap;
    
    // The size of this pixmap.
    
    private Dimension fSize;
    
    // The pixmap exists in an animated image source.
    
    private MemoryImageSource fSource;
    
    // Current actual java image object.
    
    private Image fImage;
    
// Constructors --------------------------------------------------------------
    
    PixMap(int width, int height) {
        byte clearPixel;
        
        // A negative transparent pixel means there is none, and the cast keeps only the low 8
        // bits.
        if (fColorMap.getTransparentPixel() >= 0) {
            clearPixel = (byte) fColorMap.getTransparentPixel();
        } else {
            clearPixel =  0;
        }

        // The pixels of this pixmap are stored in a byte array.
        
        fSize = new Dimension(width, height);
        // Pixels are stored row-major: (x, y) is at y*width + x, so in a 32-wide map (3, 2) is at
        // 67. With no transparent pixel, the array keeps Java's zero fill.
        fPixMap = new byte[fSize.width * fSize.height];
        
        // Clear the pixels, but only if we have a transparent pixel.
        
        for (int i = 0; i < fPixMap.length; i++) {
            if (fColorMap.getTransparentPixel() >= 0) {
                fPixMap[i] = clearPixel;
            }
        }

        // The image source and image are created lazily.

        fSource = null;
        fImage = null;
        }

    PixMap(Dimension dimension) {
        this(dimension.width, dimension.height);
    }
    
    PixMap() {
        this(DEFAULT_SIZE, DEFAULT_SIZE);
    }

// Public --------------------------------------------------------------------

    ColorMap getColorMap() {
        return fColorMap;
    }

    Dimension getSize() {
        // A copy is returned so callers cannot change the stored size.
        return new Dimension(fSize.width, fSize.height);
    }

    int getPixelValue(int x, int y) {
        // Out-of-range coordinates give opaque black here and index 0 from getPixelIndex. setPixel
        // ignores them.
        int value = 0xFF000000;
        
        if (isValidPixel(x, y)) {
            value = fColorMap.getColorValue(fPixMap[(y * fSize.width) + x]);
        }
        
        return value;
    }

    byte getPixelIndex(int x, int y) {
        byte index = 0;
        
        if (isValidPixel(x, y)) {
            index = fPixMap[(y * fSize.width) + x];
        }
        
        return index;
    }

    void setPixel(int x, int y, byte index) {
        if (isValidPixel(x, y)) {
            fPixMap[(y * fSize.width) + x] = index;
        }
    }

    /**
     * The rectangle is clipped pixel by pixel, and a zero or negative w or h writes nothing.
     */
    void setPixels(int x, int y, int w, int h, byte index) {
        int i, j;
        
        for (i = x; i < x + w; i++) {
            for (j = y; j < y + h; j++) {
                if (isValidPixel(i, j)) {
                    fPixMap[(j * fSize.width) + i] = index;
                }
            }
        }
    }

    /**
     * This does nothing until getImage has built the source. After that it pushes the current
     * fPixMap contents to the image.
     */
    void newPixels() {
        if (fSource != null) {
            fSource.newPixels();
        }
    }

    boolean isPixelTransparent(int x, int y) {
        boolean transparent = false;
        
        if (getPixelIndex(x, y) == fColorMap.getTransparentPixel()) {
            transparent = true;
        }
        
        return transparent;
    }
    
    // Make this entire PixMap transparent.
    
    void clear() {
        int i;
        
        for (i = 0; i < fPixMap.length; i++) {
            fPixMap[i] = (byte) fColorMap.getTransparentPixel();
        }
    }
    
    Image getImage() {
        ColorModel colorModel;
        
        // The image is built once over fPixMap with the color model current at that time. A later
        // colormap change does not reach it.
        if (fImage == null || fSource == null) {
            // Use the current actual colormap.

            colorModel = fColorMap.getColorModel();
            
            fSource = new MemoryImageSource(fSize.width, fSize.height,
                colorModel, fPixMap, 0, fSize.width);
            // Animated with full-buffer updates, each newPixels call resends the whole array.
            fSource.setAnimated(true);
            fSource.setFullBufferUpdates(true);

            fImage = Toolkit.getDefaultToolkit().createImage(fSource);
        }
        
        return fImage;
    }

// Private -------------------------------------------------------------------
    
    private boolean isValidPixel(int x, int y) {
        boolean isValid = false;
        
        if ((x > -1) && (x < fSize.width) && (y > -1) && (y < fSize.height)) {
            isValid = true;
        }
        
        return isValid;
    }
}
