package com.mathworks.beans.editors.iconeditor;

import java.awt.Color;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;

/**
* Class which encapsulates color maps. A color map is a set of colors which
* can be used to display an image.
*/
class ColorMap {
    static final int WINDOWS_16 = 0;
    static final int WEB = 1;
    static final int MAC_ICON = 2;    
    
// Instance data -------------------------------------------------------------
    
    // The actual colormap data is represented simply as an array of 32 bit
    // RGB (alpha ignored) values.
    
    private int[] fColorMap;
    
    // The pixel value to use to indicate a fully transparent pixel.
    
    private int fTransparentPixel;
    
    // We need a color model in order to create Java images from this object.
    
    private ColorModel fColorModel = null;
        
// Constructors --------------------------------------------------------------

    // Initially, all ColorMaps start with a zero filled array and have pixel
    // zero mapped to transparent.
    
    ColorMap(int sz) {
        // The array length is the map size. Every entry starts as 0 until setColorMap replaces the
        // array.
        fColorMap = new int[sz];
        fTransparentPixel = 0;
    }

    ColorMap() {
        this(0);
    }

// Public --------------------------------------------------------------------

    // To change the colormap, simply reassign the fColorMap reference.    

    void setColorMap(int[] colorMap, int transparentPixel) {
        // The caller's array is kept as given, so later writes to it show through getColorMap and
        // getColorValue. A color model that is already cached is not rebuilt.
        fColorMap = colorMap;
        fTransparentPixel = transparentPixel;
    }

    // A convenient form of set().
    
    void setColorMap(int[] colorMap) {
        // Keeps the current transparent pixel.
        fColorMap = colorMap;
    }
    
    // Return the pixel value considered transparent.
        
    int getTransparentPixel() {
        return fTransparentPixel;
    }
    
    // Return the total number of colors in the colormap (including unused
    // colors).
    
    int getMapSize() {
        return fColorMap.length;
    }

    // Return the colormap data.
    
    int[] getColorMap() {
        return fColorMap;
    }

    /**
     * The byte is read as unsigned (0..255), so 0x80 gives index 128, not -128. Index 0 and any
     * index past the end give opaque black 0xFF000000, whatever entry 0 holds.
     */
    int getColorValue(byte index) {
        int i = 0xFF & index;
        int rgb = 0xFF000000;

        if (i > 0 && i < fColorMap.length) {
            rgb = fColorMap[i];
        }
        
        return rgb;
    }

    Color getColor(byte index) {
        return new Color(getColorValue(index));
    }

    // Create an IndexColorModel based on our colormap data. An IndexColorModel
    // object can be passed to a MemoryImageSource object for use in generating
    // palette based images.
    
    ColorModel getColorModel() {

        // Built on the first call and cached. Later calls return the same model even after
        // setColorMap.
        if (fColorModel == null) {
            byte[] r, g, b;
            int i;
        
            r = new byte[fColorMap.length];
            g = new byte[fColorMap.length];
            b = new byte[fColorMap.length];

            for (i = 0; i < fColorMap.length; i++) {
                // Only the RGB bytes are copied and the alpha byte is dropped. Transparency comes
                // only from fTransparentPixel.
                r[i] = (byte) ((fColorMap[i] >> 16) & 0xFF);
                g[i] = (byte) ((fColorMap[i] >> 8) & 0xFF);
                b[i] = (byte) (fColorMap[i] & 0xFF);
            }
            // IndexColorModel rejects a size below 1, so a map from ColorMap() (size 0) cannot
            // produce a model.
            fColorModel = new IndexColorModel(8, fColorMap.length, r, g, b, fTransparentPixel);
        }
            
        return fColorModel;
    }

// Static --------------------------------------------------------------------

    // Factory method to create a new color map of one of several pre determined
    // sets of colors.
    
    static ColorMap newColorMap(int type) {
        // An unknown type returns null.
        ColorMap map = null;
        
        switch (type) {
        case WINDOWS_16:
            map = new ColorMapWindows16();
            break;
            
        case WEB:
            map = new ColorMapWeb();
            break;
            
        case MAC_ICON:
            map = new ColorMapMacIcon();
            break;
            
        default:
            break;
        }
        
        return map;
    }
}
