/*
 * Stand-in for the UI toolkit's MWWindowActivater: tells a window's owner when the window is
 * activated, deactivated or closing.
 */
package com.mathworks.mwt.window;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MWWindowActivater extends WindowAdapter
{
    private MWWindowOwner fOwner;

    public MWWindowActivater(MWWindowOwner owner)
    {
        fOwner = owner;
    }

    public void windowActivated(WindowEvent e)
    {
        fOwner.setActive(true);
    }

    public void windowDeactivated(WindowEvent e)
    {
        fOwner.setActive(false);
    }

    public void windowClosing(WindowEvent e)
    {
        fOwner.closeWindow();
    }
}
