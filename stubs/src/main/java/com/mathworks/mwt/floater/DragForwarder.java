/*
 * Stand-in for the UI toolkit's DragForwarder: hands a drag begun on one component on to
 * another while that one is showing, so that a release over it acts there.
 */
package com.mathworks.mwt.floater;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class DragForwarder extends MouseAdapter
{
    private Component fTarget;

    public DragForwarder(Component target)
    {
        fTarget = target;
    }

    public void mouseDragged(MouseEvent e)
    {
        forward(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        forward(e);
    }

    private void forward(MouseEvent e)
    {
        if (fTarget.isShowing())
        {
            Point from = e.getComponent().getLocationOnScreen();
            Point to = fTarget.getLocationOnScreen();
            fTarget.dispatchEvent(new MouseEvent(fTarget, e.getID(), e.getWhen(), e.getModifiers(),
                                                 e.getX() + from.x - to.x, e.getY() + from.y - to.y,
                                                 e.getClickCount(), false));
        }
    }
}
