package com.mathworks.beans.editors;

import java.awt.Font;

/**
 * A font as a bean, so that an inspector can edit its name, size, bold and italic parts.
 * fontValue() gives the font they make.
 */
public class IntrospectableFont
{
    private String  fName;
    private int     fSize;
    private boolean fBold;
    private boolean fItalic;


    /**
     * A null font is taken as plain 12-point Dialog, as FontEditor's custom editor shows it.
     */
    public IntrospectableFont(Font font)
    {
        if (font == null) {
            font = new Font("Dialog",Font.PLAIN,12);
        }
        fName   = font.getName();
        fSize   = font.getSize();
        fBold   = font.isBold();
        fItalic = font.isItalic();
    }

    public String getName()
    {
        return fName;
    }

    public void setName(String name)
    {
        fName = name;
    }

    public int getSize()
    {
        return fSize;
    }

    public void setSize(int size)
    {
        fSize = size;
    }

    public boolean isBold()
    {
        return fBold;
    }

    public void setBold(boolean bold)
    {
        fBold = bold;
    }

    public boolean isItalic()
    {
        return fItalic;
    }

    public void setItalic(boolean italic)
    {
        fItalic = italic;
    }

    public Font fontValue()
    {
        int style = (fBold ? Font.BOLD : Font.PLAIN) | (fItalic ? Font.ITALIC : Font.PLAIN);
        return new Font(fName, style, fSize);
    }
}
