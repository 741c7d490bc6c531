/*
 * JUnit checks of the icon editor's layout, its drawing area and preview, the colour swatch, its
 * commands and window closing, and the ColorMap factory. Helpers find the editor's parts by their
 * BorderLayout position and send mouse events straight to a component with dispatchEvent, so most
 * tests need no window on screen. Only the swatch test shows a frame, because its popup is found
 * among the frame's owned windows, and it disposes that frame in finally. Output from the commands
 * is captured by swapping System.out.
 */
package com.mathworks.beans.editors.iconeditor;

import static org.junit.Assert.*;

import com.mathworks.mwt.MWColorPopup;
import com.mathworks.mwt.MWFrame;
import com.mathworks.mwt.MWImageCanvas;
import com.mathworks.mwt.MWToolbar;
import com.mathworks.mwt.window.MWWindowActivater;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.IndexColorModel;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class IconEditorTest
{
    private static Component part(IconEditor editor, String where)
    {
        // The cast assumes that the editor uses a BorderLayout; getLayoutComponent returns null
        // for an empty position.
        return ((BorderLayout) editor.getLayout()).getLayoutComponent(where);
    }

    private static void mouse(Component target, int id, int x, int y, int modifiers)
    {
        // The event has time 0 and a click count of 1, and it goes straight to the target instead
        // of through the system event queue.
        target.dispatchEvent(new MouseEvent(target, id, 0, modifiers, x, y, 1, false));
    }

    /** I1: toolbar above, palette left, drawing area centre, preview right. */
    @Test
    public void editorLaysOutItsParts()
    {
        IconEditor editor = new IconEditor();
        assertTrue(part(editor, BorderLayout.NORTH) instanceof MWToolbar);
        assertTrue(part(editor, BorderLayout.WEST) instanceof ToolPalette);
        assertTrue(part(editor, BorderLayout.CENTER) instanceof IconEditorArea);
        Container preview = (Container) part(editor, BorderLayout.EAST);
        assertTrue(preview.getComponent(0) instanceof MWImageCanvas);
        // The preview's preferred width must be 32 + 12 + 2 = 46.
        assertEquals(32 + 12 + 2, preview.getPreferredSize().width);
        assertTrue(((Container) part(editor, BorderLayout.WEST)).getComponent(0) instanceof ColorSwatch);
    }

    /** I2: button 1 paints the foreground pixel, others the background; the preview shows it. */
    @Test
    public void areaPaintsPixelsAndPreviewShowsThem() throws Exception
    {
        IconEditor editor = new IconEditor();
        Component area = part(editor, BorderLayout.CENTER);
        // The area is given its preferred size so that presses can land inside it.
        area.setSize(area.getPreferredSize());
        // With 8 screen pixels per icon pixel, x = 3*8+2 = 26 and y = 2*8+2 = 18 fall in column 3,
        // row 2, which is the pixel read back at index 2*32+3 = 67.
        mouse(area, MouseEvent.MOUSE_PRESSED, 3 * 8 + 2, 2 * 8 + 2, InputEvent.BUTTON1_DOWN_MASK);
        mouse(area, MouseEvent.MOUSE_DRAGGED, 4 * 8 + 2, 2 * 8 + 2, InputEvent.BUTTON1_DOWN_MASK);
        // x = 40*8 = 320 lies beyond column 31, and pixel 31 of row 2 is expected to stay
        // transparent, so a drag that leaves the area must not paint the edge column.
        mouse(area, MouseEvent.MOUSE_DRAGGED, 40 * 8, 2 * 8 + 2, InputEvent.BUTTON1_DOWN_MASK);
        // Button 3 paints over column 4, which the drag had painted, and the expected alpha of 0
        // means the background pixel paints as transparent.
        mouse(area, MouseEvent.MOUSE_PRESSED, 4 * 8 + 2, 2 * 8 + 2, InputEvent.BUTTON3_DOWN_MASK);

        MWImageCanvas preview = (MWImageCanvas) ((Container) part(editor, BorderLayout.EAST)).getComponent(0);
        int[] pixels = new int[32 * 32];
        // grabPixels waits up to 5000 ms and returns false if time runs out, which fails the test;
        // the pixels come back as ARGB values, 32 to a row.
        assertTrue(new PixelGrabber(preview.getImage(), 0, 0, 32, 32, pixels, 0, 32).grabPixels(5000));
        // The painted pixel must hold this exact opaque value; for the other two pixels only the
        // alpha byte, taken with >>> 24, is checked.
        assertEquals(0xFFFFFFCC, pixels[2 * 32 + 3]);
        assertEquals(0, pixels[2 * 32 + 4] >>> 24);
        assertEquals(0, pixels[2 * 32 + 31] >>> 24);
    }

    /** I3: a pick in the foreground popup sets the colour; the swap arrows exchange the two. */
    @Test
    public void swatchPopupPicksAndArrowsSwap() throws Exception
    {
        Frame frame = new Frame();
        ColorSwatch swatch = new ColorSwatch();
        frame.add(swatch);
        frame.pack();
        frame.setVisible(true);
        try
        {
            while (!swatch.isShowing()) Thread.sleep(10);
            mouse(swatch, MouseEvent.MOUSE_PRESSED, 5, 5, InputEvent.BUTTON1_DOWN_MASK);
            // The popup is taken as the frame's first owned window, so any other owned window
            // created first would break this lookup.
            Window floater = frame.getOwnedWindows()[0];
            MWColorPopup popup = (MWColorPopup) floater.getComponent(0);
            assertTrue(popup.isShowing());
            // Cell 215, the first of the red ramp, stands in row 13, column 7 of 16.
            mouse(popup, MouseEvent.MOUSE_RELEASED, 7 * 10 + 5, 13 * 10 + 5, 0);
            // The release both picks the cell and closes the popup, and the background stays 0.
            assertFalse(popup.isShowing());
            assertEquals((byte) 215, swatch.getSelectedFG());
            assertEquals(0, swatch.getSelectedBG());

            // A press and release at (3, 35) are expected to hit the swap arrows, so that
            // foreground and background change places.
            mouse(swatch, MouseEvent.MOUSE_PRESSED, 3, 35, InputEvent.BUTTON1_DOWN_MASK);
            mouse(swatch, MouseEvent.MOUSE_RELEASED, 3, 35, 0);
            assertEquals(0, swatch.getSelectedFG());
            assertEquals((byte) 215, swatch.getSelectedBG());
        }
        finally
        {
            frame.dispose();
        }
    }

    /** I4: New and Save print; closing the window disposes the frame. */
    @Test
    public void commandsAndClosingTheWindow()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        MWFrame frame = new MWFrame("Icon Editor");
        try
        {
            IconEditor editor = new IconEditor(frame);
            frame.add(editor);
            // With this listener attached, the WINDOW_CLOSING sent below is expected to dispose
            // the frame, leaving it no longer displayable.
            frame.addWindowListener(new MWWindowActivater(editor));
            frame.pack();
            // The two commands must print the two lines checked at the end, in this order, and
            // must leave the frame displayable.
            editor.doCommand(-101);
            editor.doCommand(-104);
            assertTrue(frame.isDisplayable());
            frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            assertFalse(frame.isDisplayable());
        }
        finally
        {
            // Output is restored and the frame disposed even when an assertion fails.
            System.setOut(out);
            frame.dispose();
        }
        // Carriage returns are dropped so that the check holds whatever line separator println
        // uses.
        assertEquals("New!\nSave!\n", buffer.toString().replace("\r", ""));
    }

    /** I5: the three colour maps, their transparent pixels and colour models. */
    @Test
    public void colorMapsHaveTheirColorsAndTransparentPixels()
    {
        // getTransparentPixel gives -1 when a map has no transparent entry, as IndexColorModel
        // does.
        ColorMap windows = ColorMap.newColorMap(ColorMap.WINDOWS_16);
        assertEquals(16, windows.getMapSize());
        assertEquals(-1, windows.getTransparentPixel());
        assertEquals(0xFFFF0000, windows.getColorValue((byte) 9));
        assertEquals(-1, ((IndexColorModel) windows.getColorModel()).getTransparentPixel());

        ColorMap web = ColorMap.newColorMap(ColorMap.WEB);
        assertEquals(217, web.getMapSize());
        assertEquals(0xFF000000, web.getColorValue((byte) 216));

        ColorMap mac = ColorMap.newColorMap(ColorMap.MAC_ICON);
        // The MAC_ICON map has 256 entries, and entry 0 is transparent: its stored colour is
        // opaque white, but its colour model gives it alpha 0.
        assertEquals(256, mac.getMapSize());
        assertEquals(0, mac.getTransparentPixel());
        assertEquals(0xFFFFFFFF, mac.getColorMap()[0]);
        assertEquals(0xFF000033, mac.getColorValue((byte) 214));
        assertEquals(0xFFEE0000, mac.getColorValue((byte) 215));
        assertEquals(0xFF00EE00, mac.getColorValue((byte) 225));
        assertEquals(0xFF111111, mac.getColorValue((byte) 254));
        assertEquals(0xFF000000, mac.getColorValue((byte) 255));
        assertEquals(0, ((IndexColorModel) mac.getColorModel()).getAlpha(0));

        // An unknown map kind gives null rather than an exception.
        assertNull(ColorMap.newColorMap(99));
    }
}
