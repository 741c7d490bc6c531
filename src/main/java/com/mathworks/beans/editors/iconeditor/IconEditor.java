package com.mathworks.beans.editors.iconeditor;

import com.mathworks.mwt.MWFrame;
import com.mathworks.mwt.MWImageCanvas;
import com.mathworks.mwt.MWPanel;
import com.mathworks.mwt.MWToolbar;
import com.mathworks.mwt.command.MWCommandCenter;
import com.mathworks.mwt.command.MWCommandTarget;
import com.mathworks.mwt.window.MWWindowActivater;
import com.mathworks.mwt.window.MWWindowOwner;
import com.mathworks.mwt.window.WindowRegistry;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

/**
* Main icon editor composite component. Can be used as a standalone 
* application, or integrated as a component.
*/
public class IconEditor extends MWPanel implements MWWindowOwner, MWCommandTarget {
    private static final int MARGIN = 8;
    private static final String MWT_RES = "/com/mathworks/mwt/resources/";
    private static final String IMG_RES = "/com/mathworks/ide/imageeditor/resources/";
    
    private static final String MY_NAME = "Icon Editor";
    
// Instance data -------------------------------------------------------------

    private MWFrame fFrame;
    private MWCommandCenter fCommandCenter;
    private MWToolbar fToolbar;
    private ToolPalette fPalette;
    private IconEditorArea fArea;
    private MWImageCanvas fPreview;
    
// Constructors --------------------------------------------------------------

    public IconEditor(MWFrame frame) {
        fFrame = frame;
        fCommandCenter = new MWCommandCenter(this);
        
        setLayout(new BorderLayout());
        
        setOpaque(false);
        
        // Left hand palette.
        
        fPalette = new ToolPalette();
        add(fPalette, BorderLayout.WEST);
                        
        // Right side preview panel.
        
        BevelPanel prev = new BevelPanel();
        // The preview panel uses a PaletteLayout and holds the preview canvas as a "Flowed" child.
        prev.setLayout(new PaletteLayout(2, MARGIN - 2, MARGIN));
        fPreview = new MWImageCanvas(32, 32);
        fPreview.setOpaque(true);
        fPreview.setBackground(Color.white);
        prev.add(fPreview, "Flowed");
        add(prev, BorderLayout.EAST);
                
        // Draw area.
        
        fArea = new IconEditorArea(fPalette, fPreview);
        add(fArea, BorderLayout.CENTER);
        fPalette.setArea(fArea);
                
        // Top toolbar.
        
        fToolbar = new MWToolbar();
        // Each button id is routed through the command center to doCommand and must match a case
        // there: -101 is New, -104 is Save.
        fToolbar.addImageButton(MWT_RES + "new.gif", -101, fCommandCenter);
        fToolbar.addImageButton(MWT_RES + "save.gif", -104, fCommandCenter);
        add(fToolbar, BorderLayout.NORTH);

        // If we have a frame, register with the window registry.

        if (fFrame != null) {
            // The editor is registered only when it has a frame, which matches closeWindow
            // unregistering only in that case.
            WindowRegistry.getRegistry().register(this);
        }
    }
    
    public IconEditor() {
        this(null);
    }

// MWCommandTarget implementation of methods ---------------------------------

    public void doCommand(int command) {
        
        switch(command) {
        case -101:
            System.out.println("New!");
            break;
            
        case -104:
            System.out.println("Save!");
            break;

        case -103:
            closeWindow();
            break;
            
        default:
            System.out.println("Unknown command: " + command);
            break;
        }
    }
    
// MWWindowOwner implementation of methods -----------------------------------     
    
    public int closeWindow() {
        int result = 0;
        
	// Check to see if it is ok to close the document.

        if (ensureSaved()) {

		// Unregister this document as a window. Hide the frame and dispose
		// of the top level frame.

		if (fFrame != null) {
			// The editor is unregistered before the frame is hidden and disposed.
			WindowRegistry.getRegistry().unregister(this);
			fFrame.setVisible(false);
			fFrame.dispose();
		}
        } else {
        	result = 1;
        }

        return result;
    }

    public void setActive(boolean isActive) {
    }

// Private -------------------------------------------------------------------

    private boolean ensureSaved() {
        // Return TRUE if it is safe to close the document and FALSE if we
        // should remain open.      

	boolean result = true;

	return result;
    }
    
// Public --------------------------------------------------------------------
    
    public String getShortName() {
        return MY_NAME;
    }

    public String getLongName() {
        return MY_NAME;
    }
    
    public static void main(String[] args) {
        
        try {
            MWFrame frame = new MWFrame(MY_NAME);
            IconEditor editor = new IconEditor(frame);
            
            frame.add(editor, BorderLayout.CENTER);
            
            frame.addWindowListener(new MWWindowActivater(editor));
            
            // pack sizes the frame from the children's preferred sizes before it is shown.
            frame.pack();
            frame.setVisible(true);
        } 
	    catch (Throwable ee) {
            ee.printStackTrace();
        }
    }
}
