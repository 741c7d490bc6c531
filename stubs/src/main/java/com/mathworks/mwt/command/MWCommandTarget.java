/*
 * Stand-in for the UI toolkit's MWCommandTarget: what receives the commands of a command center.
 */
package com.mathworks.mwt.command;

public interface MWCommandTarget
{
    void doCommand(int command);
}
