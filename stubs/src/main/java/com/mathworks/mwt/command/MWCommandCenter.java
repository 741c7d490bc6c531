/*
 * Stand-in for the UI toolkit's MWCommandCenter: hands command ids on to its target.
 */
package com.mathworks.mwt.command;

public class MWCommandCenter
{
    private MWCommandTarget fTarget;

    public MWCommandCenter(MWCommandTarget target)
    {
        fTarget = target;
    }

    public void sendCommand(int command)
    {
        fTarget.doCommand(command);
    }
}
