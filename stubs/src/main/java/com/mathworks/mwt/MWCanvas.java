/*
 * Stand-in for the UI toolkit's MWCanvas, written for this project from its callers:
 * an AWT canvas with a fixed preferred size.
 */
package com.mathworks.mwt;

import java.awt.Canvas;
import java.awt.Dimension;

public class MWCanvas extends Canvas
{
    private Dimension fPreferredSize;

    public MWCanvas(int width, int height)
    {
        fPreferredSize = new Dimension(width, height);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(fPreferredSize);
    }
}
