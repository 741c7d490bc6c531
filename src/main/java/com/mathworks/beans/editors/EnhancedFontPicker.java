/*
 * Shows the basic font controls above a titled group holding a word-wrapped sample string drawn in
 * the selected font. Both parts read the selection and enabled state from the owning FontPicker.
 * updateControls pushes that state down and repaints the sample, so a change on the owner shows
 * only after updateControls runs.
 */
package com.mathworks.beans.editors;

import com.mathworks.mwt.MWCanvas;
import com.mathworks.mwt.MWGroupbox;
import com.mathworks.mwt.MWPanel;
import com.mathworks.mwt.decorations.Decorations;

import java.awt.BorderLayout;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

class EnhancedFontPicker extends MWPanel
{
    /**
     * Owner that supplies the selected font and enabled state; the basic picker is built with the
     * same owner.
     */
    private FontPicker      fOwner;
    private BasicFontPicker fBasicPicker;
    private MWGroupbox      fGroup;
    private FontSample      fSample;

    
    /*
     * Displays a small rectangle containing the current selected font
     * and a sample string.
     */
    static class FontSample extends MWCanvas 
    {
        /**
         * Enclosing picker, reached in paint to read its owner's enabled state.
         */
        private EnhancedFontPicker fEnhancedPicker;
    
        FontSample(EnhancedFontPicker owner) 
        {
            super(120,60);
            fEnhancedPicker = owner;
            
            // Placeholder font only; the constructor's updateControls call replaces it with the
            // owner's selected font.
            setFont(Decorations.getFont(0));
        }
    
        /**
         * Fills the background, then draws the sample words left to right from y = ascent and
         * wraps when a word reaches the right edge. With width 120, a space width of 5 and words
         * 50 wide, words start at x 0 and 55, and the third would start at 110 where 110 + 50 >=
         * 120, so it moves to x 0, one lineHeight lower.
         */
        public void paint(Graphics g) 
        {
            int         width       = getSize().width;
            int         height      = getSize().height;
            FontMetrics fm          = getFontMetrics(getFont());
            int         lineHeight  = fm.getHeight();
            int         ascent      = fm.getAscent();
            int         spaceWidth  = fm.stringWidth(" ");
            g.setColor(Decorations.getColor(6));
            g.fillRect(0,0,width,height);
            g.setFont(getFont());

            int lineStart = 0;
            int y         = ascent;
        
            StringTokenizer tokenizer = new StringTokenizer(FontPicker.sRes.getString("font.SampleString")," ");
            while (tokenizer.hasMoreTokens()) 
            {
                String wordToken = tokenizer.nextToken();
                int    wordWidth = fm.stringWidth(wordToken);

                // Move to the next line if this word will not fit on this line.
                if (lineStart > 0 && lineStart + wordWidth >= width) 
                {
                    lineStart = 0;
                    y += lineHeight;
                }

                // Passes the owner's enabled state so the words follow whether the picker is
                // enabled.
                Decorations.drawLabel(g,wordToken,lineStart,y,false,fEnhancedPicker.fOwner.isEnabled());

                lineStart += wordWidth + spaceWidth;
            }
        }
    }


    EnhancedFontPicker(FontPicker owner)
    {
        fOwner = owner;
        
        setLayout(new BorderLayout(0,4));
        
        fBasicPicker = new BasicFontPicker(owner); 
        
        // Create the group
        fGroup = new MWGroupbox(FontPicker.sRes.getString("font.SampleLabel"));
        fGroup.setName("SampleLabel");
        fGroup.setLayout(new BorderLayout());


        // Create the sample.
        fSample = new FontSample(this);
    
        // Add the sample to the group
        fGroup.add(fSample,BorderLayout.CENTER);
        add(fGroup,BorderLayout.CENTER);
        add(fBasicPicker,BorderLayout.NORTH);

        // Brings the controls and sample in line with the owner's selection at construction.
        updateControls();
    }
    

    protected void updateControls()
    {
        fBasicPicker.updateControls();
        fSample.setEnabled(fOwner.isEnabled());
        fGroup.setEnabled(fOwner.isEnabled());

        // The sample takes the selected font, and repaint redraws the words in it.
        fSample.setFont(fOwner.getSelectedFont());
        fSample.repaint();
    }
}
