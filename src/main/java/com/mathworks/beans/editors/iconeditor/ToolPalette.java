package com.mathworks.beans.editors.iconeditor;

/**
* The palette on the left of the icon editor. It holds the color swatch,
* whose foreground and background pixels the drawing area paints with.
*/
class ToolPalette extends BevelPanel {
    private static final int MARGIN = 8;
    
// Instance data -------------------------------------------------------------

    private ColorSwatch fSwatch;
    
    // The drawing area this palette serves.
    
    private IconEditorArea fArea;
    
// Constructors --------------------------------------------------------------

    ToolPalette() {
        setLayout(new PaletteLayout(2, MARGIN - 2, MARGIN));
        
        fSwatch = new ColorSwatch();
        add(fSwatch, "Flowed");
    }

// Public --------------------------------------------------------------------

    void setArea(IconEditorArea area) {
        fArea = area;
    }
    
    byte getForegroundPixel() {
        return fSwatch.getSelectedFG();
    }

    byte getBackgroundPixel() {
        return fSwatch.getSelectedBG();
    }
}
