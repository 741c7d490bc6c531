package com.mathworks.beans.editors.iconeditor;

/**
* The 16 color standard Windows palette.
*/
class ColorMapWindows16 extends ColorMap {
    
    ColorMapWindows16() {
        // Black, the dark colors, silver and gray, then the bright colors up to white.
        int[] map = {
            0x000000, 0x800000, 0x008000, 0x808000,
            0x000080, 0x800080, 0x008080, 0xC0C0C0,
            0x808080, 0xFF0000, 0x00FF00, 0xFFFF00,
            0x0000FF, 0xFF00FF, 0x00FFFF, 0xFFFFFF
        };
        
        for (int i = 0; i < map.length; i++) {
            map[i] |= 0xFF000000;
        }

        // There is no transparent pixel.
        
        setColorMap(map, -1);
    }
    
}
