package com.mathworks.beans.editors.iconeditor;

/**
* The 256 color Macintosh system palette, used for icons.
*/
class ColorMapMacIcon extends ColorMap {
    
    // The ten steps of the red, green, blue and gray ramps.
    
    private static final int[] RAMP = {
        0xEE, 0xDD, 0xBB, 0xAA, 0x88, 0x77, 0x55, 0x44, 0x22, 0x11
    };

    ColorMapMacIcon() {
        // 215 colors of the 6*6*6 cube without black, 4 ramps of 10, and black: 256 entries.
        int[] map = new int[256];
        int i = 0;
        
        for (int rr = 0xFF; rr >= 0x00; rr -= 0x33) {
            for (int gg = 0xFF; gg >= 0x00; gg -= 0x33) {
                for (int bb = 0xFF; bb >= 0x00; bb -= 0x33) {
                    // Black comes last, after the ramps.
                    if ((rr | gg | bb) != 0) {
                        map[i++] = 0xFF000000 | (rr << 16) | (gg << 8) | bb;
                    }
                }
            }
        }
        
        // The red, green and blue ramps, then the gray ramp.
        
        for (int shift = 16; shift >= 0; shift -= 8) {
            for (int step = 0; step < RAMP.length; step++) {
                map[i++] = 0xFF000000 | (RAMP[step] << shift);
            }
        }
        for (int step = 0; step < RAMP.length; step++) {
            map[i++] = 0xFF000000 | (RAMP[step] * 0x010101);
        }
        
        map[i] = 0xFF000000;

        // Pixel zero, white, is considered transparent.
        
        setColorMap(map, 0);
    }
    
}
