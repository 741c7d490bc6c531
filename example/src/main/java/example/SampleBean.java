/*
 * Gives a sample bean with one property per editor type, plus a font name and an integer alignment
 * whose editors it supplies itself. Its constructor registers the instance with EditorManager. A
 * sheet that asks for a custom editor then gets FontNameEditor for "fontName", or EnumEditor for
 * "alignment" after the ALIGNMENTS tags are stored on that descriptor. Every other property is a
 * plain getter and setter pair over one field.
 */
package example;

import com.mathworks.beans.editors.EditorCustomizer;
import com.mathworks.beans.editors.EditorManager;
import com.mathworks.beans.editors.EnumEditor;
import com.mathworks.beans.editors.FontNameEditor;
import com.mathworks.jmi.types.EnumPair;
import com.mathworks.mwt.MWImageResource;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

/**
 * A bean with one property of each type the editors cover, plus a font name and an enumerated
 * value, whose editors it gives itself as an EditorCustomizer.
 */
public class SampleBean implements EditorCustomizer
{
    /**
     * The tags of the enumerated property "alignment".
     */
    static final EnumPair[] ALIGNMENTS = new EnumPair[] {
        new EnumPair("Left", Integer.valueOf(0)),
        new EnumPair("Center", Integer.valueOf(1)),
        new EnumPair("Right", Integer.valueOf(2))
    };

    /**
     * These starting values are what each editor first shows, for example "255, 0, 0" for red, "3,
     * 4" for the point and "1, 2, 30, 40" for the bounds.
     */
    private Color           fColor    = Color.red;
    private Point           fPoint    = new Point(3, 4);
    private Rectangle       fBounds   = new Rectangle(1, 2, 30, 40);
    private Dimension       fSize     = new Dimension(30, 40);
    private boolean         fVisible  = true;
    private char            fInitial  = 'A';
    private Font            fFont     = new Font("Dialog", Font.BOLD, 12);
    private MWImageResource fImage    = new MWImageResource("/com/mathworks/mwt/resources/new.gif");
    private String[]        fLabels   = new String[] { "one", "two" };
    private double[]        fValues   = new double[] { 1, 2.5, 4 };
    private int[]           fCounts   = new int[] { 1, 2, 3 };
    private String          fFontName = "Dialog";
    /**
     * 0 is the value that the "Left" tag in ALIGNMENTS stands for.
     */
    private int             fAlignment = 0;

    public SampleBean()
    {
        // Registers this instance, so the bean is known as its own customizer before any editor is
        // looked up for it.
        EditorManager.registerCustomEditor(SampleBean.class, this);
    }

    public boolean hasCustomEditorForProperty(PropertyDescriptor pd)
    {
        // Only these two names are claimed; all other properties fall through to the type-based
        // editors.
        return pd.getName().equals("fontName") || pd.getName().equals("alignment");
    }

    /**
     * The enumerated value's tags go on its descriptor, where the sheet finds them.
     */
    public PropertyEditor getCustomPropertyEditor(PropertyDescriptor pd, PropertyEditor pe)
    {
        if (pd.getName().equals("fontName"))
        {
            return new FontNameEditor();
        }
        // Any name other than "fontName" reaches this line. The call changes the descriptor the
        // caller passed in, so the tags stay on it afterwards.
        pd.setValue(EnumEditor.VALUE_KEY, ALIGNMENTS);
        return new EnumEditor();
    }

    /**
     * Introspection pairs each getX with setX into a property named x, so these pairs yield
     * properties such as "color", "point" and "bounds".
     */
    public Color getColor() { return fColor; }
    public void setColor(Color color) { fColor = color; }
    public Point getPoint() { return fPoint; }
    public void setPoint(Point point) { fPoint = point; }
    public Rectangle getBounds() { return fBounds; }
    public void setBounds(Rectangle bounds) { fBounds = bounds; }
    public Dimension getSize() { return fSize; }
    public void setSize(Dimension size) { fSize = size; }
    /**
     * The "is" prefix makes this the read method of the boolean property "visible".
     */
    public boolean isVisible() { return fVisible; }
    public void setVisible(boolean visible) { fVisible = visible; }
    public char getInitial() { return fInitial; }
    public void setInitial(char initial) { fInitial = initial; }
    public Font getFont() { return fFont; }
    public void setFont(Font font) { fFont = font; }
    public MWImageResource getImage() { return fImage; }
    public void setImage(MWImageResource image) { fImage = image; }
    /**
     * The setters store the reference they are given and the getters return the stored object
     * itself, so an array or Point handed in stays shared with the caller.
     */
    public String[] getLabels() { return fLabels; }
    public void setLabels(String[] labels) { fLabels = labels; }
    public double[] getValues() { return fValues; }
    public void setValues(double[] values) { fValues = values; }
    public int[] getCounts() { return fCounts; }
    public void setCounts(int[] counts) { fCounts = counts; }
    public String getFontName() { return fFontName; }
    public void setFontName(String fontName) { fFontName = fontName; }
    public int getAlignment() { return fAlignment; }
    public void setAlignment(int alignment) { fAlignment = alignment; }
}
