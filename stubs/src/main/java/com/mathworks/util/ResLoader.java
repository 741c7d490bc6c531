/*
 * Stand-in for the maker's utility ResLoader: loads resources named relative to a class's
 * package.
 */
package com.mathworks.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

public class ResLoader
{
    private Class fClass;

    public ResLoader(Class theClass)
    {
        fClass = theClass;
    }

    /**
     * Returns null when there is no such resource.
     */
    public Image loadImage(String name)
    {
        URL url = fClass.getResource(name);
        return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
    }
}
