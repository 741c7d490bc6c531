/*
 * Stand-in for the UI toolkit's MWWindowOwner: the owner of a top-level window.
 */
package com.mathworks.mwt.window;

public interface MWWindowOwner
{
    /**
     * Returns 0 when the window closed.
     */
    int closeWindow();

    void setActive(boolean isActive);

    String getShortName();

    String getLongName();
}
