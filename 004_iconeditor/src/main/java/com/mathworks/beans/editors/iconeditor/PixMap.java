package com.mathworks.beans.editors.iconeditor;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ColorModel;
import java.awt.image.MemoryImageSource;

/** Pixel map used for storing color pixel values */
class PixMap {
    private static final int DEFAULT_SIZE = 32;
    
    private ColorMap fColorMap = null;
    private byte[] fPixMap = null;
    private Dimension fSize = null;
    private MemoryImageSource fSource = null;
    private Image fImage = null;
    
    PixMap(int xDim, int yDim) {
        fColorMap = ColorMap.newColorMap(2);
        byte transPixValue = 0;
        /** Start with every pixel set to the transparent index, if the color map has one. */
        if (fColorMap.getTransparentPixel() >= 0) {
            transPixValue = (byte)fColorMap.getTransparentPixel();
        }
        fSize = new Dimension(xDim, yDim);
        fPixMap = new byte[fSize.width * fSize.height];
        for (int i = 0; i < fPixMap.length; i++) {
            // Without a transparent index, every pixel keeps the array default of 0.
            if (fColorMap.getTransparentPixel() >= 0) {
                fPixMap[i] = transPixValue;
            }
        }
        fSource = null;
        fImage = null;
    }
    
    PixMap(Dimension size) {
        this (size.width, size.height);
    }
    
    PixMap() {
        this (DEFAULT_SIZE, DEFAULT_SIZE);
    }
    
    ColorMap getColorMap() {
        return fColorMap;
    }
    
    Dimension getSize() {
        // Returns a copy, so callers cannot change the stored size.
        return new Dimension(fSize.width, fSize.height);
    }
    
    /** Get the value of the pixel at index (x,y) */
    int getPixelValue(int x, int y) {
        if (isValidPixel(x, y)) {
            // Pixels are stored row by row. At width 32, pixel (3,2) sits at index 2*32+3 = 67.
            return fColorMap.getColorValue(fPixMap[y * fSize.width + x]);
        }
        // Out-of-range coordinates read as opaque black in ARGB form.
        return 0xFF000000;
    }
    
    /** Get the color index of the pixel at index (x,y) */
    byte getPixelIndex(int x, int y) {
        if (isValidPixel(x, y)) {
            return fPixMap[y * fSize.width + x];
        }
        return 0;
    }
    
    /** Set the value of the pixel at index (x,y) */
    void setPixel(int x, int y, byte index) {
        if (isValidPixel(x, y)) {
            fPixMap[y * fSize.width + x] = index;
        }
    }
    
    /** Set all pixels from index (x,y) to index (x+w,y+h) to the new value */
    void setPixels(int x, int y, int w, int h, byte index) {
        // Each pixel is bounds-checked, so a rectangle that overhangs an edge is clipped, and a
        // zero or negative w or h changes nothing.
        for (int xi = x; xi < (x + w); xi++) {
            for (int yi = y; yi < (y + h); yi++) {
                if (isValidPixel(xi, yi)) {
                    fPixMap[yi * fSize.width + xi] = index;
                }
            }
        }
    }
    
    /** Tell Image object that the data has changed */
    void newPixels() {
        if (fSource != null) {
            fSource.newPixels();
        }
    }
    
    /** Returns if a given pixel index is an "transparent" pixel */
    boolean isPixelTransparent(int x, int y) {
        return (getPixelIndex(x, y) == fColorMap.getTransparentPixel());
    }
    
    /** Set entire PixMap to "transparent" values */
    void clear() {
        for (int i = 0; i < fPixMap.length; i++) {
            fPixMap[i] = (byte)fColorMap.getTransparentPixel();
        }
    }
    
    Image getImage() {
        // The image is built once on first request, and later calls return that same image.
        if (fImage == null || fSource == null) {
            ColorModel cm = fColorMap.getColorModel();
            // The source keeps the fPixMap array itself, so pixel edits reach the image only when
            // newPixels() is called. Animated mode with full buffer updates makes each call resend
            // the whole buffer.
            fSource = new MemoryImageSource(fSize.width, fSize.height, cm, fPixMap, 0, fSize.width);
            fSource.setAnimated(true);
            fSource.setFullBufferUpdates(true);
            fImage = Toolkit.getDefaultToolkit().createImage(fSource);
        }
        return fImage;
    }
    
    /** @return Returns true if the index is within the bounds of the pixel map */
    private boolean isValidPixel(int x, int y) {
        return (x > -1 && x < fSize.width && y > -1 && y < fSize.height);
    }
}
