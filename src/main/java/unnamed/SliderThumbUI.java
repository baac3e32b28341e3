/*
 * Paints a slider as a round dial with a small knob marking the value. paint fills the background,
 * draws a white border offset one pixel down, and layers six gradient fills. It then places the
 * knob around the centre according to the value and draws the final border. The fills are cached
 * as a client property on the slider and rebuilt only after resetFills clears them. The focus
 * listener is added in installUI and removed in uninstallUI.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.FocusListener;
import java.awt.geom.Ellipse2D;

import javax.swing.JComponent;
import javax.swing.JSlider;

public final class SliderThumbUI extends SliderUIBase {

	private final FocusListener focusListener=new SliderFocusListener(this);

	public SliderThumbUI(final JSlider j) {
		super(j);
		insets.left=insets.right=1;
		insets.top=1;
		insets.bottom=2;
	}
	
	@Override
	public final Dimension getPreferredSize(final JComponent c) {
		// Fixed 32 by 32 size.
		return new Dimension(32, 32);
	}
	
	@Override
	public final void installUI(final JComponent c) {
		super.installUI(c);
		c.addFocusListener(focusListener);
	}
	
	@Override
	public final void uninstallUI(final JComponent c) {
		super.uninstallUI(c);
		c.removeFocusListener(focusListener);
	}
	
	@Override
	protected final void resetFills() {
		super.resetFills();
		slider.putClientProperty("com.bric.plaf.AquaSliderUI.fills", null);
	}
	
	@Override
	public final void paint(final Graphics g, final JComponent j) {
		// Nothing is painted until a shape has been computed.
		if(shape==null)return;
		final Graphics2D g2=(Graphics2D)g;
		// fill background
		if(slider.isOpaque()){
			g2.setColor(slider.getBackground());
			g2.fillRect(0, 0, slider.getWidth(), slider.getHeight());
		}
		// now make antialiased
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// translucent if disabled
		Composite comp=null;
		// A disabled slider is drawn at half opacity; the old composite is saved and restored at
		// the end.
		if(!slider.isEnabled()){
			comp=g2.getComposite();
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
		}
		g2.setStroke(new BasicStroke(1.5f));
		// draw white border
		g2.translate(0, 1);
		g2.setColor(Color.white);
		g2.draw(shape);
		g2.translate(0, -1);
		// get all context fills, cached on the slider
		Paint[] fills=(Paint[])slider.getClientProperty("com.bric.plaf.AquaSliderUI.fills");
		// Fill colours depend on focus when the cache is built, so only clearing the cache brings
		// a focus change into a later paint.
		if(fills==null){
			final float y=(float)shape.getY();
			final float x=(float)shape.getX();
			final float w=(float)shape.getWidth();
			final float h=(float)shape.getHeight();
			fills=new Paint[6];
			if(slider.hasFocus()){
				// Main vertical gradient runs from 20 percent to 75 percent of the height.
				fills[0]=new GradientPaint(0, y+0.2f*h, focusFillTop, 0, y+h-h/4, focusFillBottom);
			}else{
				fills[0]=new GradientPaint(0, y+0.2f*h, fillTop, 0, y+h-h/4, fillBottom);
			}
			Color edge, shine, center;
			if(slider.hasFocus()){
				edge=focusSideEdge;shine=focusSideShine;center=focusSideCenter;
			}else{
				edge=sideEdge;shine=sideShine;center=sideCenter;
			}
			// Side gradients run from each edge a quarter of the width inward, with a shine pair
			// starting a fifth of the height above the middle.
			fills[1]=new GradientPaint(x, y+h/2, edge, x+w/4, y+h/2, center);
			fills[2]=new GradientPaint(x+w, y+h/2, edge, x+w-w/4, y+h/2, center);
			// Narrow highlight band just below the top.
			fills[3]=new GradientPaint(0, y+0.1f*h, highlightTop, 0, y+0.14285715f*h, highlightBottom);
			fills[4]=new GradientPaint(x, y+h/2-h/5, shine, x+w/4, y+h/2, center);
			fills[5]=new GradientPaint(x+w, y+h/2-h/5, shine, x+w-w/4, y+h/2, center);
			slider.putClientProperty("com.bric.plaf.AquaSliderUI.fills", fills);
		}
		// now render
		for(final Paint p: fills){
			g2.setPaint(p);
			g2.fill(shape);
		}
		// draw handle
		final float u, v;
		// The value fraction times 2π gives the knob angle. With min 0, max 100 and value 25, the
		// angle is π/2, so u equals cx and v equals cy minus the radius: the knob sits at the top.
		// The y term is subtracted, so growing angles turn counterclockwise on screen.
		final float angle=((float)(slider.getValue()-slider.getMinimum())
		/(slider.getMaximum()-slider.getMinimum()))*6.2831855f;
		final float cx=(float)shape.getCenterX();
		final float cy=(float)shape.getCenterY();
		// Radius is the smaller half extent minus 4, keeping the knob inside the dial.
		final float minim=(float)Math.min(cx-shape.getX(), cy-shape.getY())-4;
		u=(float)(cx+minim*Math.cos(angle));
		v=(float)(cy-minim*Math.sin(angle));
		final Ellipse2D.Float e=new Ellipse2D.Float();
		final Shape clip=g2.getClip();
		// Clips to a 6-pixel circle, then draws three 5-pixel discs (black, gray, white), each
		// shifted 0.85 pixels, for a shaded bead. The clip trims the shifted discs to the round
		// outline.
		e.setFrame(u-2.5f-0.5, v-2.5f-0.5, 6, 6);
		g2.clip(e);
		e.setFrame(u-2.5f, v-2.5f, 5, 5);
		g2.setColor(Color.black);
		g2.fill(e);
		g2.setColor(Color.gray);
		e.setFrame(u-2.5f+0.85f, v-2.5f+0.85f, 5, 5);
		g2.fill(e);
		g2.setColor(Color.white);
		e.setFrame(u-2.5f+1.7f, v-2.5f+1.7f, 5, 5);
		g2.fill(e);
		// The original clip is restored before the border is drawn.
		g2.setClip(clip);
		// draw final border
		g2.setColor(borderColor);
		g2.draw(shape);
		// reset opacity
		if(comp!=null)g2.setComposite(comp);
	}
}
