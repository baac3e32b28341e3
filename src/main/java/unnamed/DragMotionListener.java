package unnamed;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

/**
 * Translates arbitrary drags into selection box drags
 */
public final class DragMotionListener extends MouseMotionAdapter {
	private PreviewDragHandler target;

	/**
	 * 构造选取拖拽模块监听器
	 * @param tool 选取模块实例 
	 */
	public DragMotionListener(PreviewDragHandler tool) {
		this.target = tool;
	}

	/**
	 * 拖拽模块处理策略的实现方法,根据拖拽的位置变换选定区域
	 * @param event MouseEvent 鼠标事件对象
	 */
	@Override
    public final void mouseDragged(MouseEvent event) {
		// Once a drag has started, every later motion event skips the threshold test.
		if (target.dragging) {
			// continue dragging
		}
		else {
			// begin dragging if we are far enough from press point
			// but avoid a "micro-drag" from click event
			if (target.pressPoint != null && event.getPoint().distance(target.pressPoint) > 5.0) {
				target.updateSelection(event);
			}
			else {
				return;
			}
		}
		// convert screen drag point to window-local coordinate
		Component source = event.getComponent();
		// The point is cloned because the conversion calls modify it in place, and the event's own
		// point has to stay untouched.
		Point dragPoint = (Point) event.getPoint().clone();
		// The point is converted through screen coordinates because the event source and the
		// target window can sit in different component hierarchies.
		SwingUtilities.convertPointToScreen(dragPoint, source);
        SwingUtilities.convertPointFromScreen(dragPoint, target.window);
		target.window.setCenter(dragPoint);
	}

}
