/*
 * Stand-in for the UI toolkit's FloaterCanvas, written for this project from its callers:
 * a canvas shown in an undecorated window of its own, owned by the window it is shown over.
 */
package com.mathworks.mwt.floater;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Point;
import java.awt.Window;

public abstract class FloaterCanvas extends Canvas implements Floater
{
    private FloaterOwner fOwner;
    private Window       fWindow;

    public void setFloaterOwner(FloaterOwner owner)
    {
        fOwner = owner;
    }

    /**
     * Opens the floater with its top left corner at (x, y) of the component.
     */
    public void show(Component component, int x, int y)
    {
        if (fWindow == null)
        {
            Component top = component;
            while (!(top instanceof Window))
            {
                top = top.getParent();
            }
            fWindow = new Window((Window) top);
            fWindow.add(this);
        }
        Point origin = component.getLocationOnScreen();
        fWindow.setLocation(origin.x + x, origin.y + y);
        fWindow.pack();
        fWindow.setVisible(true);
    }

    public void collapse()
    {
        if (fWindow != null)
        {
            fWindow.setVisible(false);
        }
    }

    /**
     * Closes the floater after a choice made in it, and tells its owner.
     */
    protected void autoCollapse()
    {
        collapse();
        if (fOwner != null)
        {
            fOwner.floaterAutoCollapsed(this);
        }
    }
}
