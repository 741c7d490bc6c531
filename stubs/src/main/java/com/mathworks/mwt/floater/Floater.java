/*
 * Stand-in for the UI toolkit's Floater: something that floats in a window of its own over
 * its owner's window.
 */
package com.mathworks.mwt.floater;

public interface Floater
{
    void collapse();
}
