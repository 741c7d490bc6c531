/*
 * Stand-in for the UI toolkit's FloaterOwner: told when a floater closes by itself.
 */
package com.mathworks.mwt.floater;

public interface FloaterOwner
{
    void floaterAutoCollapsed(Floater floater);
}
