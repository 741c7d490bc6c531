/*
 * Stand-in for the maker's type EnumPair: one enumerated value with its name.
 */
package com.mathworks.jmi.types;

public class EnumPair
{
    private String fName;
    private Object fValue;

    public EnumPair(String name, Object value)
    {
        fName = name;
        fValue = value;
    }

    public String getName()
    {
        return fName;
    }

    public Object getObjectValue()
    {
        return fValue;
    }
}
