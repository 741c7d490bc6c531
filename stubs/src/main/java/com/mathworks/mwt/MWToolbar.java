/*
 * Stand-in for the UI toolkit's MWToolbar, written for this project from its callers:
 * a row of image buttons whose clicks go through a command center.
 */
package com.mathworks.mwt;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import com.mathworks.mwt.command.MWCommandCenter;

public class MWToolbar extends MWPanel
{
    public MWToolbar()
    {
        setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
    }

    /**
     * Adds a button showing the image at the class path resource; a click on it sends id
     * through the command center.
     */
    public void addImageButton(String resource, final int id, final MWCommandCenter commandCenter)
    {
        final Image image = Toolkit.getDefaultToolkit().getImage(MWToolbar.class.getResource(resource));
        MWCanvas button = new MWCanvas(22, 22)
        {
            public void paint(Graphics g)
            {
                g.drawImage(image, 3, 3, this);
                g.setColor(Color.gray);
                g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
            }
        };
        button.setName(resource.substring(resource.lastIndexOf('/') + 1));
        button.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                commandCenter.sendCommand(id);
            }
        });
        add(button);
    }
}
