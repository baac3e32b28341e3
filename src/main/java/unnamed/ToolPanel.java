/*
 * Base for option panels whose subclasses implement execute. Each constructor sets at most one
 * target, an Owner host, a ToolDialog view or a JComponent, and the no-argument one sets none,
 * though subclasses may assign the protected host later. refresh updates the host and repaints the
 * view's canvas and the component, skipping any that are null, and update passes a NamedItem to
 * host.apply only when a host exists.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class ToolPanel extends JPanel
{
	// fields //////////////////////////////////////////////////////////////////
	/* the object manipulated by the panel */
	protected Owner host;
	/* the dialog panel whose canvas is repainted */
	private ToolDialog view;
	private JComponent component;

	// constructors ////////////////////////////////////////////////////////////
	public ToolPanel ()
	{
	}

	public ToolPanel (final Owner host)
	{
		this.host = host;
	}
	
	public ToolPanel (final ToolDialog view)
	{
		this.view = view;
	}
	
	public ToolPanel (final JComponent component)
	{
		this.component = component;
	}

	// methods /////////////////////////////////////////////////////////////////
	public abstract void execute ();

	protected final void refresh ()
	{
		if (host != null)
			host.update();

		if (view != null)
			view.getCanvas().repaint();
		
		if (component != null)
			component.repaint();
	}

	protected final void update (final NamedItem item)
	{
		if (host != null)
			host.apply(item);
	}

	// JPanel methods //////////////////////////////////////////////////////////
	@Override
	public void setEnabled (final boolean flag)
	{
		super.setEnabled(flag);
	
		// Reaches only direct children; nested components keep their state unless a child
		// overrides setEnabled in the same way.
		Component components[] = this.getComponents();
		for (Component c: components)
			c.setEnabled(flag);
	}
}
