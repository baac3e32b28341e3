/*
 * A small mark drawn near an atom, named "*ICL_SYMBOL". Its symbolType picks the drawing: one dot,
 * two dots, a dot with a plus or minus, a short line, or a delta with a plus or dash; any other
 * type draws nothing. Dot size and spacing come from copies of the radical radius and separation
 * settings, registered as linked nodes. The multi-mark kinds lay out their marks along an angle
 * taken from the owning atom's position and this position.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public final class  SymbolObject extends Arrow 
{
    private int symbolType;
    
    /**
     * markerSize is the dot diameter and, halved, the line width. bondLength is the distance
     * between paired marks and half the length of the line symbol.
     */
    protected FloatSetting markerSize = AppSettings.radicalsRadius.copy();
    protected FloatSetting bondLength = AppSettings.radicalsSeparation.copy();
    
    public SymbolObject()
    {
        this(0, 0, 0, null);
    }
    
    public SymbolObject(float posX, float posY, int symbolType, DrawableAtom atom)
    {
        super("*ICL_SYMBOL", posX, posY, "", atom);
        
        this.symbolType = symbolType;
        this.atom = atom;
        this.colorStyle.color = Color.BLACK;
        
        linkedNodes.add(markerSize);
        linkedNodes.add(bondLength);
    }
    
    @Override
    public final void drawHighlight(Graphics2D graphics)
    {
        graphics.setColor(colorStyle.color);
        
        //Single dot
        if(symbolType == 0) {
            // Type 0 centers one circle of diameter markerSize on the position; for example, size
            // 4 at (10,10) fills the box from (8,8) that is 4 wide.
            graphics.fill(new Ellipse2D.Float(position.x - markerSize.value / 2.0f, position.y - markerSize.value / 2.0f, markerSize.value, markerSize.value));
        }
        //Two dots
        else if(symbolType == 1) {
            // The angle comes from directionAngle between the atom's position and this one, given
            // a pi/2 argument.
            double radians = GeometryUtils.directionAngle(((DrawableAtom)atom).getPosition(), getPosition(), Math.PI / 2.0D, false);
            
            // The y terms take the opposite sign to x because Java2D's y grows downward. The marks
            // sit at plus and minus bondLength/2 along (cos, -sin), so angle 0 with length 6
            // places them 3 left and 3 right of the position.
            float posX1 = position.x - (float)Math.cos(radians) * bondLength.value / 2.0F;
            float posY1 = position.y + (float)Math.sin(radians) * bondLength.value / 2.0F;
            float posX2 = position.x + (float)Math.cos(radians) * bondLength.value / 2.0F;
            float posY2 = position.y - (float)Math.sin(radians) * bondLength.value / 2.0F;
            
            graphics.fill(new Ellipse2D.Float(posX1 - markerSize.value / 2.0f, posY1 - markerSize.value / 2.0f, markerSize.value, markerSize.value));
            graphics.fill(new Ellipse2D.Float(posX2 - markerSize.value / 2.0f, posY2 - markerSize.value / 2.0f, markerSize.value, markerSize.value));
        }
        //Line segment
        else if(symbolType == 4) {
            double radians = GeometryUtils.directionAngle(((DrawableAtom)atom).getPosition(), getPosition(), Math.PI / 2.0D, false);
            
            // Uses the same axis as the two dots but goes the full bondLength each way, so the
            // line is 2 * bondLength long.
            float posX1 = position.x - (float)Math.cos(radians) * bondLength.value;
            float posY1 = position.y + (float)Math.sin(radians) * bondLength.value;
            float posX2 = position.x + (float)Math.cos(radians) * bondLength.value;
            float posY2 = position.y - (float)Math.sin(radians) * bondLength.value;
            
            // Cap 0 is BasicStroke.CAP_BUTT and join 2 is JOIN_BEVEL, so the line ends flush at
            // its endpoints.
            graphics.setStroke(new BasicStroke(markerSize.value / 2.0f, 0, 2));
            graphics.draw(new Line2D.Float(posX1, posY1, posX2, posY2));
        }
        //Dot and plus sign
        else if(this.symbolType == 2) {
            // The dot sits at the first point, and the plus is centered on the second using the
            // measured text size; adding half the height moves the baseline below that point.
            graphics.setFont(getFont());
            
            double radians = GeometryUtils.directionAngle(((DrawableAtom)atom).getPosition(), getPosition(), Math.PI / 2.0D, false);
            
            float posX1 = position.x - (float)Math.cos(radians) * bondLength.value / 2.0F;
            float posY1 = position.y + (float)Math.sin(radians) * bondLength.value / 2.0F;
            float posX2 = position.x + (float)Math.cos(radians) * bondLength.value / 2.0F;
            float posY2 = position.y - (float)Math.sin(radians) * bondLength.value / 2.0F;
            
            graphics.fill(new Ellipse2D.Float(posX1 - markerSize.value / 2.0f, posY1 - markerSize.value / 2.0f, markerSize.value, markerSize.value));
            
            Dimension dimension = TextMeasurer.INSTANCE.measure(graphics, "+", graphics.getFont());
            graphics.drawString("+", posX2 - (float)dimension.getWidth() / 2.0f, posY2 + (float)dimension.getHeight() / 2.0f);
        }
        //Dot and minus sign
        else if(symbolType == 3) {
            // Works as type 2, with a hyphen-minus in place of the plus.
            graphics.setFont(getFont());
            
            double radians = GeometryUtils.directionAngle(((DrawableAtom)atom).getPosition(), getPosition(), Math.PI / 2.0D, false);
            
            float posX1 = position.x - (float)Math.cos(radians) * bondLength.value / 2.0F;
            float posY1 = position.y + (float)Math.sin(radians) * bondLength.value / 2.0F;
            float posX2 = position.x + (float)Math.cos(radians) * bondLength.value / 2.0F;
            float posY2 = position.y - (float)Math.sin(radians) * bondLength.value / 2.0F;
            
            graphics.fill(new Ellipse2D.Float(posX1 - markerSize.value / 2.0f, posY1 - markerSize.value / 2.0f, markerSize.value, markerSize.value));
            
            Dimension dimension = TextMeasurer.INSTANCE.measure(graphics, "-", graphics.getFont());
            graphics.drawString("-", posX2 - (float)dimension.getWidth() / 2.0f, posY2 + (float)dimension.getHeight() / 2.0f);
        }
        //Delta with plus or minus sign
        else if(symbolType == 6 || symbolType == 7) {
            graphics.setFont(getFont());
            
            // Type 6 appends a plus after the delta, and type 7 appends an en dash.
            String str = GreekLetter.DELTA.getSymbol() + (symbolType == 6 ? "+" : "\u2013");
            
            // The string is drawn into a RecordingGraphics first to get its bounds relative to the
            // origin.
            RecordingGraphics recorder = new RecordingGraphics();
            recorder.setFont(graphics.getFont());
            recorder.drawString(str, 0, 0);
            
            Rectangle2D bounds = recorder.getBounds();
            
            graphics.setColor(colorStyle.color);
            // Subtracting minX and half the width centers the text horizontally; placing the
            // baseline at position.y + height/2 - maxY centers its box vertically on the position.
            graphics.drawString(str, position.x - (float)bounds.getMinX() - (float)bounds.getWidth() / 2.0f, position.y + (float)(bounds.getHeight() / 2.0D - bounds.getMaxY()));
        }
    }
    
    public final int getSymbolType()
    {
        return symbolType;
    }

    @Override
    public final void setPosition(float posX, float posY)
    {
        position.x = posX;
        position.y = posY;
    }

    @Override
    public final String getName()
    {
        return "Symbol";
    }
    
    public final void setMarkerSize(float markerSize)
    {
        this.markerSize.value = markerSize;
    }
    
    public final void setBondLength(float bondLength)
    {
        this.bondLength.value = bondLength;
    }
    
    public final void setSymbolType(int symbolType)
    {
        this.symbolType = symbolType;
    }
    
    @Override
    public final Arrow copy()
    {
        // The copy keeps the position and type but has no atom, and its markerSize and bondLength
        // start from the global settings rather than this object's values.
        SymbolObject symbolObject = new SymbolObject(position.x, position.y, symbolType, null);
        
        super.addChild(symbolObject);
        
        return symbolObject;
    }
}
