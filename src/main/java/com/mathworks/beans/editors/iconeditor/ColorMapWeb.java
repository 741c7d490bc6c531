package com.mathworks.beans.editors.iconeditor;

/**
* The 216 color Web palette.
*/
class ColorMapWeb extends ColorMap {
    
    ColorMapWeb() {
        // One transparent slot plus 6*6*6 = 216 colors gives 217 entries. Stepping 0xFF down by
        // 0x33 yields 0xFF, 0xCC, 0x99, 0x66, 0x33, 0x00.
        int[] map = new int[217];
        int i = 0;
        
        // The transparent pixel is pixel index zero which is set to black.
        
        map[i++] = 0;
        
        for (int rr = 0xFF; rr >= 0x00; rr -= 0x33) {
            for (int gg = 0xFF; gg >= 0x00; gg -= 0x33) {
                for (int bb = 0xFF; bb >= 0x00; bb -= 0x33) {
                    // Index 1 is opaque white (0xFFFFFFFF) and index 216 is opaque black.
                    map[i++] = 0xFF000000 | (rr << 16) | (gg << 8) | bb;
                }
            }
        }

        // Pixel value zero is considered transparent.
        
        setColorMap(map, 0);
    }
    
}
