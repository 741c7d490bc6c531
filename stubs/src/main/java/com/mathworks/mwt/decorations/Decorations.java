/*
 * Stand-in for the UI toolkit's Decorations, written for this project from its callers:
 * the default font, the colours at the indexes the code uses, and label drawing.
 */
package com.mathworks.mwt.decorations;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Decorations
{
    public static Font getFont(int index)
    {
        return new Font("Dialog", Font.PLAIN, 12);
    }

    /**
     * 6 is a sample's background, 7 a bevel's shadow, 9 its darker shadow.
     */
    public static Color getColor(int index)
    {
        switch (index)
        {
        case 6:
            return Color.white;
        case 7:
            return Color.gray;
        case 9:
            return Color.darkGray;
        default:
            return Color.black;
        }
    }

    /**
     * Draws the text with its baseline at y, greyed when not enabled.
     */
    public static void drawLabel(Graphics g, String text, int x, int y, boolean selected, boolean enabled)
    {
        g.setColor(enabled ? Color.black : Color.gray);
        g.drawString(text, x, y);
    }
}
