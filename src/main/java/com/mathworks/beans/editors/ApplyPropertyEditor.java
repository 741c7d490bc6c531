package com.mathworks.beans.editors;

/**
 * A property editor whose custom editor holds a delayed value until apply() takes it.
 */
public interface ApplyPropertyEditor
{
    void apply();
}
