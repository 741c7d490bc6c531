/*
 * Stand-in for the UI toolkit's MWFrame: the top-level AWT frame.
 */
package com.mathworks.mwt;

import java.awt.Frame;

public class MWFrame extends Frame
{
    public MWFrame(String title)
    {
        super(title);
    }
}
