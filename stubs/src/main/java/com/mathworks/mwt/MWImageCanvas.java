/*
 * Stand-in for the UI toolkit's MWImageCanvas, written for this project from its callers:
 * a canvas that draws the image set on it at its real size.
 */
package com.mathworks.mwt;

import java.awt.Graphics;
import java.awt.Image;

public class MWImageCanvas extends MWCanvas
{
    private Image   fImage;
    private boolean fOpaque;

    public MWImageCanvas(int width, int height)
    {
        super(width, height);
    }

    public void setOpaque(boolean opaque)
    {
        fOpaque = opaque;
    }

    public void setImage(Image image)
    {
        fImage = image;
        repaint();
    }

    public Image getImage()
    {
        return fImage;
    }

    public void paint(Graphics g)
    {
        if (fOpaque)
        {
            g.setColor(getBackground());
            g.fillRect(0, 0, getSize().width, getSize().height);
        }
        if (fImage != null)
        {
            g.drawImage(fImage, 0, 0, this);
        }
    }
}
