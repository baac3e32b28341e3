/*
 * A drawing tool that keeps a label string, starting as the carbon element symbol, and places or
 * moves labels at mouse positions converted with toCoordinate. A press asks the document view to
 * place a label at that point, and a drag hands the point to the label tool's moveLabel.
 * Activating the tool clears its state; its other callbacks do nothing.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public final class CarbonTool extends Tool
{
    private String label = Element2.CARBON.getSymbol();
    
    public CarbonTool(AppContext app)
    {
        super(app);
    }
    
    @Override
    protected final void onActivate()
    {
        // Clears the inherited tool state each time the tool becomes active.
        clearState();
    }

    @Override
    protected final void onDeactivate()
    {
    }

    @Override
    protected final void onEndClick()
    {
    }

    @Override
    protected final void onMousePressed(MouseEvent evt)
    {
        app.getDocument().getView().placeLabel(toCoordinate(evt.getX()), toCoordinate(evt.getY()));
    }

    @Override
    protected final void onKeyPressed(KeyEvent evt)
    {
        //Empty
    }

    @Override
    protected final void onKeyReleased(KeyEvent evt)
    {
       //Empty
    }

    @Override
    protected final void onMouseDragged(MouseEvent evt)
    {
        app.getLabelTool().moveLabel(toCoordinate(evt.getX()), toCoordinate(evt.getY()));
    }

    @Override
    protected final void onMouseMoved(MouseEvent evt) 
    {
    }
    
    @Override
    protected final void paint(Graphics2D graphics)
    {
        
    }

    public final String getLabel()
    {
        return label;
    }

    public final void setLabel(String label)
    {
        this.label = label;
    }

    @Override
    protected final void onMouseReleased(MouseEvent evt)
    {
        
    }
}
