/*
 * Stand-in for the UI toolkit's WindowRegistry: keeps the owners of the open windows.
 */
package com.mathworks.mwt.window;

import java.util.Vector;

public class WindowRegistry
{
    private static WindowRegistry sRegistry = new WindowRegistry();

    private Vector<MWWindowOwner> fOwners = new Vector<MWWindowOwner>();

    public static WindowRegistry getRegistry()
    {
        return sRegistry;
    }

    public void register(MWWindowOwner owner)
    {
        fOwners.addElement(owner);
    }

    public void unregister(MWWindowOwner owner)
    {
        fOwners.removeElement(owner);
    }
}
