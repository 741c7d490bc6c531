/*
 * Stand-in for the UI toolkit's MWImageResource, written for this project from its editor:
 * an image named by its resource path on the class path.
 */
package com.mathworks.mwt;

public class MWImageResource
{
    private String fName;

    public MWImageResource(String name)
    {
        fName = name;
    }

    public String getName()
    {
        return fName;
    }
}
